/*
 * Shows one project application's details read-only. onActivityCreated first reads the record id
 * from the fragment arguments, then posts a signed request with the login key, a fixed model id
 * and that record id. The response fills the company text fields, loads the licence image, which
 * opens full-screen on tap, and feeds a grid of images with captions. The image and caption lists
 * are fields filled in step with each other and handed to a new adapter on every response.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.activity.photoViewActivity;
import com.solvovan.grirms_autoparts.my_model.adapter.BrowseImageAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.my_model.bean.SevenBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectDetailFragment extends BaseFragment {

    @BindView(R.id.qiyename)
    TextView qiyename;
    @BindView(R.id.shehui)
    TextView shehui;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.zijin)
    TextView zijin;
    @BindView(R.id.xingzhi)
    TextView xingzhi;
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    @BindView(R.id.lianxiphone)
    TextView lianxiphone;
    @BindView(R.id.lianxiemail)
    TextView lianxiemail;
    @BindView(R.id.tianbaoren)
    TextView tianbaoren;
    @BindView(R.id.tianbaophone)
    TextView tianbaophone;
    @BindView(R.id.qiyedizhi)
    TextView qiyedizhi;
    @BindView(R.id.zongshu)
    TextView zongshu;
    /**
     * Found by hand in onCreateView rather than bound, so it must be set before any response
     * arrives.
     */
    private MyGridView upload_gridview;
    @BindView(R.id.zhizhaoimg)
    ImageView zhizhaoimg;
    @BindView(R.id.zhizhao)
    TextView zhizhao;
    /**
     * Parallel lists: the caption at index i in texts belongs to the image at index i here, and
     * the adapter relies on that pairing.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project, container, false);
        upload_gridview = (MyGridView) view.findViewById(R.id.upload_gridview);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must come first because the request below sends the dataid it reads.
        initData();
        getData();

    }

    private String dataid;

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments dataid stays null, and Gson leaves null fields out by default, so
            // the request then has no dataid at all.
            dataid = bundle.getString("dataid");
        }
    }

    private void getData() {
        SevenBean sevenBean = new SevenBean();
        sevenBean.loginKey = AppData.getInstance().getUserLoginKey();
        // Same signing scheme as the profile request: a sign over the login key joined to a fixed
        // suffix.
        sevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
        sevenBean.modelid = "22";
        sevenBean.dataid = dataid;

        Gson gson = new Gson();
        String strEntity = gson.toJson(sevenBean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), strEntity);
        RequestClientBodyRaw.getInstance().queryAppXMdetail(body)
                .subscribe(
                        new ProgressSubscriber<ProjectShenBaoBean>(mContext) {
                            @Override
                            public void onNext(ProjectShenBaoBean response) {

                                // Every field shown comes from the projectinfo object inside the
                                // response data.
                                final ProjectShenBaoBean.DataBean.ProjectinfoBean list = response.getData().getProjectinfo();
                                qiyename.setText(list.getCompanyname());
                                shehui.setText(list.getTaxpayernum());
                                riqi.setText(list.getZhucetime());
                                faren.setText(list.getFaren());
                                zijin.setText(list.getZhuceqian());
                                // Concatenating with "" turns the getter's value into a String
                                // whatever its type; a null value becomes the text null.
                                xingzhi.setText(list.getDwxingzhiname() + "");
                                lianxiren.setText(list.getLinkman());
                                lianxiphone.setText(list.getLinktep());
                                lianxiemail.setText(list.getLinkemail());
                                tianbaoren.setText(list.getTianbaoman());
                                tianbaophone.setText(list.getTianbaotpl());
                                qiyedizhi.setText(list.getAddres());
                                zongshu.setText(list.getMannum());

                                // The placeholder shows in the image view until Glide finishes
                                // loading the licence picture.
                                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.zhanwei);
                                // With an empty or null licence address nothing is loaded and the
                                // image gets no click listener.
                                if (!TextUtils.isEmpty(list.getZhizhao())) {
                                    Glide.with(mContext).load(list.getZhizhao()).apply(requestOptions).into(zhizhaoimg);

                                    // The listener captures the final list reference, so a tap
                                    // always opens the licence from this response.
                                    zhizhaoimg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent=new Intent(mContext,photoViewActivity.class);
                                            intent.putExtra("photoview_url",list.getZhizhao());
                                            intent.putExtra("flag",1);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                }

                                List<ProjectShenBaoBean.DataBean.ProjectinfoBean.ImagelistBean> imagelist = list.getImagelist();
                                // Each image's url and caption are appended at the same step,
                                // keeping both lists the same length; entries from an earlier
                                // response stay ahead of the new ones.
                                for (int i = 0; i < imagelist.size(); i++) {
                                    images.add(imagelist.get(i).getUrl());
                                    texts.add(imagelist.get(i).getAlt());
                                }
                                // A fresh adapter over the shared lists replaces any earlier one
                                // on each response.
                                BrowseImageAdapter adapter = new BrowseImageAdapter(getActivity(), images, texts);
                                upload_gridview.setAdapter(adapter);


                            }
                        });


    }

    /**
     * Topic callbacks from BaseFragment lead to no action in this fragment.
     */
    @Override
    public void onCallBack(String topic) {

    }
}
