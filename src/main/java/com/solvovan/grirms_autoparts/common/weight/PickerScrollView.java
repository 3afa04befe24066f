/*
 * Picker wheel that shows the categoryName of each GetConfigReq option and passes the whole option
 * to onSelectListener when scrolling stops. setData fills the wheel and also installs the scroll
 * listener, so selections are reported only after it is called. setSelected moves the wheel by
 * index.
 */
package com.solvovan.grirms_autoparts.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.solvovan.grirms_autoparts.network.weight.EasyPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * EasyPickerView over GetConfigReq options: shows their categoryName and reports the option the
 * wheel settles on.
 */
public class PickerScrollView extends EasyPickerView {
    /**
     * Kept to map a wheel index back to its option; it is the caller's list, in the same order as
     * the names shown.
     */
    private List<GetConfigReq.DatasBean> mData;
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context) {
        super(context);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<GetConfigReq.DatasBean> datas) {
        mData = datas;
        ArrayList<String> names = new ArrayList<>();
        for (GetConfigReq.DatasBean bean : datas) {
            names.add(bean.getCategoryName());
        }
        setDataList(names);
        setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                if (mSelectListener != null) {
                    // curIndex fits both lists because the names were built in mData's order; for
                    // example, index 2 gives the third option.
                    mSelectListener.onSelect(mData.get(curIndex));
                }
            }
        });
    }

    public void setSelected(int index) {
        moveTo(index);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public interface onSelectListener {
        void onSelect(GetConfigReq.DatasBean pickers);
    }
}
