/*
 * Callback through which a progress dialog reports cancellation.
 */
package com.solvovan.grirms_autoparts.network;

/*进度条对话框的监听事件*/
public interface ProgressDialogListener {

    void onCancelProgress();
}
