/*
 * Loads one user's profile record, chosen by the userid in the launching intent, and fills a
 * detail screen with it. onCreate binds views, and initData creates the three adapters and reads
 * the intent extras. getData then posts a signed request, and the three adapters are attached to
 * their views while still empty. The response callback fills the text fields and parses four
 * JSON-encoded string fields into highlight, work, education and image lists, refreshing the
 * matching adapters. The avatar becomes tappable only after a successful load.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.BrowseImageAdapter;
import com.solvovan.grirms_autoparts.my_model.adapter.JloneDetailAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.JlDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.network.weight.MyListView;
import com.solvovan.grirms_autoparts.service_model.adapter.WorkAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.XueAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.WorkBean;
import com.solvovan.grirms_autoparts.service_model.bean.XueBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JlDetailActivity extends BaseActivity {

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
    @BindView(R.id.yingpin)
    TextView yingpin;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.ziliao)
    TextView ziliao;
    @BindView(R.id.ziliao1)
    TextView ziliao1;
    @BindView(R.id.ziliaogrid)
    MyGridView ziliaogrid;
    @BindView(R.id.ziwopinjia)
    TextView ziwopinjia;
    @BindView(R.id.ziwopinjiatv)
    TextView ziwopinjiatv;
    @BindView(R.id.yixiang)
    TextView yixiang;
    @BindView(R.id.yixiangziliao)
    TextView yixiangziliao;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.jiaoyujingli)
    TextView jiaoyujingli;
    @BindView(R.id.jiaoyulist)
    MyListView jiaoyulist;
    @BindView(R.id.gongzuojingli)
    TextView gongzuojingli;
    @BindView(R.id.gongzuolist)
    MyListView gongzuolist;
    @BindView(R.id.daoweitime)
    TextView daoweitime;
    @BindView(R.id.upload_gridview)
    MyGridView upload_gridview;
    private String userid;

    /**
     * Holds the highlights shown in ziliaogrid; each successful response appends to this list and
     * nothing clears it.
     */
    private List<String> high = new ArrayList<>();
    private JloneDetailAdapter adapter;
    private String positionname;
    private XueAdapter xueAdapter;
    private WorkAdapter workAdapter;
    /**
     * Education and work entries for jiaoyulist and gongzuolist; both lists are public and
     * mutable, and the response callback appends to them.
     */
    public List<XueBean> list = new ArrayList<>();
    public List<WorkBean> list1 = new ArrayList<>();
    /**
     * These two lists are filled together from workszhanshi, so they always have the same size and
     * order.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_jl_detail);
        ButterKnife.bind(this);
        // initData must run before getData, because it supplies userid for the request and the
        // adapters that the callback refreshes.
        initData();
        getData();
        // The adapters are attached while empty; the response callback refreshes them in place
        // instead of attaching them again.
        ziliaogrid.setAdapter(adapter);
        jiaoyulist.setAdapter(xueAdapter);
        gongzuolist.setAdapter(workAdapter);
    }

    private void getData() {
        SixBean bean =new SixBean();
        bean.loginKey=(AppData.getInstance().getUserLoginKey());
        // SignCore computes the signature from the login key plus a fixed suffix; userid selects
        // whose record is requested.
        bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_SIGN_SALT_PLACEHOLDER");
        bean.userid=userid;
        String info = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), info);
        RequestClientBodyRaw.getInstance().queryAppJLDetail(body).subscribe(new ProgressSubscriber<JlDetailBean>(mContext) {
            @Override
            public void onNext(JlDetailBean jlDetailBean) {
                // Code 100 fills the screen, code 105 shows an empty-data toast, and any other
                // code leaves the screen unchanged.
                if (jlDetailBean.code==100){
                    // The position title comes from the intent extra, not from the response.
                    yingpin.setText(positionname);
                    name.setText(jlDetailBean.data.title);
                    // Age is the integer parsed from DateUtil.getStringDate minus the first four
                    // characters of birthday read as a year. birthday must start with four digits,
                    // or substring or parseInt throws, and this code sits outside the try block.
                    String age =jlDetailBean.data.birthday.substring(0,4);
                    int s=Integer.parseInt(DateUtil.getStringDate())-Integer.parseInt(age);
                    // A background of "0" is replaced by a fixed label; otherwise the raw
                    // background text appears between the sex, age and experience values, all
                    // joined by dots.
                    if (jlDetailBean.data.background.equals("0")){
                        ziliao.setText(jlDetailBean.data.sex+"."+s+"岁."+"学历不限"+"."+jlDetailBean.data.experience);
                    }else {
                        ziliao.setText(jlDetailBean.data.sex+"."+s+"岁."+jlDetailBean.data.background+"."+jlDetailBean.data.experience);
                    }

                    ziliao1.setText(jlDetailBean.data.telephone);
                    ImageManager.Load(jlDetailBean.data.thumb,touxiang);
                    try {
                        // highlights is a JSON object keyed "0", "1", "2" and so on. Only the
                        // first three entries are shown, so five entries yield three, and an empty
                        // object leaves the adapter untouched. A missing key throws JSONException,
                        // which skips all remaining parsing in this try block.
                        JSONObject json = new JSONObject(jlDetailBean.data.highlights);
                        if(json.length()==1){
                            String s1 = json.getString("0");
                            high.add(s1);
                            adapter.setDataRefresh(high);
                        }else if(json.length()==2){
                            String s1 = json.getString("0");
                            String s2 = json.getString("1");
                            high.add(s1);
                            high.add(s2);
                            adapter.setDataRefresh(high);
                        }else if(json.length()>2){
                            String s1 = json.getString("0");
                            String s2 = json.getString("1");
                            String s3 = json.getString("2");
                            high.add(s1);
                            high.add(s2);
                            high.add(s3);
                            adapter.setDataRefresh(high);
                        }
                        WorkBean workBean = new WorkBean();
                        // An empty content string means there is no work history, so parsing is
                        // skipped; new JSONObject would throw on an empty string.
                        if (!jlDetailBean.data.content.equals("")){
                            JSONObject jsoncontent = new JSONObject(jlDetailBean.data.content);
                            // Only keys "0" and "1" are read, so a history of three jobs shows
                            // two. Each entry must be a nested object holding all six fields, or
                            // getJSONObject or getString throws.
                            if(jsoncontent.length()==1){
                                JSONObject jsondata=jsoncontent.getJSONObject("0");
                                workBean.gongsimingc=jsondata.getString("gongsimingc");
                                workBean.zhiweimingcheng = jsondata.getString("zhiweimingcheng");
                                workBean.gonguzoneirong=jsondata.getString("gonguzoneirong");
                                workBean.gongzuokaishi=jsondata.getString("gongzuokaishi");
                                workBean.gongzuojieshu=jsondata.getString("gongzuojieshu");
                                workBean.xinzi=jsondata.getString("xinzi");
                                list1.add(workBean);
                                workAdapter.setDataRefresh(list1);
                            }else if (jsoncontent.length()>1){
                                JSONObject jsondata=jsoncontent.getJSONObject("0");
                                workBean.gongsimingc=jsondata.getString("gongsimingc");
                                workBean.zhiweimingcheng = jsondata.getString("zhiweimingcheng");
                                workBean.gonguzoneirong=jsondata.getString("gonguzoneirong");
                                workBean.gongzuokaishi=jsondata.getString("gongzuokaishi");
                                workBean.gongzuojieshu=jsondata.getString("gongzuojieshu");
                                workBean.xinzi=jsondata.getString("xinzi");
                                list1.add(workBean);
                                // A second bean is needed because list1 stores references; reusing
                                // workBean would add the same object twice.
                                WorkBean workBean1 = new WorkBean();
                                JSONObject jsondata1=jsoncontent.getJSONObject("1");
                                workBean1.gongsimingc=jsondata1.getString("gongsimingc");
                                workBean1.zhiweimingcheng = jsondata1.getString("zhiweimingcheng");
                                workBean1.gonguzoneirong=jsondata1.getString("gonguzoneirong");
                                workBean1.gongzuokaishi=jsondata1.getString("gongzuokaishi");
                                workBean1.gongzuojieshu=jsondata1.getString("gongzuojieshu");
                                workBean1.xinzi=jsondata1.getString("xinzi");
                                list1.add(workBean1);
                                workAdapter.setDataRefresh(list1);
                            }



                        }
                        // Both beans are created up front, but xuebean1 is filled and added only
                        // when there are two or more entries.
                        XueBean xuebean = new XueBean();
                        XueBean xuebean1 = new XueBean();
                        // Education history follows the same rules as work history: an empty
                        // string is skipped, only keys "0" and "1" are read, and each entry needs
                        // five fields.
                        if (!jlDetailBean.data.educationinfo.equals("")){
                            JSONObject jsonxue = new JSONObject(jlDetailBean.data.educationinfo);
                            if (jsonxue.length()==1){
                                JSONObject jsonxuedata=jsonxue.getJSONObject("0");
                                jsonxuedata.getString("xuexiaomingcheng");
                                xuebean.xuexiaomingcheng= jsonxuedata.getString("xuexiaomingcheng");
                                xuebean.kaishishijian=jsonxuedata.getString("kaishishijian");
                                xuebean.jieshushijian=jsonxuedata.getString("jieshushijian");
                                xuebean.zhuanyemingcheng=jsonxuedata.getString("zhuanyemingcheng");
                                xuebean.xueli=jsonxuedata.getString("xueli");
                                list.add(xuebean);
                                xueAdapter.setDataRefresh(list);
                            }else if(jsonxue.length()>1){
                                JSONObject jsonxuedata=jsonxue.getJSONObject("0");
                                jsonxuedata.getString("xuexiaomingcheng");
                                xuebean.xuexiaomingcheng= jsonxuedata.getString("xuexiaomingcheng");
                                xuebean.kaishishijian=jsonxuedata.getString("kaishishijian");
                                xuebean.jieshushijian=jsonxuedata.getString("jieshushijian");
                                xuebean.zhuanyemingcheng=jsonxuedata.getString("zhuanyemingcheng");
                                xuebean.xueli=jsonxuedata.getString("xueli");
                                list.add(xuebean);

                                JSONObject jsonxuedata1=jsonxue.getJSONObject("1");
                                xuebean1.xuexiaomingcheng= jsonxuedata1.getString("xuexiaomingcheng");
                                xuebean1.kaishishijian=jsonxuedata1.getString("kaishishijian");
                                xuebean1.jieshushijian=jsonxuedata1.getString("jieshushijian");
                                xuebean1.zhuanyemingcheng=jsonxuedata1.getString("zhuanyemingcheng");
                                xuebean1.xueli=jsonxuedata1.getString("xueli");
                                list.add(xuebean1);
                                xueAdapter.setDataRefresh(list);
                            }
                        }

                        // Unlike the other fields, every key of workszhanshi is read, in the order
                        // JSONObject.keys returns them, so all showcase entries appear.
                        if (!jlDetailBean.data.workszhanshi.equals("")){
                            JSONObject jsonzhanshi = new JSONObject(jlDetailBean.data.workszhanshi);
                            Iterator<String> keys = jsonzhanshi.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                String string = jsonzhanshi.getString(next);
                                images.add(string);
                                // The same string is stored as both the image and its caption.
                                texts.add(string);
                            }
                            // A new adapter is built on each successful response instead of
                            // refreshing a shared one; flag 1 is set after the adapter is
                            // attached.
                            BrowseImageAdapter getImageAdapter = new BrowseImageAdapter(JlDetailActivity.this, images, texts);
                            upload_gridview.setAdapter(getImageAdapter);
                            getImageAdapter.setFlag(1);
                        }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The job name and salary name are joined with no separator.
                    yixiangziliao.setText(jlDetailBean.data.job_name+ jlDetailBean.data.salaryname);
                    adress.setText(jlDetailBean.data.addressname);
                    context.setText(jlDetailBean.data.description);

                    ziwopinjiatv.setText(jlDetailBean.data.selfevaluation);
                    // The listener captures this response, so tapping the avatar opens
                    // photoViewActivity with this thumb URL and flag 1. No listener is set here
                    // before a successful load.
                    touxiang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(JlDetailActivity.this, photoViewActivity.class);
                            intent.putExtra("photoview_url",jlDetailBean.data.thumb);
                            intent.putExtra("flag",1);
                            startActivity(intent);
                        }
                    });

                }else if (jlDetailBean.code ==105){
                    showToast("数据为空");
                }
            }
        });
    }

    private void initData() {
        adapter = new JloneDetailAdapter(mContext);
        xueAdapter = new XueAdapter(mContext);
        workAdapter = new WorkAdapter(mContext);
        // Either extra may be absent, and getStringExtra then yields null. A null userid is left
        // out of the request body by Gson's default settings, and a null name leaves yingpin
        // empty.
        userid = getIntent().getStringExtra("userid");
        positionname = getIntent().getStringExtra("name");
        tvTitle.setText("简历详情");
    }

    @OnClick({R.id.iv_back, R.id.iv_set})
    public void onViewClicked(View view) {
        // iv_back closes the screen; iv_set is routed here too but is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
