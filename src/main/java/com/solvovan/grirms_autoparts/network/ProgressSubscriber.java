/*
 * RxJava 1 subscriber base that shows a progress dialog while a request runs and routes every
 * outcome to one onFinish hook. onStart aborts with a toast when the network is down; otherwise it
 * posts a show message to ProgressDialogHandler, which receives this as its listener. onCompleted
 * and onError post a dismiss message, then call onFinish.
 */
package com.solvovan.grirms_autoparts.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/*加载框*/
public abstract class ProgressSubscriber<T> extends Subscriber<T> implements ProgressDialogListener {

    private Context context;
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * When false, onStart skips the show message, but completion and errors still post a dismiss.
     */
    private boolean showDialog = true;

    public ProgressSubscriber(Context context) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(false, this, context);
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(false, this, context);
        this.showDialog = showDialog;
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Nulling the handler turns later show or dismiss calls into no-ops, so the dismiss is
            // posted at most once.
            mProgressDialogHandler = null;
        }
    }

    /**
     * Unlike dismissProgressDialog it keeps the handler, so it can be called repeatedly.
     */
    public void dissmiss() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * 订阅开始时调用
     * 显示ProgressDialog
     */
    @Override
    public void onStart() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
            if (!isUnsubscribed()) {
                unsubscribe();
            }
            // Lets the subclass run its cleanup even though the request is aborted before it is
            // sent.
            onFinish();

            return;
        }
        if (showDialog) {
            showProgressDialog();
        }
    }

    /**
     * 完成，隐藏ProgressDialog
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
        onFinish();
    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Timeouts and refused connections get the same network toast, and any other error is only
        // logged.
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("异常:", e + "");
        }
        dismissProgressDialog();
        onFinish();
    }

    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    @Override
    public void onCancelProgress() {
        // Only unsubscribes; it neither dismisses the dialog nor calls onFinish.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    /**
     * Empty hook for subclasses, called after the no-network abort, completion or error.
     */
    public void onFinish() {

    }
}
