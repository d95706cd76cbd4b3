package app.ui.callback;

import android.view.View;

import base.BaseViewHolder2;

/**
 * Callback for a tap on a list item, given its view holder, item view and position.
 */
public interface ItemClickListener {
    void onItemClick(BaseViewHolder2<?,?> vh,View itemView, int position);
}
