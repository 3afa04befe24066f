/*
 * Holds a three-level category tree: each top-level record lists second-level entries, and each of
 * those lists its own third-level entries.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String catid;
        public String catname;
        public String modelid;
        public String parentid;
        public String appicon;
        public String appdescription;
        public String usable_type;
        public Object apptemplate;
        public Object apporder;
        public List<secondcatlistBean> secondcatlist;

        /**
         * As non-static inner classes, these types can only be built with new through an enclosing
         * instance. Every level implements Serializable, which matters because Java serialization
         * also writes each inner object's hidden reference to its enclosing object.
         */
        public class secondcatlistBean implements Serializable {

            public String typeid;
            public String name;
            public List<Thirdcatlist> thirdcatlist;

            public class Thirdcatlist implements Serializable {

                public String parentid;
                public String name;
                public String typeid;

            }
        }
    }
}
