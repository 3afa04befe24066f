/*
 * Camera fragment base that watches for login changes between resumes. It runs
 * reloginToRefreshData when the user went from logged out to logged in. It also provides a live
 * trimmed-length counter for text fields, a one-message dialog with an OK callback, and an upload
 * of the URLs taken from a list of ImageData. state records the login status seen at the previous
 * onResume and is the only state shared between calls.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.seac.ImageUpload;
import com.solvovan.grirms_autoparts.common.weight.ImageData;
import com.solvovan.grirms_autoparts.common.weight.SimpleMsgDialog;

import java.util.ArrayList;
import java.util.List;

public class MyBaseCameraFragment extends BaseCameraFragment {
    protected int tag;
    /**
     * -1 means not yet resumed, 0 logged out at the last resume, and 1 logged in.
     */
    private int state = -1;

    @Override
    public void onResume() {
        super.onResume();
        boolean isLogin = userIsLogin();
        // The first resume only records the status and never triggers a refresh.
        if (state == -1) {
            state = isLogin ? 1 : 0;
        } else {
            // Only a change from 0 to 1 refreshes. For example, resuming while logged out stores
            // 0, and the next resume after logging in calls reloginToRefreshData and stores 1.
            if (state == 0 && isLogin) {
                reloginToRefreshData();
            }
            state = isLogin ? 1 : 0;
        }
    }

    @Override
    public boolean userIsLogin() {
        return userIsLogin(false);
    }

    public interface IOKClick {
        void onOkClick();
    }

    /**
     * Does nothing if either view is null. The counter only displays the count, and input beyond
     * maxLen is not blocked.
     */
    protected void setTextChangeListener(final TextView edt, final TextView tv_msg, final int maxLen) {
        if (edt == null || tv_msg == null) return;
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the text after trimming, so "  abc " with maxLen 200 shows "3/200".
                String message = String.valueOf(s.toString().trim().length());
                message += "/";
                message += maxLen;
                tv_msg.setText(message);
            }


        });
    }

    /**
     * Empty hook for subclasses.
     */
    public void startToMainActivity(int index) {

    }

    /**
     * Only btn_ok runs the callback, but any click that reaches the listener closes the dialog.
     */
    public void showSimpleDialog(String msg, final IOKClick click) {
        final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
        dialog.setMsg(msg);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok) {
                    if (click != null) {
                        click.onOkClick();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void uploadImage(List<ImageData> photoDatas, ImageUpload.UpLoadImageListener listener) {
        // A null or empty list reports success with null data and uploads nothing.
        if (photoDatas == null || photoDatas.size() == 0) {
            if (listener != null) listener.UpLoadSuccess(null);
            return;
        }
        ArrayList<ImageData> imageDatas = new ArrayList<>();
        ArrayList<String> imageList = new ArrayList<>();
        for (int i = 0; i < photoDatas.size(); i++) {
            ImageData imageData = photoDatas.get(i);
            // Only each entry's url is sent, in list order.
            imageList.add(photoDatas.get(i).url);
        }
        new ImageUpload(mContext, imageList, listener).startLoad();
    }

    /**
     * Empty by default; onResume calls it after a logged-out to logged-in change.
     */
    public void reloginToRefreshData() {

    }

}
