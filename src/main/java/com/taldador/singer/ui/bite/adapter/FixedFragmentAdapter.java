package com.taldador.singer.ui.bite.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A fixed set of pages: the fragment stored under each position key. Each page is told by
 * setUserVisibleHint when it is shown or left.
 */
public class FixedFragmentAdapter extends FragmentPagerAdapter {
    private final SparseArray<Fragment> fragments;

    public FixedFragmentAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments == null ? new SparseArray<>() : fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
