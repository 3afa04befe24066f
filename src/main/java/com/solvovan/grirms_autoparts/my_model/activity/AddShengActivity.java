/*
 * Builds a signed ThreeBean from four trimmed text fields and sends it as a raw JSON body through
 * queryAppSCAdd. The screen closes when the answer carries code 100. The only state is the four
 * input views, which onCreate looks up before the submit button can reach submit. Any other code
 * leaves the screen open with the server's message shown, so the input can be corrected and sent
 * again.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.ThreeBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Adds one production record (workshop, product, output value, date) through
 * productionmgt/addproduction and returns to the list, which reloads in its onResume.
 */
public class AddShengActivity extends BaseActivity {
    /**
     * Read only when submit runs; each field's trimmed text goes into the bean field of the same
     * name.
     */
    private EditText workshopname;
    private EditText productionname;
    private EditText outputvalue;
    private EditText date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_add_sheng);
        ((TextView) findViewById(R.id.tv_title)).setText("添加生产记录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        workshopname = findViewById(R.id.workshopname);
        productionname = findViewById(R.id.productionname);
        outputvalue = findViewById(R.id.outputvalue);
        date = findViewById(R.id.date);
        // submit makes no local check, so empty fields go out as empty strings and any rejection
        // comes from the server's answer.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Reads the fields at the moment of the tap, so the request carries what is on screen then.
     * Each tap builds and sends a fresh request.
     */
    private void submit() {
        ThreeBean bean = new ThreeBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        // The sign is computed from the same loginKey as the line above plus a fixed suffix, so
        // the two values stay tied to one AppData login key.
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
        bean.workshopname = workshopname.getText().toString().trim();
        bean.productionname = productionname.getText().toString().trim();
        bean.outputvalue = outputvalue.getText().toString().trim();
        bean.date = date.getText().toString().trim();
        // Gson writes the bean's fields as JSON; with default settings a null field, such as a
        // null loginKey, is left out of the output.
        String json = new Gson().toJson(bean);
        // The JSON travels as a text/plain raw body, the form the RequestClientBodyRaw calls in
        // this module take.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppSCAdd(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean objectBean) {
                // 100 is the only success code; finishing returns to the screen below.
                if (objectBean.code == 100) {
                    showToast("添加成功");
                    finish();
                } else {
                    showToast(objectBean.message);
                }
            }
        });
    }
}
