/*
 * Filter screen with a title field and start and end time fields, filled at launch from the
 * "start", "end" and "title" extras. Tapping a time field opens a SelectTimeData2 popup at the
 * bottom of the root layout. Its callback writes the chosen time into the field and into startchuo
 * or endchuo. Reset empties all three fields; OK returns the trimmed title and the two times with
 * result code 10, and tapping the view with id view closes with no result set. Fields marked
 * @BindView are filled by ButterKnife.bind, while the two time fields are looked up by hand.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData2;
import com.solvovan.grirms_autoparts.service_model.adapter.MenuAdaptergray;

public class ShengScreenActivity extends Activity implements MenuAdaptergray.Callback {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Not annotated, so ButterKnife leaves these alone; onCreate finds them after bind.
     */
    private TextView starttime,endtime;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.sche_rootview)
    LinearLayout scheRootview;

    SelectTimeData2 startTimePop;
    private Context context;
    /**
     * Values OK returns, copied from the time fields after each change. They are null until an
     * extra or a pick sets them, and empty after reset.
     */
    String startchuo, endchuo;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_sheng_screen);
        // Must follow setContentView, since bind looks up the views in the window just inflated.
        ButterKnife.bind(this);
        context = this;
        endtime = findViewById(R.id.endtime);
        starttime = findViewById(R.id.starttime);
        Intent intent = getIntent();
        String start = intent.getStringExtra("start");
        String end = intent.getStringExtra("end");
        String title = intent.getStringExtra("title");
        if(start != null){
            starttime.setText(start);
            startchuo = starttime.getText().toString();
        }
        if(end != null){
            endtime.setText(end);
            endchuo = endtime.getText().toString();
        }
        if(title != null){
            etSearch.setText(title);
        }
        starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new popup; exceptions thrown while the callback updates the
                // field are swallowed.
                startTimePop = new SelectTimeData2(ShengScreenActivity.this, new SelectTimeData2.OnCallback() {
                            @Override
                            public void onCallback(String time) {
                                try {
                                    starttime.setText(time);
                                    startchuo = starttime.getText().toString();
                                } catch (Exception e) {
                                }
                            }
                        }
                );
                //弹出
                startTimePop.showAtLocation(scheRootview, Gravity.BOTTOM, 0, 0);
            }
        });
        endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePop = new SelectTimeData2(ShengScreenActivity.this, new SelectTimeData2.OnCallback() {
                            @Override
                            public void onCallback(String time) {
                                try {
                                    endtime.setText(time);
                                    endchuo = endtime.getText().toString();
                                } catch (Exception e) {
                                }
                            }
                        }
                );
                //弹出
                startTimePop.showAtLocation(scheRootview, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @OnClick({R.id.view, R.id.et_search, R.id.tv_reset, R.id.tv_ok})
    public void onViewClicked(View view) {
        // et_search is listed in @OnClick but has no case, so tapping it does nothing here.
        switch (view.getId()) {
            case R.id.view:
                finish();
                break;
            case R.id.tv_reset:
                // Clearing the fields and reading them back sets both returned times to empty
                // strings, not null.
                etSearch.setText("");
                endtime.setText("");
                endchuo = endtime.getText().toString();
                starttime.setText("");
                startchuo = starttime.getText().toString();
                break;
            case R.id.tv_ok:
                String db = etSearch.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("title", db);
                intent.putExtra("starttime", startchuo);
                intent.putExtra("endtime", endchuo);
                // Result code 10 carries "title", "starttime" and "endtime"; an unset time goes as
                // a null extra.
                setResult(10, intent);
                // 关闭子页面
                finish();
                break;
        }
    }

    @Override
    public void onCallBack(String s) {
        // Stores the value the MenuAdaptergray callback reports.
        id = s;
    }
}
