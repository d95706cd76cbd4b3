/*
 * Feeds an AdapterView with map search tips, showing each tip's name and, when there is one, its
 * address. A null tip list counts as empty. Rows reuse a recycled view through a ViewHolder stored
 * in the view's tag.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.dorsano.R;

import java.util.List;

/**
 * 提示的Adapter适配器
 */
public final class SearchTipAdapter extends BaseAdapter {
    public final List<Tip> tips;
    public final LayoutInflater inflater;

    public SearchTipAdapter(Context context, List<Tip> list) {
        this.tips = list;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this fetches the
        // context's LayoutInflater.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not asked for any.
        List<Tip> list = this.tips;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null list; otherwise list.get throws for an index out of range.
        List<Tip> list = this.tips;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay the same only while the list order does.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        try {
            // A new row is inflated with no parent, and its two text views are looked up once and
            // kept in the tag. A recycled row takes them back from the tag.
            if (view == null) {
                ViewHolder viewHolder2 = new ViewHolder();
                view = this.inflater.inflate(R.layout.search_result_item, (ViewGroup) null);
				viewHolder2.nameView = (TextView) view.findViewById(R.id.tv_name);
				viewHolder2.addressView = (TextView) view.findViewById(R.id.tv_address);
                view.setTag(viewHolder2);
                viewHolder = viewHolder2;
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            List<Tip> list = this.tips;
            if (list != null) {
				viewHolder.nameView.setText(list.get(i).getName());
                String address = this.tips.get(i).getAddress();
                // An empty or null address hides the address line with GONE, so the row closes up
                // around the name. Otherwise the line is shown and filled.
                if (TextUtils.isEmpty(address)) {
					viewHolder.addressView.setVisibility(View.GONE);
                } else {
					viewHolder.addressView.setVisibility(View.VISIBLE);
					viewHolder.addressView.setText(address);
                }
            }
        } catch (Throwable th) {
        }
        // Any error during inflating or binding is caught and ignored, and the view as it stands
        // is returned; it stays null if inflating failed.
        return view;
    }

    /**
     * Per-row cache of the two text views, attached with setTag.
     */
    public final class ViewHolder {
        public TextView nameView;
        public TextView addressView;
    }
}
