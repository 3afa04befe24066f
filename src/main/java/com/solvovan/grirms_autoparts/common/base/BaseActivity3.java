/*
 * Offers the same activity helpers as BaseActivity, but its popup menu is a MenuPopwindowLav that
 * reports only a link id, stored in linkid. showFragment and getCurrentFragment share
 * currentFragment, so each switch hides the fragment shown before. logout and logout1 both clear
 * app data, finish this screen and clear ActivityList; logout1 also deletes the stored password
 * key.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.solvovan.grirms_autoparts.service_model.weight.MenuPopwindowLav;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.SPUtils;

import java.util.List;

public class BaseActivity3 extends AppCompatActivity implements MenuPopwindowLav.getid {
    protected final String TAG = "BaseActivityFragment";
    private Fragment currentFragment = null;
    MenuPopwindowLav popwindow = null;
    public Activity mContext;
    public String linkid;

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
        popwindow = new MenuPopwindowLav(mContext, data, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the menu first, then passes the click on to the caller's listener.
                popwindow.dismiss();
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        popwindow.setWidth(parent.getWidth());
        popwindow.setCallback(this);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Opens the menu directly beneath the anchor at its left edge; an anchor at (16, 300) that
        // is 40 tall puts the menu at (16, 340).
        popwindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void showSimpleDialog(String msg, final BaseFragment.IOKClick iok) {
        final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
        dialog.setMsg(msg);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button calls iok, and only when it is non-null; every click here
                // closes the dialog.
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
        // Returns early when the fragment is already shown, leaving currentFragment unchanged.
        if (fragment.isAdded() && !fragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        // A fragment is added to layoutID only the first time; later calls show the existing
        // instance.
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
        // Starts LoginActivity with a plain intent and leaves the stored password in place.
        startTo(LoginActivity.class);
        finish();
        ActivityList.getInstance().removeAll();

    }

    public void logout1() {
        AppData.getInstance().logoutClearData();
        SPUtils.removeKey(mContext,"password");
        startTo(LoginActivity.class);
        finish();
        ActivityList.getInstance().removeAll();
    }

    public void hideFragment(Fragment fragment) {
        // currentFragment is left as it was.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    protected boolean isNull(TextView textView) {
        // A missing view counts as empty.
        if (textView == null) {
            return true;
        } else {
            String text = getText(textView);
            // The text is trimmed first, so spaces alone count as empty.
            return isNull(text);
        }
    }

    protected boolean isNull(String value) {
        return TextUtils.isEmpty(value);
    }

    public String getText(TextView textView) {
        // textView must not be null.
        return textView.getText().toString().trim();
    }

    @Override
    public void onCallBack(String msg) {
        // msg must not be null, because toString() is called on it before linkid is set.
        Log.e("DFD",msg.toString());
        linkid = msg;
        // Calls onResume directly, so a subclass's onResume logic runs again with the new linkid.
        onResume();
    }
}
