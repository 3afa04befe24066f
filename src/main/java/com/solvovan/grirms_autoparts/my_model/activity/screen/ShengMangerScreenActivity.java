/*
 * A filter screen that collects a search keyword, a start time and an end time, and hands them
 * back to the screen that opened it. onCreate inflates the layout and binds the views, and
 * onViewClicked then handles every tap. Tapping the backdrop view closes the screen without a
 * result. The two time fields each open a SelectTimeData popup whose callback writes the picked
 * time into that field. Reset clears all three inputs, and OK packs the trimmed values into an
 * Intent, returns it with result code 10 and finishes.
 */
package com.solvovan.grirms_autoparts.my_model.activity.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData;

public class ShengMangerScreenActivity extends Activity {

    /**
     * Shared by both time fields: each tap on either field replaces it with a new popup, so it
     * only ever refers to the most recent picker.
     */
    SelectTimeData startTimePop;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.sche_rootview)
    LinearLayout scheRootview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_manger_screen);
        // Must follow setContentView, because the bindings look up ids in the inflated layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

    }

    @OnClick({R.id.view, R.id.starttime, R.id.endtime, R.id.tv_reset, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view:
                // No setResult is called on this path, so the caller receives RESULT_CANCELED and
                // no extras.
                finish();
                break;
            case R.id.starttime:
                // The callback closes over the starttime field, so the picked string goes only
                // into the start field.
                startTimePop = new SelectTimeData(this, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String time) {
                        starttime.setText(time);
                    }
                });
                // The popup is anchored to the root layout at the bottom with zero offset.
                startTimePop.showAtLocation(scheRootview,
                        Gravity.BOTTOM, 0, 0);
                break;
            case R.id.endtime:
                startTimePop = new SelectTimeData(this, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String time) {
                        endtime.setText(time);
                    }
                });
                startTimePop.showAtLocation(scheRootview,
                        Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_reset:
                // Cleared fields read back as "", so a later OK sends empty strings rather than
                // leaving the extras out.
                starttime.setText("");
                endtime.setText("");
                etSearch.setText("");
                break;
            case R.id.tv_ok:
                // Values are trimmed, so a field holding only spaces is sent as "".
                String s = etSearch.getText().toString().trim();
                String st = starttime.getText().toString().trim();
                String et = endtime.getText().toString().trim();
                Intent intent = new Intent();
                //将结果存入Intent中
                intent.putExtra("title", s);
                intent.putExtra("StartTime", st);
                intent.putExtra("EndTime", et);
                //设置结果码并返回
                setResult(10, intent);
                finish();
                break;
        }
    }
}
