/*
 * Base fragment offering the same helpers as its sibling base classes, built on MenuPopwindow3.
 * These are a shared toast, a menu popup opened below an anchor view, activity launching, view
 * lookup inside fragmentView, and switching between child fragments in one container. showFragment
 * hides the tracked currentFragment, then adds or re-shows the requested one in a single
 * transaction before recording it. mContext is taken from getActivity() in both onCreate and
 * onActivityCreated, and the toast, popup and startTo helpers read it.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;
import com.solvovan.grirms_autoparts.service_model.weight.MenuPopwindow3;

import java.util.List;

public abstract class BaseFragment3 extends Fragment implements MenuPopwindow3.getid {

    /**
     * Host activity; null until onCreate assigns it.
     */
    public FragmentActivity mContext;
    protected View fragmentView;
    /**
     * Static, so all instances of this class reuse one Toast built from the application context.
     */
    private static Toast toast = null;
    MenuPopwindow3 popwindow = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The first call builds the toast with the application context; later calls only swap
        // text and duration.
        if (toast == null) {
            toast = Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Builds a fresh popup on every call and overwrites popwindow with it.
     */
    public void showMenuPop(View parent, List<TopbarMenuItem> dataList, final AdapterView.OnItemClickListener onItemClickListener) {
        popwindow = new MenuPopwindow3(mContext, dataList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field is read when the item is clicked, so the popup closes before the
                // caller's listener is invoked.
                popwindow.dismiss();
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        // Matches the popup width to the anchor view.
        popwindow.setWidth(parent.getWidth());
        popwindow.setCallback(this);

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Gravity 0 makes x and y absolute screen positions, which align the popup with the
        // anchor's left edge and place it under its bottom. An anchor at (40, 200) with height 56
        // yields (40, 256).
        popwindow.showAtLocation(parent, 0, location[0], location[1] + parent.getHeight());
    }

    public void startTo(Class klass) {
        Intent intent = new Intent(mContext, klass);
        startActivity(intent);
    }

    /**
     * If the lookup throws, for example because fragmentView has not been assigned, the trace is
     * printed and null is returned.
     */
    protected View findViewById(int id) {
        try {
            return fragmentView.findViewById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set by showFragment to the fragment it last showed; hideFragment does not touch it.
     */
    private Fragment currentFragment = null;

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void showFragment(@IdRes int container, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Nothing to do when the fragment is already attached and visible.
        if (fragment.isAdded() && !fragment.isHidden()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        //开启事务
        FragmentTransaction ft = fm.beginTransaction();
        // Only a fragment that is still added is hidden, so a removed one is skipped.
        if (currentFragment != null && currentFragment.isAdded()) {
            //隐藏当前Fragment
            ft.hide(currentFragment);
        }
        // Adds a fragment the first time; later calls re-show the existing instance instead of
        // re-adding it.
        if (!fragment.isAdded()) {
            ft.add(container, fragment);
            ft.commit();
        } else {
            ft.show(fragment);
            ft.commit();
        }

        currentFragment = fragment;
    }


    /**
     * Hides only a fragment that is added and currently visible, without clearing currentFragment.
     */
    public void hideFragment(Fragment fragment) {
        if (null != fragment && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.hide(fragment);
            ft.commit();
        }
    }

}
