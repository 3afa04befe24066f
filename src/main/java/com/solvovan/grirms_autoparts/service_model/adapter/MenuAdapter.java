/*
 * Lists TopbarMenuItem titles as single-choice check boxes and reports the chosen item's tag and
 * title to two callbacks. checkList keeps one Boolean per item, seeded from each item's isChecked,
 * and getView draws every box from it. Checking a box makes checkPosition clear every other entry
 * and redraw. getFlag(1) starts a reset pass in which drawn boxes are unchecked and the tag
 * callback receives null. After the row at the last index is drawn, the flag drops back to -1.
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
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TopbarMenuItem> mDatas;

    /**
     * -1 means normal drawing; 1 means a reset pass is pending.
     */
    private int flag = -1;
    /**
     * A raw list of Boolean values in mDatas order. getView turns each one back into a boolean by
     * parsing its string form.
     */
    private ArrayList checkList = new ArrayList();
    private List<String> CheckName = new ArrayList<>();
    private CheckBox checkBox;
    private String checkname;
    private CheckBox[] checkBoxes;

    /**
     * datas must not be null, because its size is read at once. Items whose checked states are
     * false, true, false give checkList false, true, false.
     */
    public MenuAdapter(Context context, List<TopbarMenuItem> datas) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        checkBoxes = new CheckBox[mDatas.size()];
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChecked()) {
                checkList.add(true);
            } else {
                checkList.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void getFlag(int i){
        this.flag = i;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so rows are never recycled.
        convertView = mInflater.inflate(com.solvovan.grirms_autoparts.R.layout.adapter_menu, null);
        TextView mTitleView = (TextView) convertView.findViewById(com.solvovan.grirms_autoparts.R.id.tv_menu_title);
        View view = convertView.findViewById(com.solvovan.grirms_autoparts.R.id.line);
        // The tv_menu_title view serves both as the title text and as the check box.
        checkBox = (CheckBox) convertView.findViewById(com.solvovan.grirms_autoparts.R.id.tv_menu_title);

        checkBoxes[position] = (CheckBox) convertView.findViewById(R.id.tv_menu_title);

        mTitleView.setText(mDatas.get(position).getTitle());

        // The state is set while no listener is attached, so drawing a row never fires the
        // callbacks.
        checkBox.setChecked((Boolean.parseBoolean(checkList.get(position).toString())));
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Records the single choice and redraws, so every row is rebuilt from
                    // checkList.
                    checkPosition(position);
                    // Also marks the item itself, so a new MenuAdapter built from the same items
                    // starts with this one checked.
                    mDatas.get(position).setChecked(true);
                    checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.circle_vp2));
                    checkname = checkBox.getText().toString();
                    String tag = mDatas.get(position).getTag();
                    // Both callbacks run only when the tag callback is set, and then the name
                    // callback must be set as well.
                    if (mCallback != null) {
                        mCallback.onCallBack(tag);
                        mCallbackname.onCallBackname(mDatas.get(position).getTitle());
                    }
                } else {
                    // Unchecking clears only this row's entry and sends no callback.
                    checkList.set(position, false);
                }

            }
        });



        // During a reset pass a checked box is unchecked. That fires its listener, which clears
        // its entry, and the tag callback then receives null, so that callback must be set by
        // then.
        if (flag == 1) {
            checkBox.setChecked(false);
            mCallback.onCallBack(null);
            notifyDataSetChanged();

        }
        // The pending reset ends once the row at the last index has been drawn.
        if (position == checkList.size() - 1 && flag == 1) {
            flag = -1;
        }



        return convertView;
    }

    /**
     * Leaves a single true entry at position. For example, position 2 of four gives false, false,
     * true, false. An index outside the list leaves every entry false.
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

    /**
     * Registers the callback that receives the chosen title, then redraws.
     */
    public void setCheckname(Callbackname mCallback) {
        this.mCallbackname = mCallback;
        notifyDataSetChanged();
    }

    public interface Callbackname {
        void onCallBackname(String id);
    }

    private Callbackname mCallbackname;

    /**
     * Registers the callback that receives the chosen item's tag, then redraws.
     */
    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onCallBack(String id);
    }

    private Callback mCallback;
}
