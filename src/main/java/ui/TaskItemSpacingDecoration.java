/*
 * Gives every item a bottom gap of 10 dp, converted to pixels, with no left, right or top gap.
 */
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TaskItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public TaskItemSpacingDecoration() {
        this.spacing = 10;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call resets the rect; every side is then set explicitly below.
        super.getItemOffsets(rect, view, parent, state);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Converts dp to pixels by truncating, with no rounding: at density 2.75, 10 * 2.75 = 27.5
        // becomes 27 px.
        int dp = (int) (((float) this.spacing) * context.getResources().getDisplayMetrics().density);
        rect.left = 0;
        rect.right = 0;
        rect.top = 0;
        rect.bottom = dp;
    }
}
