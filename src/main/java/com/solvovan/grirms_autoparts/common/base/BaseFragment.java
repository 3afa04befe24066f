/*
 * Base of the app's fragments, which keeps the host activity in mContext for toasts and for
 * starting screens; each subclass implements onCallBack.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: the host activity, a toast, starting a screen and the callback
 * hook. findviewbyid comes from BaseFragments.
 */
public abstract class BaseFragment extends BaseFragments {

    public FragmentActivity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is taken here and again in onActivityCreated, so it is set before the view
        // exists and refreshed once the host activity is created.
        mContext = this.getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = this.getActivity();
    }

    public interface IOKClick {
        void onOkClick();
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void startTo(Class klass) {
        Intent intent = new Intent(mContext, klass);
        startActivity(intent);
    }

    public abstract void onCallBack(String msg);
}
