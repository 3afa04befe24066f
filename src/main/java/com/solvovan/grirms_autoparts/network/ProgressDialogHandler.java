/*
 * Lets any thread show or hide a single loading dialog by posting message 1 or 2 to this handler.
 * At most one dialog is kept, and dismissing forgets it, so the next show builds a new one.
 */
package com.solvovan.grirms_autoparts.network;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

/**
 * Shows (message 1) and dismisses (message 2) the loading dialog on the main thread. When the user
 * cancels the dialog the listener's onCancelProgress runs.
 */
public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private Dialog pd;
    private final Context context;
    private final boolean cancelable;
    private final ProgressDialogListener mProgressDialogListener;

    public ProgressDialogHandler(boolean cancelable, ProgressDialogListener mProgressDialogListener, Context context) {
        // Bound to the main looper rather than the caller's, so messages sent from a worker thread
        // still touch views on the UI thread.
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelable = cancelable;
        this.mProgressDialogListener = mProgressDialogListener;
    }

    private void initProgressDialog() {
        // Created once per show cycle with the cancel setting and the listener; when a kept dialog
        // is hidden, a show message shows it again.
        if (pd == null) {
            pd = WeiboDialogUtils.createLoadingDialog(context);
            pd.setCancelable(cancelable);
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Runs on the main thread when the user cancels, so the listener must be
                    // non-null whenever cancelable is true.
                    mProgressDialogListener.onCancelProgress();
                }
            });
        } else if (!pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        WeiboDialogUtils.closeDialog(pd);
        pd = null;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
