package com.solvovan.grirms_autoparts.service_model.bean;

import com.google.gson.annotations.SerializedName;

public class Saibean {

    public int code;
    public String message;
    public DataBean data;

    /**
     * Only keys "3437" and "3436" are read into fields. Gson drops any other key, and an absent
     * key leaves its field null.
     */
    public static class DataBean {
        @SerializedName("3437")
        public _$3437Bean _$3437;
        @SerializedName("3436")
        public _$3436Bean _$3436;

        /**
         * Same shape as _$3436Bean and as JiSaibean's nested beans. Every value, linkageid
         * included, is a string.
         */
        public static class _$3437Bean {

            public String linkageid;
            public String keyid;
            public String name;
            public String style;
            public String parentid;
            public String child;
            public String arrchildid;
            public String listorder;
            public String description;
            public String setting;
            public String siteid;
        }

        public static class _$3436Bean {

            public String linkageid;
            public String keyid;
            public String name;
            public String style;
            public String parentid;
            public String child;
            public String arrchildid;
            public String listorder;
            public String description;
            public String setting;
            public String siteid;
        }
    }
}
