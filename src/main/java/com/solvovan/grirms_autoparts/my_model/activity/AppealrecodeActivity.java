/*
 * Hosts two fragments in flContent under a horizontal tab strip. After a fragment's first add, tab
 * switches hide and show it, so each keeps its views. The edit mode reaches the shown fragment by
 * replacing its arguments and calling its onResume directly. The two toolbar controls swap
 * visibility, so exactly one of iv_set and tv_right shows at a time. currentFragment and mIndex
 * track the shown tab and change together on each switch.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.TargetDetailAdapter;
import com.solvovan.grirms_autoparts.my_model.fragment.OnconfirmFragment;
import com.solvovan.grirms_autoparts.my_model.fragment.PendingFragment;
import com.solvovan.grirms_autoparts.share.Constants;

/**
 * The company's appeals (modelid 17) in two tabs, pending and completed (Constants.GroupAppealrecode).
 * iv_set enters the edit mode in which rows can be checked and deleted; tv_right leaves it. The
 * mode reaches the shown fragment as its "data" argument ("1" normal, "2" edit).
 */
public class AppealrecodeActivity extends BaseActivity implements TargetDetailAdapter.OnClickListener {
    private ImageView ivSet;
    private TextView tvRight;
    private FragmentManager manager;
    private PendingFragment pendingFragment;
    private OnconfirmFragment onconfirmFragment;
    /**
     * Always the fragment on screen; setMode writes to it, so it must be updated after every
     * transaction.
     */
    private Fragment currentFragment;
    /**
     * Starts at 0 to match pendingFragment, the fragment added in onCreate.
     */
    private int mIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_appealrecode);
        ((TextView) findViewById(R.id.tv_title)).setText("诉求记录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivSet = findViewById(R.id.iv_set);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setText("完成");
        ivSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                setMode("2");
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRight.setVisibility(View.GONE);
                ivSet.setVisibility(View.VISIBLE);
                setMode("1");
            }
        });

        RecyclerView tabs = findViewById(R.id.TargetDetail_recycle);
        tabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TargetDetailAdapter adapter = new TargetDetailAdapter(this, Constants.GroupAppealrecode);
        adapter.setOnClickListener(this);
        tabs.setAdapter(adapter);

        manager = getSupportFragmentManager();
        pendingFragment = new PendingFragment();
        onconfirmFragment = new OnconfirmFragment();
        // Both start in normal mode, so a fragment first added by a tab switch already reads "1".
        pendingFragment.setArguments(modeArguments("1"));
        onconfirmFragment.setArguments(modeArguments("1"));
        FragmentTransaction initial = manager.beginTransaction();
        // After a recreation the fragment manager restores the old fragments into flContent. They
        // are removed in the same transaction, so only the new pendingFragment shows there and the
        // instances this activity holds are the ones on screen.
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.flContent) {
                initial.remove(restored);
            }
        }
        initial.add(R.id.flContent, pendingFragment).commit();
        currentFragment = pendingFragment;
    }

    private Bundle modeArguments(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        return bundle;
    }

    /**
     * Gives the shown fragment the mode and lets it apply it to the rows it holds.
     */
    private void setMode(String data) {
        // Replaces the whole bundle rather than editing it, so any other argument the fragment
        // held is dropped.
        currentFragment.setArguments(modeArguments(data));
        // Calling onResume by hand makes the fragment act on the new arguments now, without
        // waiting for a lifecycle change.
        currentFragment.onResume();
    }

    @Override
    public void onClick(int position) {
        // Tapping the tab already shown does nothing, so its edit mode stays as it is.
        if (mIndex == position) {
            return;
        }
        mIndex = position;
        // A tab switch leaves the edit mode of the tab left behind.
        tvRight.setVisibility(View.GONE);
        ivSet.setVisibility(View.VISIBLE);
        // Runs before currentFragment changes, so the reset goes to the tab being left, not the
        // one being opened.
        setMode("1");
        // Any position other than 0 selects the completed tab; for example, position 1 gives
        // onconfirmFragment.
        Fragment next = position == 0 ? pendingFragment : onconfirmFragment;
        FragmentTransaction transaction = manager.beginTransaction();
        // The completed fragment is added on its first visit and only shown afterwards, so its
        // views and data survive later switches.
        if (next.isAdded()) {
            transaction.hide(currentFragment).show(next).commit();
        } else {
            transaction.hide(currentFragment).add(R.id.flContent, next).commit();
        }
        currentFragment = next;
    }
}
