package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

/**
 * Reply of zixunanswer/zixunanswerlist: the consultations (formid 51) or problems (formid 52) of
 * one page. code is boxed, so a reply without it reads null.
 */
public class ExpertBean {

    private Integer code;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dataid;
        private String title;
        private String fabutime;
        /**
         * Review state: "1" waiting, "2" passed, "3" not passed.
         */
        private String state;

        public String getDataid() {
            return dataid;
        }

        public String getTitle() {
            return title;
        }

        public String getFabutime() {
            return fabutime;
        }

        public String getState() {
            return state;
        }
    }
}
