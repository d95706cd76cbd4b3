/*
 * Merges the adapter library's item-click and child-click listeners into one callback, so an
 * implementer writes only onItemClick and receives both kinds of click through it.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface ItemClickListener extends OnItemClickListener, OnItemChildClickListener {
    void onItemClick(BaseQuickAdapter<?,?> vh,View itemView, int position);

    /** A child-view click is handled like a tap on the item. */
    @Override
    default void onItemChildClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }
}
