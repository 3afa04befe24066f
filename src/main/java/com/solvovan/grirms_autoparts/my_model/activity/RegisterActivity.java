/*
 * Hosts user registration as two tabs, one for individual users and one for companies, each a
 * fragment in the flContent container. A horizontal strip built from Constants.GroupEXAMINE
 * reports the tapped position; its label gives a tab number, and selectTab hides the current
 * fragment and shows or first adds the chosen one. Leaving the screen by the back key or by the
 * back icon always goes through a confirmation dialog, and the activity finishes only when the
 * user confirms.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.TargetDetailAdapter;
import com.solvovan.grirms_autoparts.my_model.fragment.CompanyRgsFragment;
import com.solvovan.grirms_autoparts.my_model.fragment.PeopleRgsFragment;
import com.solvovan.grirms_autoparts.share.Constants;

/**
 * Implements two onClick methods: onClick(int) for tab taps from the adapter and onClick(View) for
 * the back icon.
 */
public class RegisterActivity extends BaseActivity implements TargetDetailAdapter.OnClickListener, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private TargetDetailAdapter targetDetailAdapter;
    private RecyclerView mtargetDetailRecycle;

    private int horizontalAdapterPositon = 0;

    private PeopleRgsFragment peopleRgsFragment;
    private CompanyRgsFragment companyRgsFragment;
    private Fragment currentFragment;
    private FragmentManager manager;


    /**
     * Tab number of the visible fragment: 1 is individual and 2 is company. It starts at 1 to
     * match the fragment that initData adds first.
     */
    private int mIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The back icon is bound by ButterKnife, but its click listener is set by hand here, so
        // that onClick(View) can ask for confirmation.
        ivBack.setOnClickListener(this);
        tvTitle.setText("用户注册");
        // The tab strip is not a bound field, so it is looked up directly after setContentView has
        // run.
        mtargetDetailRecycle = (RecyclerView) findViewById(R.id.TargetDetail_recycle);
        targetDetailAdapter = new TargetDetailAdapter(this, Constants.GroupEXAMINE);
        targetDetailAdapter.setOnClickListener(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mtargetDetailRecycle.setLayoutManager(linearLayout);
        mtargetDetailRecycle.setAdapter(targetDetailAdapter);
        manager = getSupportFragmentManager();
        initFragment();
        // The individual-user fragment is the starting tab, matching mIndex = 1. Fragments
        // restored after recreation are dropped so only it sits in flContent.
        FragmentTransaction initial = manager.beginTransaction();
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.flContent) {
                initial.remove(restored);
            }
        }
        initial.add(R.id.flContent, peopleRgsFragment).commit();
        currentFragment = peopleRgsFragment;
    }

    private void initFragment() {
        companyRgsFragment = new CompanyRgsFragment();
        peopleRgsFragment = new PeopleRgsFragment();
    }

    @Override
    public void onClick(int position) {
        // The position is resolved to its label in Constants.GroupEXAMINE, the same array the
        // adapter shows. A label matching neither tab leaves the current tab in place.
        horizontalAdapterPositon = position;
        if ("个人用户".equals(Constants.GroupEXAMINE[horizontalAdapterPositon])) {
            selectTab(1);
        }
        if ("企业用户".equals(Constants.GroupEXAMINE[horizontalAdapterPositon])) {
            selectTab(2);
        }
    }

    /**
     * Works like the project detail screen: on the first visit a fragment is added, later it is
     * shown, and the previous fragment is only hidden, so form input in it is kept while switching
     * tabs.
     */
    public void selectTab(int position) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Tapping the tab already shown does nothing, and the transaction begun above is dropped.
        if (mIndex == position) {
            return;
        }
        mIndex = position;
        switch (mIndex) {
            //个人用户
            case 1:
                if (peopleRgsFragment.isAdded()) {
                    fragmentTransaction.hide(currentFragment).show(peopleRgsFragment).commit();
                } else {
                    fragmentTransaction.hide(currentFragment).add(R.id.flContent, peopleRgsFragment).commit();
                }
                currentFragment = peopleRgsFragment;
                break;
            //企业用户
            case 2:
                if (companyRgsFragment.isAdded()) {
                    fragmentTransaction.hide(currentFragment).show(companyRgsFragment).commit();
                } else {
                    fragmentTransaction.hide(currentFragment).add(R.id.flContent, companyRgsFragment).commit();
                }
                currentFragment = companyRgsFragment;
                break;
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event asks for confirmation; repeats from a held key go to
        // super. Returning true consumes the event, so the activity does not close until the user
        // confirms.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            showSimpleDialog("是否确认退出", new BaseFragment.IOKClick() {
                @Override
                public void onOkClick() {
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Shows the same confirmation as the back key, so both ways out of the screen need the
        // user to confirm.
        if (view.getId() == R.id.iv_back) {
            showSimpleDialog("是否确认退出", new BaseFragment.IOKClick() {
                @Override
                public void onOkClick() {
                    finish();
                }
            });
        }
    }
}
