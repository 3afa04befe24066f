/*
 * Collects a title, a body and up to nine pictures for a company form, then sends it all as one
 * JSON body. On submit, the two texts are checked first. With no pictures the form is posted at
 * once; otherwise the picked paths go to ImageUploadExpert, and the form is posted from its
 * success callback, each returned URL paired with a picked picture. The form id from the intent
 * sets the screen title and is sent with the form, and selImageList is the one list shared by the
 * grid adapter, the upload and the alt names.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseCameraActivity;
import com.solvovan.grirms_autoparts.common.seac.ImageUploadExpert;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.adapter.ImagePickerAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.SubmitExpertBean;
import com.solvovan.grirms_autoparts.service_model.weight.GlideImageLoader;
import com.solvovan.grirms_autoparts.util.AppData;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Form of a certified company: a question to the experts (formid "51") or an enterprise problem
 * (formid "52"), with pictures. The pictures are uploaded first (member/upload, one after the
 * other), then the form goes to zixunanswer/zixunansweradd with their URLs.
 */
public class SubmitExpertDataActivity extends BaseCameraActivity {

    /**
     * Passed to ImagePickerAdapter as the most pictures the grid accepts.
     */
    private static final int MAX_IMAGES = 9;
    private EditText etTitle, etContent;
    private ImagePickerAdapter adapter;
    private List<ImageItem> selImageList = new ArrayList<>();
    private String formid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_submit_expert_data);
        formid = getIntent().getStringExtra("formid");
        TextView tvTitle = findViewById(R.id.tv_title);
        // The constant is compared first, so a missing extra causes no error; any other id leaves
        // the layout's own title.
        if ("51".equals(formid)) {
            tvTitle.setText("专家咨询");
        } else if ("52".equals(formid)) {
            tvTitle.setText("难题解答");
        }
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The picked pictures are shown by the picker's loader over Glide.
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ImagePickerAdapter(this, selImageList, MAX_IMAGES);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // -1 is the "add" cell.
                if (position == -1) {
                    // Only the add cell opens the camera popup; taps on picked pictures do nothing
                    // here.
                    showCameraPopwindow(recyclerView, false);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked after trimming, so text of only spaces counts as empty;
                // the title is checked first, so only one message shows.
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请输入内容");
                    return;
                }
                if (selImageList.isEmpty()) {
                    // With no pictures nothing is uploaded and files stays null; Gson leaves out
                    // null fields by default, so the JSON then has no files key.
                    submit(null);
                    return;
                }
                ArrayList<String> paths = new ArrayList<>();
                for (ImageItem item : selImageList) {
                    paths.add(item.path);
                }
                new ImageUploadExpert(SubmitExpertDataActivity.this, paths, new ImageUploadExpert.UpLoadImageListener() {
                    @Override
                    public void UpLoadSuccess(ArrayList<String> remoteImgUrlListSuccess) {
                        List<SubmitExpertBean.FilesBean> files = new ArrayList<>();
                        for (int i = 0; i < remoteImgUrlListSuccess.size(); i++) {
                            SubmitExpertBean.FilesBean file = new SubmitExpertBean.FilesBean();
                            file.setUrl(remoteImgUrlListSuccess.get(i));
                            // Each URL at index i gets, as its alt, the file name of the picked
                            // picture at index i; for example a path ending in IMG_1.jpg gives alt
                            // IMG_1.jpg.
                            file.setAlt(new File(selImageList.get(i).path).getName());
                            files.add(file);
                        }
                        submit(files);
                    }

                    @Override
                    public void UpLoadFail() {
                        // On failure nothing is posted and the form and pictures stay, so tapping
                        // submit again uploads every picture again.
                        showToast("图片上传失败");
                    }
                }).startLoad();
            }
        });
    }

    @Override
    public void onPhotoPickComplete(String photoPath, String photoName) {
        // Called with a photo's path; the picture is appended, and the same list is handed back to
        // the adapter to redraw the grid.
        ImageItem item = new ImageItem();
        item.path = photoPath;
        selImageList.add(item);
        adapter.setImages(selImageList);
    }

    private void submit(List<SubmitExpertBean.FilesBean> files) {
        SubmitExpertBean bean = new SubmitExpertBean();
        bean.setLoginKey(AppData.getInstance().getUserLoginKey());
        // The sign is SignCore's result over the login key joined with a fixed suffix, so it
        // changes with the logged-in user.
        bean.setSign(SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT"));
        bean.setFormid(formid);
        bean.setTitle(etTitle.getText().toString().trim());
        bean.setContent(etContent.getText().toString().trim());
        bean.setFiles(files);
        String json = new Gson().toJson(bean);
        // The JSON goes as a raw text/plain UTF-8 body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), json);
        RequestClientBodyRaw.getInstance().submitExpertData(body).subscribe(new ProgressSubscriber<ResponseBody>(this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    JSONObject object = new JSONObject(responseBody.string());
                    // The server's message is shown for every reply that parses; only code 100
                    // closes the screen, so any other code leaves the form for another try.
                    showToast(object.getString("message"));
                    if (object.getInt("code") == 100) {
                        finish();
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or lacks message or code, is only logged, and the
                    // screen stays open.
                    e.printStackTrace();
                }
            }
        });
    }
}
