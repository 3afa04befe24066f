/*
 * Holds one first-level goods option's name together with its second-level options; the nested
 * ListBean adds nothing, so each entry's name and linkageid come from the shared ListBean.
 */
package com.solvovan.grirms_autoparts.supply_model.bean;

import java.util.List;

/**
 * One first-level goods option of get_linkage with its second-level options.
 */
public class Bean {
    private String name;
    private List<ListBean> listBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<ListBean> listBean) {
        this.listBean = listBean;
    }

    public static class ListBean extends com.solvovan.grirms_autoparts.supply_model.bean.ListBean {
    }
}
