package com.solvovan.grirms_autoparts.home_model.bean;

import com.solvovan.grirms_autoparts.policy_model.bean.CatidBean;

import java.io.Serializable;

/**
 * A category of the site's columns (categorylist) with its second-level types (secondcatlist).
 * DataBean is a CatidBean; both are Serializable, so lists of them travel in Intent extras.
 */
public class HomePageBean {

    public static class DataBean extends CatidBean {

        public static class SecondcatlistBean implements Serializable {
            private String typeid;
            private String name;

            public String getTypeid() {
                return typeid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
