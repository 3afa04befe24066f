/*
 * Backs a single-choice grid of XueliBean entries from ZpsBean, with one checkbox per cell and its
 * checked state indexed by position in checkList. When a cell is checked, checkPosition keeps only
 * that index true and redraws, and the entry's linkageid is passed as a string to Callback2.
 * getFlag with 1 resets all flags to false and redraws, and sends no callback. setData has to run
 * first, because getFlag and getView both index into mDatas and checkList.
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

public class XueliAdapter extends BaseAdapter {
    private Context mContext;
    private CheckBox checkBox;
    private LayoutInflater mInflater;
    private List<ZpsBean.DataBean.XueliBean> mDatas;
    /**
     * Untyped list holding one Boolean per position; getView casts each entry back.
     */
    private ArrayList checkList = new ArrayList();
    private String checkname;
    private Callback2 mCallback2;
    private int flag;
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    public XueliAdapter(Context context) {
        mContext =context;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Stores data, redraws, and appends one false per entry to checkList, so checkList is never
     * shorter than mDatas.
     */
    public void setData(List<ZpsBean.DataBean.XueliBean> data) {
        mDatas = data;
        notifyDataSetChanged();
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
    }
    /**
     * Selections are cleared only for the value 1; other values are stored and the cells are just
     * redrawn.
     */
    public void getFlag(int flag){
        this.flag = flag;
        if(flag==1){
            // This needs mDatas from setData; checkList is at least this long, so set stays in
            // range.
            for (int i = 0; i < mDatas.size(); i++) {
                checkList.set(i,false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new cell; convertView is ignored.
        View view = mInflater.inflate(R.layout.adapter_gridsai, null);
        TextView name = view.findViewById(R.id.tv_menu_title);
        View line = view.findViewById(R.id.line);
        // One id serves as both the label and the checkbox, so both names point at the same
        // widget.
        checkBox = view.findViewById(R.id.tv_menu_title);
        name.setText(mDatas.get(position).name);
        // The state is restored before the listener is set, so this does not fire
        // onCheckedChanged.
        checkBox.setChecked((Boolean) checkList.get(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // After checkPosition only this index is true, and the redraw unchecks the
                    // other cells.
                    checkPosition(position);
                    checkname = checkBox.getText().toString();
                    // String.valueOf turns linkageid into text, so for example 3 is sent as "3".
                    String typeid = String.valueOf(mDatas.get(position).linkageid);
                    if (mCallback2 != null) {
                        mCallback2.onCallBack2(typeid);
                    }
                }else {
                    // Unchecking clears only this cell's flag; the callback is not called.
                    checkList.set(position,false);
                }
            }
        });

        return view;
    }
    //判断单选
    public void checkPosition(int position){

        for (int i = 0; i < checkList.size(); i++) {
            if (position == i){
                checkList.set(i,true);
            }else {
                checkList.set(i,false);
            }
        }
        notifyDataSetChanged();
    }
    public interface Callback2{
        void onCallBack2(String linkageId);
    }
    public void setCallback2(Callback2 callback){
        mCallback2 = callback;
        notifyDataSetChanged();
    }
}
