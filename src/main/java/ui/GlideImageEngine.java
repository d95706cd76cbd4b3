/*
 * Adapts the picture-selector library's ImageEngine interface to Glide. Every method first calls
 * ActivityCompatHelper.assertValidRequest(context) and returns silently when it fails. Otherwise
 * it builds a Glide request for that context and loads into the ImageView, or pauses or resumes
 * that context's requests. One shared instance is exposed through InstanceHolder.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

public final class GlideImageEngine implements ImageEngine {

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first touched, and JVM class
     * initialization runs exactly once, even across threads.
     */
    public static final class InstanceHolder {

        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String albumName, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Throws if a null context gets past the validity check.
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.request.BaseRequestOptions requestManager = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap()
                .load(albumName).override(180, 180)).sizeMultiplier(0.5f);
        // MultiTransformation applies these in array order, so corners are rounded on the
        // already-cropped bitmap; swapping them would round the uncropped image.
        com.bumptech.glide.load.Transformation[] transforms = {new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(8)};
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager
                .transform(new com.bumptech.glide.load.MultiTransformation(transforms))).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder);
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String imageUrl, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.request.BaseRequestOptions requestManager = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(imageUrl).override(200, 200);
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager
                .centerCrop()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder);
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String imageUrl, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imageUrl).override(maxWidth, maxHeight);
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide
                .with(context)
                .load(url);
        Intrinsics.checkNotNull(imageView);
        requestBuilder.into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }
}
