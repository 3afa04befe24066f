/*
 * Shows the same year, month and day chooser as a plain PopupWindow. Three EasyPickerView wheels
 * get unit-suffixed labels and start on today's date, read from Calendar. When a wheel settles,
 * its listener keeps the chosen label minus its last character in cruYear, cruMonth or cruDay. OK
 * joins the three with dashes, passes the text to OnCallback and closes the window. initView must
 * run before initListner and initData, since both work on the pickers it finds.
 */
package com.solvovan.grirms_autoparts.network.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectTimeData2 extends PopupWindow {


    EasyPickerView mYearPicker;

    EasyPickerView mDayPicker;

    TextView mTvCancle;
    TextView mTvOk;
    EasyPickerView mMoneyPicker;

    /**
     * Target for the joined date; when null, OK does nothing at all and the window stays open.
     */
    private OnCallback mOnCallback;

    private Context context;

    /**
     * Label lists kept parallel to the pickers: listeners look up the curIndex they receive in
     * these lists, so the lists must not be reordered after setDataList.
     */
    private ArrayList<String> mYearDatas;
    private ArrayList<String> mMonthDatas;
    private ArrayList<String> mDayDatas;
    private ArrayList<String> mHourDatas;
    private ArrayList<String> mMinuteDatas;

    public SelectTimeData2(Context context, OnCallback mOnCallback) {
        super(context);
        this.context = context;
        this.mOnCallback = mOnCallback;
        // initData uses the pickers that initView finds, and initListner runs first, so the moveTo
        // calls made in initData report the date shown.
        initView();
        initListner();
        initData();
        setView();
    }


    private void initView() {
        // Inflated without a parent, so the root's layout size attributes are dropped; setView
        // supplies the window size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_select_date_time_all, null);
        initUi(contentView);
        setContentView(contentView);
    }

    private void initUi(View mRoot) {
        mYearPicker =  mRoot.findViewById(R.id.year_picker);
        mMoneyPicker =  mRoot.findViewById(R.id.money_picker);
        mDayPicker = mRoot.findViewById(R.id.day_picker);
        mTvCancle = mRoot.findViewById(R.id.tv_cancle);
        mTvOk = mRoot.findViewById(R.id.tv_ok);
        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if (mOnCallback != null) {
                        // The fields start as "" and change only when a wheel finishes scrolling,
                        // so unset parts come out empty; with no scrolling at all the text is
                        // "--".
                        mOnCallback.onCallback(cruYear+"-"+cruMonth+"-"+cruDay);
                        dismiss();
                    }


            }
        });
    }

    private void initData() {

        mYearDatas = new ArrayList<>();
        mMonthDatas = new ArrayList<>();
        mDayDatas = new ArrayList<>();
        mHourDatas = new ArrayList<>();
        mMinuteDatas = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int cruYear = calendar.get(Calendar.YEAR);

        int cruMonth = 5;

        // the current year and the five years before it
        for (int i = cruYear - cruMonth; i <= cruYear; i++) {
            mYearDatas.add(i + "年");
        }

        for (int i = 1; i <= 12; i++) {
            // Zero padding gives every label two digits plus the unit, e.g. 9 becomes "09月", and
            // trimming later leaves "09".
            if (i < 10) {
                mMonthDatas.add("0" + i + "月");
            } else {
                mMonthDatas.add(i + "月");
            }
        }

        for (int i = 1; i <= 31; i++) {
            if (i < 10) {
                mDayDatas.add("0" + i + "日");
            } else {
                mDayDatas.add(i + "日");
            }
        }

        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                mHourDatas.add("0" + i + "时");
            } else {
                mHourDatas.add(i + "时");
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                mMinuteDatas.add("0" + i + "分");
            } else {
                mMinuteDatas.add(i + "分");
            }

        }
        mYearPicker.setDataList(mYearDatas);
        mMoneyPicker.setDataList(mMonthDatas);
        mDayPicker.setDataList(mDayDatas);

        // Searches by label text over all six entries; the current year is always the last one, at
        // index 5.
        String cyear = calendar.get(Calendar.YEAR) + "年";
        for (int i = 0; i < mYearDatas.size(); i++) {
            if (cyear.equals(mYearDatas.get(i))) {
                mYearPicker.moveTo(i);
                break;
            }
        }

        // Calendar.MONTH is 0-based, like the list, so its value is the index as it stands:
        // December is MONTH 11 and shows "12月".
        for (int i = 0; i <= 12; i++) {
            if (i == calendar.get(Calendar.MONTH)) {
                mMoneyPicker.moveTo(i);
                break;
            }
        }
        // Calendar.DATE is 1-based, so one is taken off for the index: the 31st maps to index 30,
        // "31日".
        for (int i = 1; i <= 31; i++) {
            if (i == calendar.get(Calendar.DATE)) {
                mDayPicker.moveTo(i - 1);
                break;
            }
        }


    }

    private void setView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the popup take focus, so the back key can close it.
        setFocusable(true);
        setAnimationStyle(R.style.PopMenuAnimation);
        // An ARGB colour: black with alpha 0xb0, out of 0xff, making a see-through dark backdrop.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Unit-free selected values, written only by the scroll-finished listeners and read only by
     * the OK button.
     */
    private String cruYear="";
    private String cruMonth="";
    private String cruDay="";

    private void initListner() {
        mYearPicker.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                // drop the trailing unit character
                cruYear = mYearDatas.get(curIndex).substring(0, mYearDatas.get(curIndex).length() - 1);
                Log.i("时间:", "cruYear:" + cruYear);
            }
        });
        mMoneyPicker.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Cuts "月", so "09月" is kept as "09", zero padding included.
                cruMonth = mMonthDatas.get(curIndex).substring(0, mMonthDatas.get(curIndex).length() - 1);
                Log.i("时间:", "cruMonth:" + cruMonth);
            }
        });
        mDayPicker.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Cuts "日" the same way, so OK produces text such as "Y-09-05".
                cruDay = mDayDatas.get(curIndex).substring(0, mDayDatas.get(curIndex).length() - 1);
                Log.i("时间:", "cruDay:" + cruDay);

            }
        });

    }

    /**
     * Callback taking the chosen date as "year-month-day" text with a two-digit month and day.
     */
    public interface OnCallback {
        void onCallback(final String data);
    }

}
