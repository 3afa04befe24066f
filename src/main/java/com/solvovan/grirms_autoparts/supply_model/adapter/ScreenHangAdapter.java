/*
 * Backs a list of single-choice check boxes, one per ScreenBean, each labelled with the bean's
 * name. checkList holds one Boolean per position in mDatas: setData resets it, checkPosition marks
 * exactly one entry, and getFlag(1) clears them all. When the user checks an item, the adapter
 * makes it the only selection, redraws, and passes that bean's linkage id as a string to the
 * registered Callback.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.supply_model.bean.ScreenBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenHangAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ScreenBean> mDatas;
    private Context mContext;
    private int flag;
    /**
     * Raw list of Boolean check states, indexed like mDatas; getView casts each entry back to
     * Boolean.
     */
    private ArrayList checkList = new ArrayList();
    private String checkname;

    private CheckBox checkBox;

    public ScreenHangAdapter(Context ctx) {
        this.mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ScreenBean> list) {
        this.mDatas = list;
        notifyDataSetChanged();
        // Resets checkList to one unchecked flag per item. getView and checkPosition index
        // checkList by the same position as mDatas.
        checkList.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
    }

    @Override
    public int getCount() {
        // Zero until setData runs, so getView, which reads mDatas without a null check, is not
        // reached before data exists.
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
     * Stores the flag; a value of 1 unchecks every row, and any value redraws. setData must run
     * first, since this walks mDatas and writes into checkList.
     */
    public void getFlag(final int flag) {
        this.flag = flag;
        if (flag == 1) {
            for (int i = 0; i < mDatas.size(); i++) {
                checkList.set(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so the listener attached below
        // belongs to this row only.
        final View view = mInflater.inflate(R.layout.adapter_gridsai, null);
        TextView mTextView = view.findViewById(R.id.tv_menu_title);
        final View line = view.findViewById(R.id.line);
        // Same id as the title view, so the label and the check box are one widget; the setText
        // call below sets the box's label.
        checkBox = view.findViewById(R.id.tv_menu_title);

        mTextView.setText(mDatas.get(position).getName());
        // The state is restored before the listener is attached, so setting it here does not fire
        // the callback.
        checkBox.setChecked((Boolean) checkList.get(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecks every other row and redraws, so at most one item stays selected.
                    checkPosition(position);
                    checkname = checkBox.getText().toString();
                    final String goods_name = String.valueOf(mDatas.get(position).getLinkageid());
                    if (mCallback != null) {
                        mCallback.onCallBack(goods_name);
                    }
                } else {
                    checkList.set(position, false);
                }
            }
        });
        return view;
    }

    /**
     * Sets true at position and false everywhere else; a position outside checkList's range leaves
     * every entry false.
     */
    public void checkPosition(int position) {
        for (int i = 0; i < checkList.size(); i++) {
            if (position == i) {
                checkList.set(i, true);
            } else {
                checkList.set(i, false);
            }
        }
        notifyDataSetChanged();
    }

    //接口
    public interface Callback {
        void onCallBack(String type);
    }

    private Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
        notifyDataSetChanged();
    }
}
