package com.solvovan.grirms_autoparts.policy_model.bean;

import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;

/**
 * Reply of contentlist/gettitle for policies: the same shape as HomeListBean.
 */
public class PolicyListBean extends HomeListBean {
}
