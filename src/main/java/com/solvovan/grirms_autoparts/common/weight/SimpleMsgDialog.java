/*
 * A dialog without a title that shows one message with OK and Cancel buttons. setOnClickListener
 * puts the same listener on both buttons, so the listener has to tell them apart by the clicked
 * view's id.
 */
package com.solvovan.grirms_autoparts.common.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;

/**
 * A message with Cancel (btn_cancel) and OK (btn_ok); both buttons report to one listener.
 */
public class SimpleMsgDialog extends Dialog {
    private TextView tvMsg;
    private View btnOk;
    private View btnCancel;

    public SimpleMsgDialog(Context context) {
        super(context);
        // Requested before setContentView, because window features cannot be added once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simple_msg);
        tvMsg = findViewById(R.id.tv_msg);
        btnOk = findViewById(R.id.btn_ok);
        btnCancel = findViewById(R.id.btn_cancel);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        btnOk.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
    }
}
