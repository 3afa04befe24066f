/*
 * Lists production records for module id "27", filtered by a search text and a start and end time
 * chosen on a separate filter screen. It also opens a screen for adding a record and deletes the
 * checked rows. getData builds a signed request from page, num, title, starttime and endTime. Its
 * response handler stores the list in bean and the adapter; the edit-mode toggles and select-all
 * then set flags on those items and redraw. The filter screen is opened for a result with the
 * current values and hands new ones back through onActivityResult, which reloads. The list is also
 * reloaded in onResume and after a successful delete.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.ShengMangerAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.DeleteBean;
import com.solvovan.grirms_autoparts.my_model.bean.ShengchanBean;
import com.solvovan.grirms_autoparts.my_model.bean.TwoBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.activity.ShengScreenActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShengMangerActivity extends BaseActivity {
    /**
     * All three filter values stay null until the filter screen returns. While null, they are left
     * out of the filter intent. Gson by default drops null fields, so an unfiltered request
     * carries none of them.
     */
    private String starttime;//开始时间
    private String endTime;//结束时间
    private String title;//搜索内容
    /**
     * Starts as null and is set only from a response with data, which is why the select-all
     * methods check for null.
     */
    private List<ShengchanBean.DataBean> bean;
    private ShengMangerAdapter adapter;
  public static Activity ShengMangerActivity_2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.shenglistview)
    ListView shenglistview;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.addSheng)
    ImageView addSheng;
    @BindView(R.id.dea)
    LinearLayout dea;

    /**
     * Sent as the page number and page size. With num at 10000, the whole list is asked for in one
     * page.
     */
    private int page=1;
    private int num=10000;
    /**
     * Ids of the checked rows, taken from the adapter at delete time and joined by getorderdownid.
     */
    private ArrayList<String>selectid=new ArrayList<>();
    private ImageView iv_select;
    /**
     * Views must be bound before initData, which uses ivSet, tvTitle and tvRight and creates the
     * adapter that getData's response handler needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_sheng_manger);
        ButterKnife.bind(this);


        initData();
        getData();


    }
    /**
     * Produces the dataids value for the delete request. The selected ids are joined with commas
     * only; e.g. ["3","8"] gives "3,8" and a single id gives just that id. No selection gives an
     * empty string.
     */
    private String getorderdownid() {
        //动态创建一个字符串缓冲区；
        StringBuffer str = new StringBuffer();
        if (selectid.size() != 0) {
            for (int k = 0; k < selectid.size(); k++) {
                if (k == 0) {
                    str.append(selectid.get(k));
                } else {
                    str.append(",");
                    str.append(selectid.get(k));
                }
            }
        }

        //调用StringBuffer的toString方法获得字符串；
        return str.toString();
    }

    private void initData() {
        // iv_select is not in the @OnClick list, so it gets its own listener here.
        iv_select=(ImageView)findViewById(R.id.iv_select);
        iv_select.setVisibility(View.VISIBLE);
        ivSet.setVisibility(View.VISIBLE);
        tvTitle.setText("生产管理");
        adapter=new ShengMangerAdapter(mContext);
        tvRight.setVisibility(View.GONE);
        tvRight.setText("完成");
        ShengchanBean bea=new ShengchanBean();
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the filter values that are already set, under the keys start, end
                // and title. The filter screen answers with the keys starttime, endtime and title,
                // read in onActivityResult. Request code 101 must match the check there.
                Intent intent = new Intent(mContext, ShengScreenActivity.class);
                if (starttime!=null){
                    intent.putExtra("start",starttime);
                }
                if (endTime!=null){
                    intent.putExtra("end",endTime);
                }
                if (title!=null){
                    intent.putExtra("title",title);
                }
                startActivityForResult(intent, 101);
            }
        });
    }
    /**
     * Reloads each time the screen comes back to the foreground. For example, after
     * AddShengActivity closes, a new record shows without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Every load first puts the toolbar and bottom bar back into browse mode.
        ivSet.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        TwoBean bean=new TwoBean();
        bean.loginKey= AppData.getInstance().getUserLoginKey();
        bean.modelid="27";
        bean.page=page;
        bean.num=num;
        // The one search text is sent as both productionname and workshopname.
        bean.productionname=title;
        bean.workshopname=title;
        bean.begintime=starttime;
        bean.endtime=endTime;
        bean.sign=SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
        String s = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), s);

        RequestClientBodyRaw.getInstance().queryAppSC(body).subscribe(new ProgressSubscriber<ShengchanBean>(mContext) {
            @Override
            public void onNext(ShengchanBean myXTBean) {
                // Code 100 with no data clears the rows by passing null to the adapter and shows
                // the no-data toast. Code 100 with data replaces the list in both bean and the
                // adapter.
                if (myXTBean.code == 100) {
                    if (myXTBean.data == null) {
                        adapter.setDataRefresh(null);
                        shenglistview.setAdapter(adapter);
                        Toast.makeText(ShengMangerActivity.this,"无数据",Toast.LENGTH_SHORT).show();
                        return;
                    }else {

                        ShengMangerActivity.this.bean = myXTBean.data;
                        adapter.setDataRefresh(myXTBean.data);

                        shenglistview.setAdapter(adapter);
                    }
                } else if (myXTBean.code == 50 || myXTBean.data == null) {
                    // For code 50 or missing data, page 1 clears the rows and shows the no-data
                    // toast. Any later page keeps the rows and shows a no-more-data toast. Other
                    // codes that carry data are ignored.
                    if (page==1){
                       adapter.setDataRefresh(null);

                        shenglistview.setAdapter(adapter);

                        Toast.makeText(ShengMangerActivity.this,"无数据",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        Toast.makeText(ShengMangerActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                        return;
                    }

                }


            }
        });

    }

    /**
     * A single handler for all bound clicks. addSheng opens the add screen, and the new record
     * appears through the reload in onResume.
     */
    @OnClick({R.id.iv_back, R.id.tv_choose_operation, R.id.tv_right, R.id.cb_all_check, R.id.iv_set, R.id.addSheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.addSheng:
                startTo(AddShengActivity.class);
                break;
            case R.id.cb_all_check:
                // The checkbox has already toggled when the click arrives, so isChecked reflects
                // the new state.
                if (cbAllCheck.isChecked()){
                    setAllDataSelected();

                }else {
                    setAllDataNotSelected();
                }


                break;
            case R.id.iv_set:
                // Enters edit mode: it swaps iv_set for the done label, shows the bottom bar and
                // sets showAttention on every loaded item. The done label reverses each of these
                // steps.
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);

                if (bean != null && bean.size() != 0) {
                    for (int i = 0; i < bean.size(); i++) {
                        bean.get(i).setShowAttention(true);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_right:
                tvRight.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                ivSet.setVisibility(View.VISIBLE);

                if (bean != null && bean.size() != 0) {
                    for (int i = 0; i < bean.size(); i++) {
                        bean.get(i).setShowAttention(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_choose_operation:

                DeleteBean deleteBean=new DeleteBean();
                deleteBean.loginKey=AppData.getInstance().getUserLoginKey();
                deleteBean.sign=SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
                // The selection is read from the adapter at click time and must be assigned before
                // getorderdownid joins it. The request is still sent when nothing is checked.
                selectid = adapter.getSelectedString();
                deleteBean.dataids=getorderdownid();

                String Jsondetail = new Gson().toJson(deleteBean);
                RequestBody body=RequestBody.create(MediaType.parse("text/plain"),Jsondetail);
                RequestClientBodyRaw.getInstance().queryAppSCGLDelete(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean objectBean) {
                        // On success only getData runs; it returns the toolbar to browse mode and
                        // replaces the rows once its response arrives. On failure nothing changes.
                        if (objectBean.code==100){
                            showToast("删除成功");
                                        getData();
                        }else {
                            showToast("删除失败");
                        }

                    }
                });
                break;

        }
    }

    /**
     * Returns early if no list has loaded yet. Otherwise it marks each item selected and redraws,
     * also re-attaching the adapter.
     */
    private void setAllDataSelected() {
        if (bean == null) {
            return;
        }
        for(int i=0;i<bean.size();i++){
            bean.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        shenglistview.setAdapter(adapter);
    }

    private void setAllDataNotSelected() {
        if (bean == null) {
            return;
        }
        for(int i=0;i<bean.size();i++){
            bean.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applied only for request code 101 with result code 10. getStringExtra returns null for a
        // missing key, so a value the filter screen omits clears that filter for the reload that
        // follows.
        if (requestCode == 101 && resultCode == 10) {
            starttime = data.getStringExtra("starttime");
            endTime = data.getStringExtra("endtime");
            title = data.getStringExtra("title");
            getData();

        }
    }
}
