/*
 * Feeds a ViewPager with pages from lists passed to setHomeTabTitleAdapter, and each call replaces
 * the previous lists. getCount counts titles while getItem indexes fragments, so the fragment list
 * needs at least as many entries as there are titles. Returning POSITION_NONE makes the pager drop
 * its existing pages on each refresh. The empty restoreState keeps saved pager state from being
 * applied.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.app.Activity;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeTabTitleAdapter extends FragmentPagerAdapter {
    private Activity ctx;

    /**
     * Starts empty so getCount returns 0, and getItem is never called before
     * setHomeTabTitleAdapter supplies the fragments.
     */
    private List<String> cbs = new ArrayList<>();
    private List<Fragment> mFragments;


    public HomeTabTitleAdapter(@NonNull FragmentManager fm, Activity ctx) {
        super(fm);
        this.ctx = ctx;
    }

    public void setHomeTabTitleAdapter(List<String> list, List<Fragment> fragments) {
        cbs = list;
        mFragments = fragments;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return cbs.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every current page as removed, so the
        // pager fetches fresh fragments from the new list.
        return POSITION_NONE;
    }

    // 不恢复已保存的状态
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

}
