/*
 * Holds a list response of plain linkageid and name pairs, both kept as text.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class PinBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String linkageid;
        public String name;
    }
}
