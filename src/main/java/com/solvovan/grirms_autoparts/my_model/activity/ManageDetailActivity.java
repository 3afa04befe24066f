/*
 * Sends a signed EmployBean with the position id through the second CoreHttpHelper instance,
 * tagged with request code 10040. When the matching answer arrives, the seven text views are
 * filled. The activity registers as that helper's listener before posting and unregisters in
 * onDestroy. The callback moves all view work onto the UI thread with runOnUiThread, and answers
 * with any other request code are ignored.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.EmployBean;
import com.solvovan.grirms_autoparts.my_model.bean.ManageBean;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.util.AppData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of the position a job application went to. The position id comes in the "postiodid"
 * extra and the position is loaded from member/positioninfo.
 */
public class ManageDetailActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {
    private TextView position;
    private TextView salary;
    private TextView companyname;
    private TextView require;
    private TextView address;
    private TextView linkman;
    private TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_manage_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("职位详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        position = findViewById(R.id.position);
        salary = findViewById(R.id.salary);
        companyname = findViewById(R.id.companyname);
        require = findViewById(R.id.require);
        address = findViewById(R.id.address);
        linkman = findViewById(R.id.linkman);
        content = findViewById(R.id.content);

        EmployBean bean = new EmployBean();
        bean.setLoginKey(AppData.getInstance().getUserLoginKey());
        bean.setSign(SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_" + "YOUR_SIGN_KEY"));
        // Read under the key "postiodid" exactly; if the caller uses any other key, the position
        // id is null.
        bean.setPositionid(getIntent().getStringExtra("postiodid"));
        String json = new Gson().toJson(bean);
        // The second helper instance keeps the list screen below as the first one's listener.
        CoreHttpHelper.getCoreHttpHelper2().setHttpPostListener(this);
        // 10040 tags this request; onHttpPost acts only on answers that carry the same code.
        CoreHttpHelper.getCoreHttpHelper2().doPostTask2(URLs.EmployDetail, json, 10040);
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps answers that arrive after the screen is gone from reaching its
        // views.
        CoreHttpHelper.getCoreHttpHelper2().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(final String data, int requestCode) {
        // Other request codes sharing this listener are skipped.
        if (requestCode == 10040) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject object = new JSONObject(data);
                        // A non-100 code shows the server message and leaves the fields blank.
                        if (object.getInt("code") != 100) {
                            Toast.makeText(ManageDetailActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the data object is parsed into ManageBean.DataBean; code and
                        // message were already read from the outer JSONObject.
                        ManageBean.DataBean job = new Gson().fromJson(object.getJSONObject("data").toString(), ManageBean.DataBean.class);
                        position.setText(job.position);
                        // Both bounds empty gives the negotiable-salary text. Otherwise they are
                        // joined: "3000" and "5000" give "3000-5000元/月", and "3000" with an empty
                        // high bound gives "3000-元/月".
                        if (job.salary_low.equals("") && job.salary_high.equals("")) {
                            salary.setText("薪资面议");
                        } else {
                            salary.setText(job.salary_low + "-" + job.salary_high + "元/月");
                        }
                        companyname.setText(job.companyname);
                        // Joins head count, job type and experience with " | "; for example, 2,
                        // "X" and "Y" give "2人 | X | Y".
                        require.setText(job.number + "人 | " + job.job_type + " | " + job.experience);
                        address.setText(job.detailaddress);
                        linkman.setText(job.linkman + "  " + job.telephone);
                        // content holds HTML markup and is shown as styled text rather than raw
                        // tags.
                        content.setText(Html.fromHtml(job.content));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
