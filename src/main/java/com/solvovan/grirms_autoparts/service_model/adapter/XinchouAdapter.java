/*
 * Backs a single-choice grid of FourBean entries, each cell a checkbox tracked by position in
 * checkList. Checking a cell makes checkPosition leave only that index true and redraw, and its
 * linkageid is sent as text through Callback3. getFlag with 1 resets every flag to false itself
 * and redraws, without calling the callback. setData must come before getFlag or any drawing,
 * because both index into mDatas and checkList.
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
import com.solvovan.grirms_autoparts.my_model.bean.FourBean;

import java.util.ArrayList;
import java.util.List;

public class XinchouAdapter extends BaseAdapter {
    private Context mContext;
    private CheckBox checkBox;
    private LayoutInflater mInflater;
    private List<FourBean> mDatas;
    /**
     * Raw list of Boolean flags indexed like mDatas; getView casts each entry back to Boolean.
     */
    private ArrayList checkList = new ArrayList();
    private String checkname;
    private Callback3 mCallback;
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
    public XinchouAdapter(Context context) {
        mContext =context;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Replaces the data and appends one false per entry to checkList, so checkList has at least as
     * many entries as mDatas.
     */
    public void setData(List<FourBean> data) {
        mDatas = new ArrayList<>();
        mDatas = data;
        notifyDataSetChanged();
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
    }
    /**
     * Only the value 1 clears selections; any other value is stored and the cells are redrawn as
     * they stand.
     */
    public void getFlag(int flag){
        this.flag = flag;
        if(flag==1){
            // Bounded by mDatas.size(), so it needs setData first; checkList is at least that
            // long, so set never runs past its end.
            for (int i = 0; i < mDatas.size(); i++) {
                checkList.set(i,false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call instead of reusing convertView.
        View view = mInflater.inflate(R.layout.adapter_gridsai, null);
        TextView name = view.findViewById(R.id.tv_menu_title);
        View line = view.findViewById(R.id.line);
        // The label and the checkbox are read from one id, so they are the same widget.
        checkBox = view.findViewById(R.id.tv_menu_title);
        name.setText(mDatas.get(position).name);
        // The state is restored before the listener is attached, so this does not trigger
        // onCheckedChanged.
        checkBox.setChecked((Boolean) checkList.get(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Every other flag becomes false, and the redraw unchecks the other cells.
                    checkPosition(position);
                    checkname = checkBox.getText().toString();
                    // linkageid goes through String.valueOf, so the callback gets its text form,
                    // for example 7 arrives as "7".
                    String typeid = String.valueOf(mDatas.get(position).linkageid);
                    if (mCallback != null) {
                        mCallback.onCallBack3(typeid);
                    }
                }else {
                    // Unchecking clears only this slot and sends no callback.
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
    public interface Callback3{
        void onCallBack3(String name);
    }
    public void setCallback3(Callback3 callback3){
        mCallback = callback3;
        notifyDataSetChanged();
    }
}
