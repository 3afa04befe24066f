/*
 * Drives a single-choice list of checkable menu rows. Each row's title view is itself the
 * CheckBox, and a parallel checkList of Booleans records which row is checked. Checking a row
 * marks only that row true in checkList, redraws the list so the other rows show unchecked, and
 * passes the row item's tag to the registered Callback. Calling getFlag(1) switches drawing into a
 * clearing mode in which each row drawn is unchecked and the callback receives null.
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

public class MenuAdaptergray extends BaseAdapter {
    private List<TopbarMenuItem> mDatas;
    private Callback mCallback;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * One Boolean per item, index-aligned with mDatas; getView reads it to restore each row's
     * checked state.
     */
    private ArrayList checkList = new ArrayList();
    private CheckBox[] checkBoxes;
    private String checkname;
    private int flag;
    private CheckBox checkBox;
    private List<String> CheckName = new ArrayList<>();

    public MenuAdaptergray(Context context, List<TopbarMenuItem> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        // datas must be non-null here, because its size sets the lengths of checkBoxes and
        // checkList.
        checkBoxes = new CheckBox[mDatas.size()];

        //初始化所有CheckBox为未选中
        for (int i = 0; i < this.mDatas.size(); i++) {
            checkList.add(false);
        }
    }

    @Override
    public int getCount() {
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

    public void getFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call rather than reusing convertView, so the row has no
        // listener yet when its checked state is restored below.
        View viewConver = mInflater.inflate(R.layout.adapter_menugray, null);
        TextView tv_title = (TextView) viewConver.findViewById(R.id.tv_menu_title);
        View line = viewConver.findViewById(R.id.line);
        // The title and the CheckBox are the same view, looked up by the same id.
        checkBox = viewConver.findViewById(R.id.tv_menu_title);
        checkBoxes[position] = viewConver.findViewById(R.id.tv_menu_title);

        tv_title.setText(mDatas.get(position).getTitle());
        // Runs before the listener is attached, so restoring the saved state does not trigger the
        // callback.
        checkBox.setChecked((boolean) checkList.get(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean booleans) {
                // Example with three items: checking row 1 makes checkList [false, true, false],
                // the redraw shows rows 0 and 2 unchecked, and the callback gets row 1's tag.
                // Unchecking a row only clears that row's entry and sends no callback.
                if (booleans) {
                    checkPosition(position);
                    checkname = checkBox.getText().toString();
                    String tag = mDatas.get(position).getTag();
                    if (mCallback != null) {
                        mCallback.onCallBack(tag);
                    }
                } else {
                    checkList.set(position, false);
                }
            }
        });

        // While flag is 1, each drawn row is unchecked after its listener is attached, so a
        // checked row also clears its checkList entry, and the callback receives null once per row
        // drawn.
        if (flag == 1) {
            checkBox.setChecked(false);
            mCallback.onCallBack(null);
        }
        return viewConver;
    }

    //判断点击哪个CheckBox只能单选
    public void checkPosition(int i) {
        for (int j = 0; j < checkList.size(); j++) {
            if (i == j) {
                checkList.set(j, true);
            } else {
                checkList.set(j, false);
            }
        }
        notifyDataSetChanged();
    }

    public interface Callback {
        void onCallBack(String text);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
        notifyDataSetChanged();
    }

}
