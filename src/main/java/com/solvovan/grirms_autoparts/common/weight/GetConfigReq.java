/*
 * Holds a parsed reply of option entries; callers read ret and the datas list, and pickers show
 * each entry's categoryName.
 */
package com.solvovan.grirms_autoparts.common.weight;

import java.util.List;

/**
 * Option list in the shape {"ret":0,"msg":"..","datas":[{"ID":"..","categoryName":"..","state":".."}]}.
 */
public class GetConfigReq {
    private int ret;
    private String msg;
    private List<DatasBean> datas;

    public int getRet() {
        return ret;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One option entry; categoryName is its only field with a getter.
     */
    public static class DatasBean {
        private String ID;
        private String categoryName;
        private String state;

        public String getCategoryName() {
            return categoryName;
        }
    }
}
