/*
 * Holds a three-level category tree: top records list second-level entries, which in turn list
 * third-level entries with name, parentid and typeid.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class XieBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String catid;
        public String catname;
        public String modelid;
        public String parentid;
        public String usable_type;
        public String appicon;
        public String appdescription;
        public String apptemplate;
        public String apporder;
        public List<SecondcatlistBean> secondcatlist;

        /**
         * Second-level entries repeat most of the top-level columns plus name. Like Thirdcatlist,
         * this non-static inner class can only be built through an enclosing instance, as in
         * dataBean.new SecondcatlistBean().
         */
        public class SecondcatlistBean {

            public String appdescription;
            public String appicon;
            public String apporder;
            public String apptemplate;
            public String catid;
            public String catname;
            public String modelid;
            public String name;
            public String parentid;
            public String usable_type;
            public List<Thirdcatlist> thirdcatlist;

            public class Thirdcatlist {

                public String name;
                public String parentid;
                public String typeid;
            }
        }
    }
}
