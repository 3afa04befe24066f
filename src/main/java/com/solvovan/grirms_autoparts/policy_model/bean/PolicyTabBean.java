package com.solvovan.grirms_autoparts.policy_model.bean;

import com.solvovan.grirms_autoparts.home_model.bean.HomeTabBean;

/**
 * Reply of categorylist (position=2), the policy tabs: the same shape as HomeTabBean.
 */
public class PolicyTabBean extends HomeTabBean {
}
