/*
 * Supplies the omissions tab pager with two pages: the per-day fragment at position 0 and the
 * per-subject fragment at position 1.
 */
package ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseFragment;

import omission.OmissionsPerDayFragment;

import sorting.OmissionsPerSubjectFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(OmissionFragment fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getItemCount() {
        // This count must match the branches in createFragment, which throws for any other
        // position.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        if (position == 0) {
            fragment = new OmissionsPerDayFragment();
        } else if (position == 1) {
            fragment = new OmissionsPerSubjectFragment();
        } else {
            // Positions other than 0 and 1 fail fast with IllegalArgumentException rather than
            // returning null.
            throw new IllegalArgumentException("invalid position: " + position);
        }
        return fragment;
    }
}
