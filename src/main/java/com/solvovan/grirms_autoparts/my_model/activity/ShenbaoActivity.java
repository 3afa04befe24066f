/*
 * Loads the list of entries for module id "22" and shows it in a ListView. It also lets the user
 * enter an edit mode with row checkboxes and a bottom bar, and deletes the checked rows on the
 * server. onCreate binds the views, initData creates the adapter, and getData posts a signed JSON
 * body. getData's response handler puts the returned list into both the bean field and the
 * adapter. The edit-mode toggles and select-all set flags on the items of bean, the list also
 * handed to the adapter, and then ask the adapter to redraw. After a successful delete the adapter
 * is cleared and getData runs again.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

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
import com.solvovan.grirms_autoparts.my_model.adapter.ShenbaoAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.CsoneBean;
import com.solvovan.grirms_autoparts.my_model.bean.DeleteBean;
import com.solvovan.grirms_autoparts.my_model.bean.FiveBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenbaoActivity extends BaseActivity {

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
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.shjenbaolist)
    ListView shjenbaolist;


    private ShenbaoAdapter adapter;

    /**
     * Holds the list from the last successful load. It starts as an empty list and is only
     * replaced by non-null data, so the select-all loops never see null; before the first response
     * they simply run zero times.
     */
    private List<CsoneBean.DataBean> bean = new ArrayList<>();
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Ids of the checked rows. This is replaced from the adapter just before each delete, then
     * joined by getorderdownid.
     */
    private ArrayList<String> selectid = new ArrayList<>();

    /**
     * Views must be bound before initData and getData run, since both use the bound fields.
     * initData must run before getData because the response handler calls setDataRefresh on the
     * adapter that initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is tinted only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(ShenbaoActivity.this, getResources().getColor(R.color.color4E80F5), 0);
        }

        setContentView(R.layout.activity_shenbao);
        ButterKnife.bind(this);

        initData();
        getData();
    }

    /**
     * Joins selectid with commas and no spaces; e.g. ["7","12","30"] gives "7,12,30". An empty
     * list gives an empty string, and the delete request still sends that as dataids.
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





    /**
     * tvRight gets its text here but stays hidden until edit mode is entered by tapping iv_set.
     */
    private void initData() {
        ivSet.setVisibility(View.VISIBLE);
        tvTitle.setText("项目申报");
        tvRight.setVisibility(View.GONE);
        tvRight.setText("完成");
        adapter=new ShenbaoAdapter(mContext);



    }
//获取数据
    private void getData() {
        // Resets the toolbar and bottom bar to browse mode on every call, so reloading after a
        // delete also leaves edit mode.
        ivSet.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        FiveBean bean=new FiveBean();
        bean.loginKey= AppData.getInstance().getUserLoginKey();
        // The signature is built from the login key joined with a fixed suffix. The delete request
        // below builds it the same way, so a change here must be matched there.
        bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
        bean.modelid="22";
        String s = new Gson().toJson(bean);
        // The JSON is sent as a raw text/plain body.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), s);

        RequestClientBodyRaw.getInstance().queryAppMy(body).subscribe(new ProgressSubscriber<CsoneBean>(mContext) {
            @Override
            public void onNext(CsoneBean myXTBean) {
                // Code 100 with data replaces the list. Code 100 without data only shows a no-data
                // toast and leaves the old rows on screen. Any other code shows that toast only
                // when it is 50 or the data is null; other codes that carry data are ignored.
                if (myXTBean.code == 100) {
                    if (myXTBean.data == null) {
                        Toast.makeText(ShenbaoActivity.this,"无数据",Toast.LENGTH_SHORT).show();
                        return;
                    }else {

                        // The same list object goes to the field and to the adapter, and
                        // setAdapter is called again on each successful load.
                        ShenbaoActivity.this.bean = myXTBean.data;
                        adapter.setDataRefresh(myXTBean.data);

                        shjenbaolist.setAdapter(adapter);
                    }
                } else if (myXTBean.code == 50 || myXTBean.data == null) {
                    Toast.makeText(ShenbaoActivity.this,"无数据",Toast.LENGTH_SHORT).show();
                    return;
                }


            }
        });

    }


    /**
     * A single handler for all bound clicks. tv_title is wired here but has no case, so tapping it
     * does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.cb_all_check, R.id.iv_set, R.id.tv_choose_operation,R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Leaves edit mode and clears showAttention on every item before the adapter
                // redraws.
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
            case R.id.cb_all_check:
                // The checkbox has already toggled when the click arrives, so isChecked gives the
                // new state.
                if (cbAllCheck.isChecked()) {
                    setAllDataSelected();
                } else {
                    setAllDataNotSelected();
                }
                break;
            case R.id.iv_set:
                // Enters edit mode: it swaps iv_set for the done label, shows the bottom bar and
                // sets showAttention on every item.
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


            case R.id.tv_choose_operation:
                DeleteBean deleteBean=new DeleteBean();
                deleteBean.loginKey=AppData.getInstance().getUserLoginKey();
                deleteBean.sign=SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
                // The selection is read from the adapter at the moment of the click.
                // getorderdownid must run after this assignment because it reads selectid. With
                // nothing selected, the request still goes out with an empty dataids.
                selectid = adapter.getSelectedString();
                deleteBean.dataids=getorderdownid();
                deleteBean.modelid="22";
                String Jsondetail = new Gson().toJson(deleteBean);
                RequestBody body=RequestBody.create(MediaType.parse("text/plain"),Jsondetail);
                RequestClientBodyRaw.getInstance().queryAppGZDelete(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean objectBean) {
                        // On success the adapter is emptied and the list is reloaded. On failure,
                        // rows and edit mode stay as they were.
                        if (objectBean.code==100){
                            showToast("删除成功");
                            adapter.clear();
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
     * Marks every item selected and redraws. Unlike setAllDataNotSelected, this also re-attaches
     * the adapter to the list.
     */
    private void setAllDataSelected() {
        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        shjenbaolist.setAdapter(adapter);
    }

    private void setAllDataNotSelected() {
        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
