/*
 * Holds a list response of records whose salary bounds, counts and contact details are all text,
 * plus a fuli object whose entries sit under numeric JSON keys. Gson's SerializedName maps each
 * such key onto a Java field, because a Java identifier cannot start with a digit.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String updatetime;
        public String title;
        public String style;
        public String url;
        public String posids;
        public String thumb;
        public String keywords;
        public String description;
        public String status;
        public String inputtime;
        public String companyname;
        public String username;
        public String listorder;
        public String islink;
        public String number;
        public String job_type;
        public String position;
        public String experience;
        public String xueli;
        public String jobtime;
        public String background;
        /**
         * salary_low and salary_high are strings, so a range check needs both values parsed first.
         * Compared as text, "1200" sorts before "900".
         */
        public String salary_low;
        public String salary_high;
        public String address;
        public String telephone;
        public String benefit;
        public String mianyi;
        public String is_deleted;
        public String detailaddress;
        /**
         * Filled from a JSON object, not an array. The keys FuliBean lists become its fields and
         * Gson ignores any other key, while a listed key that is absent leaves its field null.
         */
        public FuliBean fuli;
        public String appurl;
        public String sysadd;

        /**
         * Each of its eleven fields holds one entry of the object, with an int linkageid and a
         * name. Code that reads the entries must name each field, since there is no map or list to
         * loop over.
         */
        public static class FuliBean {
            /**
             * The string in SerializedName, not the field name, decides which key fills the field.
             * Renaming _$1 keeps parsing intact, but changing "1" does not.
             */
            @SerializedName("1")
            public _$1Bean _$1;
            @SerializedName("2")
            public _$1Bean _$2;
            @SerializedName("3")
            public _$3Bean _$3;
            @SerializedName("10")
            public _$10Bean _$10;
            @SerializedName("11")
            public _$11Bean _$11;
            @SerializedName("4")
            public _$4Bean _$4;
            @SerializedName("5")
            public _$5Bean _$5;
            @SerializedName("6")
            public _$6Bean _$6;
            @SerializedName("7")
            public _$7Bean _$7;
            @SerializedName("8")
            public _$8Bean _$8;
            @SerializedName("9")
            public _$9Bean _$9;

            /**
             * linkageid is an int here, so a JSON number fills it directly. A missing key leaves
             * it at 0, which cannot be told apart from a real zero.
             */
            public static class _$1Bean {

                public int linkageid;
                public String name;
            }

            public static class _$2Bean {

                public int linkageid;
                public String name;
            }

            public static class _$3Bean {

                public int linkageid;
                public String name;
            }

            public static class _$10Bean {

                public int linkageid;
                public String name;
            }

            public static class _$11Bean {

                public int linkageid;
                public String name;
            }

            public static class _$9Bean {

                public int linkageid;
                public String name;
            }

            public static class _$8Bean {

                public int linkageid;
                public String name;
            }

            public static class _$7Bean {

                public int linkageid;
                public String name;
            }

            public static class _$6Bean {

                public int linkageid;
                public String name;
            }

            public static class _$5Bean {

                public int linkageid;
                public String name;
            }

            public static class _$4Bean {

                public int linkageid;
                public String name;
            }
        }
    }
}
