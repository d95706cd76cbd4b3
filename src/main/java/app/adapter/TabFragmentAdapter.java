/*
 * Supplies a fixed list of fragments to a ViewPager2, one page per list entry, hosted by the given
 * activity.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public TabFragmentAdapter(FragmentActivity fragment, ArrayList<Fragment> fragments) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already built at that position instead of creating a new one; a
        // position out of range throws.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size.
        return this.fragments.size();
    }
}
