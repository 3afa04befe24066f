/*
 * Drives a list of single-choice check boxes, one per JingyanBean. Checking a box unchecks the
 * rest and reports that item's linkageid to a registered Callback. Selection lives in checkList,
 * booleans parallel to mDatas: setData appends them, getView reads them to set each box,
 * checkPosition leaves only one true, and getFlag with 1 clears every mark. setData must come
 * before getFlag, which walks mDatas.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.bean.ZpsBean;

import java.util.ArrayList;
import java.util.List;

public class JinyanAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * The entry at index i is true when item i is the checked one; setData appends one false per
     * item it receives.
     */
    private ArrayList checkList = new ArrayList();
    private LayoutInflater mInflater;
    private List<ZpsBean.DataBean.JingyanBean> mDatas;
    //定义变量
    private int flag;
    private String checkname;
    private CheckBox checkBox;
    public JinyanAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list and requests a redraw before adding the false entries for its
     * items.
     */
    public void setData(List<ZpsBean.DataBean.JingyanBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
    }


    @Override
    public int getCount() {
        // No data yet, or a null list, counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Records flag1. Only the value 1 resets every entry of checkList to false; any other value
     * only triggers a redraw and leaves the marks intact.
     */
    public void getFlag(int flag1) {
        flag = flag1;
        if (flag1 == 1) {
            //flag为1时清除所有选中状态
            for (int i = 0; i < mDatas.size(); i++) {
                checkList.set(i, false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row gets a fresh
        // check box and listener.
        View v = mInflater.inflate(R.layout.adapter_gridsai, null);
        TextView title = (TextView) v.findViewById(R.id.tv_menu_title);
        View s = v.findViewById(R.id.line);
        // title and checkBox are looked up by the same id, so the text and the check box are one
        // view.
        checkBox = (CheckBox) v.findViewById(R.id.tv_menu_title);
        title.setText(mDatas.get(position).name);
        // The box is restored from checkList before the listener is attached, so this restore does
        // not fire onCheckedChanged.
        checkBox.setChecked((boolean) checkList.get(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking makes this the only true entry through checkPosition and passes
                // linkageid as a string, for example 12 as "12", to the callback if one is set.
                // Unchecking only clears this entry.
                if (isChecked) {
                    checkPosition(position);
                    checkname = checkBox.getText().toString();
                    String cityname = String.valueOf(mDatas.get(position).linkageid);
                    if (mCallback != null) {
                        mCallback.onCallBack(cityname);
                    }
                } else {
                    checkList.set(position, false);
                }
            }
        });
        return v;
    }

    //只选中position对应的项，其余取消选中
    public void checkPosition(int position) {
        for (int j = 0; j < checkList.size(); j++) {
            //如果position的值与当前item 值相同则设为true
            if (position == j) {
                checkList.set(position, true);
            } else {
                checkList.set(j, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the linkageid of each newly checked item; while it is null no one is told.
     */
    private JinyanAdapter.Callback mCallback;

    public void setCallback(JinyanAdapter.Callback callback) {
        this.mCallback = callback;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the caller to receive the linkageid text of the item just checked.
     */
    public interface Callback {
        void onCallBack(String text);
    }
}
