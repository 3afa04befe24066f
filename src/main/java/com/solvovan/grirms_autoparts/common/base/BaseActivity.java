/*
 * Gives activities shared helpers: toasts, starting screens, a popup menu placed under an anchor
 * view, an OK message dialog, switching fragments inside one container, logging out, and
 * empty-text checks. showFragment and getCurrentFragment share currentFragment, which records the
 * last fragment shown so the next switch can hide it. The popup reports a chosen link id and name
 * through onCallBack and onCallBackName, which store them in linkid and linkname for subclasses to
 * read.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.util.ActivityList;
import com.solvovan.grirms_autoparts.common.weight.SimpleMsgDialog;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;
import com.solvovan.grirms_autoparts.service_model.weight.MenuPopwindow;
import com.solvovan.grirms_autoparts.service_model.weight.MenuPopwindowFalv;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.SPUtils;

import java.util.List;

public class BaseActivity extends AppCompatActivity implements MenuPopwindow.getid,MenuPopwindow.getname, MenuPopwindowFalv.getid,MenuPopwindowFalv.getname {
    protected final String TAG = "BaseActivityFragment";
    private Fragment currentFragment = null;
    MenuPopwindow popwindow = null;
    public Activity mContext;
    public String linkid;
    public String linkname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startTo(Class cls) {
        startActivity(new Intent(this, cls));
    }

    public void startToResult(Class cls, int code) {
        startActivityForResult(new Intent(this, cls), code);
    }

    public void showMenuPop(View parent, List<TopbarMenuItem> data, final AdapterView.OnItemClickListener onItemClickListener) {
        popwindow = new MenuPopwindow(mContext, data, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before forwarding, so the caller's listener runs with the menu closed;
                // popwindow is already assigned by the time any click arrives.
                popwindow.dismiss();
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        popwindow.setWidth(parent.getWidth());
        popwindow.setCallback(this);
        popwindow.setmCallbackname(this);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Puts the menu's left edge at the anchor's x and its top at the anchor's bottom: an
        // anchor at screen (0, 200) with height 48 opens the menu at (0, 248).
        popwindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    //弹窗
    public void showSimpleDialog(String msg, final BaseFragment.IOKClick iok) {
        final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
        dialog.setMsg(msg);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button fires iok, and a null iok is allowed; every click handled
                // here closes the dialog.
                if (v.getId() == R.id.btn_ok) {
                    if (iok != null) {
                        iok.onOkClick();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void showFragment(int layoutID, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // An already added and visible fragment is left alone, and currentFragment is not changed.
        if (fragment.isAdded() && !fragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        // Adds the fragment on first use and only shows it afterwards, so each fragment is
        // attached to layoutID once and keeps its state while hidden.
        if (!fragment.isAdded()) {
            transaction.add(layoutID, fragment);
            transaction.commit();
        } else {
            transaction.show(fragment);
            transaction.commit();
        }
        currentFragment = fragment;
    }

    public void logout() {
        AppData.getInstance().logoutClearData();
        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
        // Unlike logout1, this passes isMain set to noMain and keeps the stored password entry.
        intent.putExtra("isMain", "noMain");
        startActivity(intent);
        finish();
        ActivityList.getInstance().removeAll();
    }

    public void logout1() {
        AppData.getInstance().logoutClearData();
        // Also removes the stored "password" key before returning to login.
        SPUtils.removeKey(mContext, "password");
        startTo(LoginActivity.class);
        finish();
        ActivityList.getInstance().removeAll();
    }

    public void hideFragment(Fragment fragment) {
        // Does not update currentFragment, so a later showFragment will still hide the fragment
        // hidden here.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    protected boolean isNull(TextView textView) {
        if (textView == null) {
            return true;
        } else {
            // Whitespace-only text counts as empty because getText trims it.
            String text = getText(textView);
            return isNull(text);
        }
    }

    protected boolean isNull(String value) {
        return TextUtils.isEmpty(value);
    }

    public String getText(TextView textView) {
        // Throws if textView is null; isNull(TextView) checks for that first.
        return textView.getText().toString().trim();
    }

    @Override
    public void onCallBack(String msg) {

        linkid = msg;

        // Calls onResume directly after storing the id, so whatever a subclass does in onResume
        // runs again with the new linkid.
        onResume();
    }

    @Override
    public void onCallBackName(String msg) {

        linkname = msg;
    }
}
