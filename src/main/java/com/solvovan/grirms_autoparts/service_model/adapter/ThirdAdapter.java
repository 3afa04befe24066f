/*
 * Backs a single-choice list of Thirdcatlist entries, each row a checkbox whose checked state
 * lives in checkList and whose typeid is reported through Callback2. setData must run before the
 * list is drawn, since it sizes checkBoxes and fills checkList, and getView reads both by
 * position. Checking a row goes through checkPosition, which leaves only that index true and
 * redraws. While flag is 1, set through getFlag, every row built by getView is unchecked and the
 * callback receives null.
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
import com.solvovan.grirms_autoparts.service_model.bean.XieBean;

import java.util.ArrayList;
import java.util.List;

public class ThirdAdapter extends BaseAdapter {
    private Context mContext;
    private CheckBox checkBox;
    private LayoutInflater mInflater;
    private List<XieBean.DataBean.SecondcatlistBean.Thirdcatlist> mDatas;
    /**
     * Raw list of Boolean flags, one per position in mDatas; getView casts each entry back to
     * Boolean.
     */
    private ArrayList checkList = new ArrayList();
    private List<String> CheckName = new ArrayList<>();
    private String checkname;
    private Callback2 mCallback;
    private int flag;
    /**
     * One slot per entry, filled with that row's checkbox each time getView builds the row.
     */
    private CheckBox[]  checkBoxes;
    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    public ThirdAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }
    /**
     * Appends one false per entry to checkList and does not redraw, so the caller's next refresh
     * shows the new data.
     */
    public void setData(List<XieBean.DataBean.SecondcatlistBean.Thirdcatlist> data) {
        mDatas = data;
        checkBoxes = new CheckBox[data.size()];
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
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
     * Stores flag and redraws so that every getView call applies it.
     */
    public void getFlag(int flag){
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call; convertView is not reused.
        View view = mInflater.inflate(R.layout.adapter_menu, null);
        TextView name = view.findViewById(R.id.tv_menu_title);
        View line = view.findViewById(R.id.line);
           // The same id is read as both the label TextView and the CheckBox, so name and checkBox
           // are one widget.
           checkBox = view.findViewById(R.id.tv_menu_title);
           checkBoxes[position]=view.findViewById(R.id.tv_menu_title);
        name.setText(mDatas.get(position).name);
        // The checked state is restored before the listener is attached, so restoring it does not
        // fire onCheckedChanged.
        checkBox.setChecked((Boolean) checkList.get(position));
           checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                     if(isChecked){
                         // checkPosition sets only this index to true and redraws, so every row is
                         // rebuilt from checkList.
                         checkPosition(position);
                         checkname = checkBox.getText().toString();
                         String typeid = mDatas.get(position).typeid;
                         if (mCallback != null) {
                             mCallback.onCallBack2(typeid);
                         }
                     }else {
                          // Unchecking clears only this row's slot and sends no callback.
                          checkList.set(position,false);
                     }
               }

           });

       // This runs after the listener is attached, so unchecking a checked row fires the else
       // branch first and clears its checkList slot before the null callback.
       if(flag==1){
           checkBox.setChecked(false);
           mCallback.onCallBack2(null);
       }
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
        void onCallBack2(String typeId);
    }
    public void setCallback2(Callback2 callback){
        mCallback = callback;
        notifyDataSetChanged();
    }
}
