/*
 * Shows a grid of FourBean names as check boxes, with at most one checked. checkList holds one
 * Boolean per item, and checking a box calls checkPosition so only that index stays true. The
 * checked item's linkageid is then passed as a string to Callback4. setData must run before
 * getFlag, and getFlag with 1 unchecks every item.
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

public class FuliAdapter extends BaseAdapter  {

    private Context mContext;
    private List<FourBean> mDatas;
    private LayoutInflater mInflater;
    private int flag;
    private Callback4 mCallback;
    private CheckBox checkBox;
    private String checkname;
    /**
     * Untyped list of Boolean check states indexed by position; getView casts each entry back to
     * Boolean.
     */
    private ArrayList checkList = new ArrayList<>();

    public FuliAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<FourBean> mDatas) {
        this.mDatas = new ArrayList<>();
        this.mDatas = mDatas;
        notifyDataSetChanged();

        // Adds one false per item to checkList. A null list throws here, after the notify call has
        // already run.
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
    }

    @Override
    public int getCount() {

        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Stores flag. When flag is 1, it unchecks every index below mDatas.size(), so mDatas must be
     * set and checkList must be at least that long.
     */
    public void getFlag(int flag) {
        this.flag = flag;
        if (flag == 1) {
            for (int i = 0; i < mDatas.size(); i++) {
                checkList.set(i, false);

            }
        }
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {
        // No item lookup is offered: getItem always returns null and getItemId always returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {




        // Inflates a new row on every call and ignores convertView, so no row is reused.
        convertView = mInflater.inflate(R.layout.adapter_gridsai, null);
        final TextView mMenuTitle = (TextView) convertView.findViewById(R.id.tv_menu_title);
        convertView.findViewById(R.id.line);

        // The same tv_menu_title view serves as both the title TextView and the CheckBox, so the
        // text set below is the box's label.
        checkBox = (CheckBox) convertView.findViewById(R.id.tv_menu_title);

        mMenuTitle.setText(mDatas.get(position).name);



        // The checked state is restored before the listener is attached, so restoring it does not
        // fire the callback.
        checkBox.setChecked((Boolean) checkList.get(position));

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // checkPosition marks only this index and notifies, which rebuilds every row.
                    // For example, checking item 2 of 4 leaves checkList as false, false, true,
                    // false.
                    checkPosition(position);

                    checkname = checkBox.getText().toString();
                    // linkageid is sent as its decimal string, so 15 becomes "15". Nothing is sent
                    // when no callback is set.
                    String fileid = String.valueOf(mDatas.get(position).linkageid) ;//标签id
                    if (mCallback!= null) {
                        mCallback.onCallBack4(fileid);
                    }
                } else {
                    // Unchecking clears only this index. It does not notify and does not call
                    // back.
                    checkList.set(position, false);
                }
            }
        });


        return convertView;
    }

    public void checkPosition(int position) {
        for (int i = 0; i < checkList . size(); i++){
            if (position == i) {
                checkList.set(i, true);
            } else {
                checkList.set(i, false);
            }
        }
        notifyDataSetChanged();
    }



    public interface Callback4 {
        void onCallBack4( String linkageid);
    }
    public void setCallback4(Callback4 callback4) {
        this.mCallback = callback4;
        notifyDataSetChanged();
    }



}
