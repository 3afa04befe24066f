/*
 * Shows a pop-up grid of menu items with reset and confirm buttons and passes the user's pick back
 * to the caller. The adapter reports the chosen id through onCallBack, which only stores it in
 * checkName. It reports the chosen name through onCallBackname, which forwards it at once to the
 * getname listener. Confirm hands the stored id to the getid listener and closes the window. The
 * constructor builds the views in init before setWindow installs them. setmCallbackname must be
 * called before the adapter reports a name, and setCallback before confirm is tapped.
 */
package com.solvovan.grirms_autoparts.service_model.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.BasePopWindow3;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.service_model.adapter.MenuAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;

import java.util.List;

/**
 * Topbar弹出菜单View
 */
public class MenuPopwindow extends BasePopWindow3 implements MenuAdapter.Callback, AdapterView.OnItemClickListener, MenuAdapter.Callbackname {
    private Context mContext;
    private View mPopView;
    private MyGridView mMenuList;
    private MenuAdapter mAdapter;
    private List<TopbarMenuItem> mMenuItems = null;
    private Button reset;
    private Button confirm;
    private getid mCallback;
    private getname mCallbackname;
    /**
     * Holds the latest id from the adapter; it stays null until the adapter reports one, and
     * confirm then passes null on.
     */
    private String checkName = null;

    public MenuPopwindow(final Context context, List<TopbarMenuItem> items, AdapterView.OnItemClickListener listener) {
        super(context);
        mMenuItems = items;
        init(context, listener);
        setWindow();
    }


    private void init(Context context, AdapterView.OnItemClickListener listener) {
        this.mContext = context;
        mAdapter = new MenuAdapter(mContext, mMenuItems);
        // Inflated with a null parent, so the layout's root params are not applied; the height is
        // set later in setWindow.
        mPopView = LayoutInflater.from(context).inflate(R.layout.popwindow_topbar_menu, null);
        mMenuList = (MyGridView) mPopView.findViewById(R.id.listview);
        confirm = (Button) mPopView.findViewById(R.id.fuwu_confirm);
        reset = (Button) mPopView.findViewById(R.id.fuwu_reset);

        mMenuList.setAdapter(mAdapter);
        if (listener != null)
            mMenuList.setOnItemClickListener(listener);
        mAdapter.setCallback(this);
        mAdapter.setCheckname(this);
        reset.setOnClickListener(new View.OnClickListener() {
            // Each tap on reset sends the same value 1 to the adapter's getFlag; how the adapter
            // reacts is decided there.
            int flag = 1;

            @Override
            public void onClick(View view) {
                mAdapter.getFlag(flag);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs mCallback set through setCallback first; the id is whatever onCallBack
                // last stored.
                mCallback.onCallBack(checkName);
                dismiss();
            }
        });
    }

    private void setWindow() {
        setContentView(mPopView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);

        update();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    @Override
    public void onCallBack(final String checkName) {
        this.checkName = checkName;
    }

    @Override
    public void onCallBackname(String name) {
        mCallbackname.onCallBackName(name);
    }

    public interface getname {
        void onCallBackName(String name);
    }

    public void setmCallbackname(getname mCallbackname) {
        this.mCallbackname = mCallbackname;
    }

    public interface getid {
        void onCallBack(String id);
    }

    public void setCallback(getid callback) {

        this.mCallback = callback;

        // Redraws the grid once the listener is attached.
        mAdapter.notifyDataSetChanged();
    }

}
