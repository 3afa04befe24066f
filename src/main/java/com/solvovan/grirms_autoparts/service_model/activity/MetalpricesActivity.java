/*
 * Hosts three fragments in a pager that only a radio group switches, tints the status bar, and
 * finishes on back. The fragments are built once in onCreate and kept in a list that the pager
 * adapter serves by index, so radio1 to radio3 map to positions 0 to 2 in list order.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.service_model.fragment.HeadlineFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.LundunFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.PricenowFragment;
import com.solvovan.grirms_autoparts.service_model.weight.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 金属价格: three tabs over a pager that does not swipe (the price tables scroll sideways):
 * news (HeadlineFragment), Changjiang spot prices (PricenowFragment) and London futures
 * (LundunFragment). Opened from the service list only for a certified company.
 */
public class MetalpricesActivity extends BaseActivity {

    private CustomScrollViewPager viewPager;
    /**
     * The order of adds fixes the page order and must match the radio ids mapped in
     * onCheckedChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_metalprices);
        ((TextView) findViewById(R.id.tv_title)).setText("金属价格");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragments.add(new HeadlineFragment());
        fragments.add(new PricenowFragment());
        fragments.add(new LundunFragment());
        viewPager = findViewById(R.id.viewpager);
        viewPager.setScrollable(false);
        // A limit equal to the page count, 3, keeps all three pages attached whichever one is
        // shown, so switching tabs does not rebuild a fragment's table.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than a new one, so each position shows the
                // same fragment object every time.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        RadioGroup radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio1) {
                    // false jumps straight to the page with no scroll animation.
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.radio2) {
                    viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.radio3) {
                    viewPager.setCurrentItem(2, false);
                }
            }
        });
        // Checking radio1 after the listener is set fires it, so the first tab starts checked and
        // the pager is put on page 0.
        radioGroup.check(R.id.radio1);
    }
}
