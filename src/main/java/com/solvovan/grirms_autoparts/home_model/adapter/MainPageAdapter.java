/*
 * Feeds a ViewPager with a fixed set of fragments and titles passed to the constructor. getCount
 * returns the length of the title array while getItem indexes the fragment list, so the list needs
 * at least as many fragments as there are titles. Returning POSITION_NONE makes every
 * notifyDataSetChanged rebuild the pages from getItem.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    private String[] mTitleTab;
    private List<Fragment> mFragments;
    FragmentManager fm;

    private Activity ctx;

    public MainPageAdapter(@NonNull FragmentManager fm, Activity ctx, String[] fTitleTab, List<Fragment> mFragments) {
        super(fm);
        this.fm = fm;
        // This empty list is replaced three lines down by the constructor argument, so the adapter
        // holds the caller's own list.
        this.mFragments = new ArrayList<>();
        this.ctx = ctx;
        this.mTitleTab = fTitleTab;
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mTitleTab.length;
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every current page as gone on a data change, so the pager asks
        // getItem for each page again.
        return POSITION_NONE;
    }
}
