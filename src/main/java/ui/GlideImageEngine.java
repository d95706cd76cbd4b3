package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import q1.y_2;

import v3.Intrinsics;

/**
 * Image loader for the picture selector. Every method returns without loading anything when
 * assertValidRequest rejects the context.
 */
public final class GlideImageEngine implements ImageEngine {

    /**
     * INSTANCE is built the first time InstanceHolder is loaded. Java class initialization runs
     * that only once, with no explicit locking.
     */
    public static final class InstanceHolder {

        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String albumName, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        // Album covers are requested at a fixed 180 by 180.
        y1.a_2 requestManager = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(context).b(context).b()
                .D(albumName).h(180, 180)).o();
        // Both transforms are wrapped into one and applied together.
        h1.m_2[] transforms = {new q1.i_2(), new y_2(8)};
        com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) requestManager
                .s(new h1.g_2(transforms), true)).i();
        Intrinsics.checkNotNull(imageView);
        requestBuilder.B(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String imageUrl, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        // Grid cells are requested at a fixed 200 by 200.
        y1.a_2 requestManager = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(context).b(context)
                .n(imageUrl).h(200, 200);
        com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) requestManager
                .u(q1.m_2.c, new q1.i_2())).i();
        Intrinsics.checkNotNull(imageView);
        requestBuilder.B(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String imageUrl, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        // Here the caller's maxWidth and maxHeight set the size instead of a fixed one.
        com.bumptech.glide.m_2<Drawable> requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(context).b(context).n(imageUrl).h(maxWidth, maxHeight);
        Intrinsics.checkNotNull(imageView);
        requestBuilder.B(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        // This overload sets no size and no transform.
        com.bumptech.glide.m_2<Drawable> requestBuilder = com.bumptech.glide.b_2.b(context)
                .b(context)
                .n(url);
        Intrinsics.checkNotNull(imageView);
        requestBuilder.B(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.b_2.b(context).b(context).o();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.b_2.b(context).b(context).p();
    }
}
