package com.solvovan.grirms_autoparts.home_model.bean;

import java.util.List;

/**
 * Reply of categorylist (position=1): code 100 with the categories in data, one tab each.
 * DataBean is HomePageBean.DataBean.
 */
public class HomeTabBean extends HomePageBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }
}
