/*
 * Declares a single long-press callback that receives the adapter, the pressed view and the item
 * position.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemLongClickListener {
    void onItemLongClick(BaseQuickAdapter<?,?> vh,View itemView, int position);
}
