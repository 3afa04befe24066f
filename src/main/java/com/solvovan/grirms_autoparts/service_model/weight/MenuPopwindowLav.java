/*
 * Popup menu that shows a grid of TopbarMenuItem entries with confirm and reset buttons, and hands
 * a picked value back through the getid callback. The adapter reports a selection by calling
 * onCallBack, which binds the confirm button. Confirm then forwards that value to the registered
 * getid listener and dismisses the popup, while reset asks the adapter to clear through
 * getFlag(1). Confirm does nothing until the adapter has called onCallBack at least once, and
 * setCallback must run before confirm is tapped.
 */
package com.solvovan.grirms_autoparts.service_model.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.service_model.activity.LawActivity;
import com.solvovan.grirms_autoparts.service_model.adapter.MenuAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;

import java.util.List;

public class MenuPopwindowLav extends PopupWindow implements MenuAdapter.Callback,AdapterView.OnItemClickListener {

    /**
     * Receives the confirmed value; it is set through setCallback and read only when confirm is
     * tapped.
     */
    private getid mCallback;

    private List<TopbarMenuItem> mMenuItems = null;
    private MenuAdapter mAdapter;
    private MyGridView mMenuList;
    private View mPopView;
    private Context mContext;
    private Button confirm;
    private Button reset;

    public MenuPopwindowLav(Context context, List<TopbarMenuItem> mMenuItems, AdapterView.OnItemClickListener mClick) {
        super(context);
        this.mMenuItems = mMenuItems;
        // init must run before setWindow, because setWindow installs the mPopView that init
        // inflates.
        init(context,mClick);
        setWindow();
    }
    private void init(Context context,AdapterView.OnItemClickListener mClick){
        mContext = context;
        mAdapter = new MenuAdapter(mContext,mMenuItems);
        mPopView = LayoutInflater.from(context).inflate(R.layout.popwindow_topbar_menu, null);
        mMenuList = (MyGridView) mPopView.findViewById(R.id.listview);
        confirm = (Button) mPopView.findViewById(R.id.fuwu_confirm);
        reset = (Button) mPopView.findViewById(R.id.fuwu_reset);

        mMenuList.setAdapter(mAdapter);
        // A null listener leaves grid rows without a click handler; this class's own onItemClick
        // is not attached here.
        if(mClick != null){
            mMenuList.setOnItemClickListener(mClick);
        }
        mAdapter.setCallback(this);
        // The adapter reports the picked name as well; these menus need only the id.
        mAdapter.setCheckname(new MenuAdapter.Callbackname() {
            @Override
            public void onCallBackname(String id) {
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            mAdapter.getFlag(1);
            }
        });

    }

    private void setWindow() {
        setContentView(mPopView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Semi-transparent black backdrop behind the menu content.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        update();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Relies on LawActivity's static grid being set before this popup is shown; the 0.5 alpha
        // is put back to 1.0 by the dismiss listener below.
        LawActivity.hotStoreGridView.setAlpha(0.5f);

        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
               LawActivity.hotStoreGridView.setAlpha(1.0f);
            }
        });
    }



    @Override
    public void showAsDropDown( View parent,int xoff,int yoff){
        super.showAsDropDown(parent,xoff,yoff);
        // Replaces any dismiss listener set by showAtLocation, so a drop-down dismissal leaves the
        // grid's alpha as it is.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onCallBack(final String checkName) {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkName != null){
                    Log.e("ERE", checkName.toString());
                    mCallback.onCallBack(checkName);
                    dismiss();
                }
            }
        });

    }

    //获取数据接口
    public interface getid{
        public void onCallBack(String checkName);
    }
    /**
     * Refreshes the adapter after storing the listener so the grid redraws.
     */
    public void setCallback (getid mCallback){
        this.mCallback = mCallback;
        mAdapter.notifyDataSetChanged();

    }

}
