/*
 * Shows the same menu grid in a PopupWindow and passes the picked id back through getid; picked
 * names are ignored. The confirm button has no listener until the adapter first calls onCallBack.
 * Each later call installs a new listener bound to that id, so confirm always sends the most
 * recent pick. While shown, the window dims PricenowFragment's static changjianlist to half
 * opacity and restores it on dismiss. The constructor runs init before setWindow because the
 * content view is built in init.
 */
package com.solvovan.grirms_autoparts.service_model.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.service_model.adapter.MenuAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;
import com.solvovan.grirms_autoparts.service_model.fragment.PricenowFragment;

import java.util.List;

/**
 * Topbar弹出菜单View
 */
public class MenuPopwindow2 extends PopupWindow implements MenuAdapter.Callback, AdapterView.OnItemClickListener {
    private Context mContext;
    private View mPopView;
    private MyGridView mMenuList;
    private MenuAdapter mAdapter;
    private List<TopbarMenuItem> mMenuItems = null;
    private Button reset;
    private Button confirm;
    private LinearLayout viewview;
    private getid mCallback;


    public MenuPopwindow2(final Context context, List<TopbarMenuItem> items, AdapterView.OnItemClickListener listener) {
        super(context);
        mMenuItems = items;
        init(context, listener);
        setWindow();
    }


    private void init(Context context, AdapterView.OnItemClickListener listener) {
        this.mContext = context;
        mAdapter = new MenuAdapter(mContext, mMenuItems);
        mPopView = LayoutInflater.from(context).inflate(R.layout.popwindow_topbar_menu, null);
        mMenuList = (MyGridView) mPopView.findViewById(R.id.listview);
        viewview=(LinearLayout)mPopView.findViewById(R.id.viewview);

        confirm = (Button) mPopView.findViewById(R.id.fuwu_confirm);
        reset = (Button) mPopView.findViewById(R.id.fuwu_reset);

        mMenuList.setAdapter(mAdapter);
        if (listener != null)
            mMenuList.setOnItemClickListener(listener);
        // Picks arrive at onCallBack below, and that is what gives confirm its listener.
        mAdapter.setCallback(this);
        // The adapter reports the picked name as well; these menus need only the id.
        mAdapter.setCheckname(new MenuAdapter.Callbackname() {
            @Override
            public void onCallBackname(String id) {
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            int flag=1;
            @Override
            public void onClick(View view) {
                // Each tap on reset sends a fixed 1 to the adapter's getFlag.
                mAdapter.getFlag(flag);
            }
        });
    }

    private void setWindow() {
        setContentView(mPopView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        update();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int it, long l) {

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        // changjianlist is a static view and must already exist when the window opens. Each show
        // replaces any dismiss listener set earlier, so a caller's own listener is lost once this
        // runs.
        PricenowFragment.changjianlist.setAlpha(0.5f);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PricenowFragment.changjianlist.setAlpha(1f);
            }
        });

    }

    @Override
    public void onCallBack(final String checkName) {
        // The listener captures this call's checkName, so a new pick replaces the listener instead
        // of updating a shared field.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null pick is sent as an empty string, so this listener never hands null to
                // mCallback; the window closes in both cases.
                if(checkName!=null){
                    Log.e("ERE",checkName.toString());
                    mCallback.onCallBack(checkName);
                    dismiss();
                }else {
                    mCallback.onCallBack("");
                    dismiss();
                }

            }
        });
    }

    public interface getid {
        void onCallBack(String id);
    }

    public void setCallback(getid callback) {

        this.mCallback = callback;

        // Redraws the grid once the listener is attached.
        mAdapter.notifyDataSetChanged();
    }


    public void backgroundAlpha(float bgAlpha) {
        // Requires mContext to be an Activity. It changes the alpha of the whole activity window,
        // where 0.0 is fully transparent and 1.0 is opaque.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

}
