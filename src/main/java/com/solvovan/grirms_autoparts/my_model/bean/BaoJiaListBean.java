package com.solvovan.grirms_autoparts.my_model.bean;

/**
 * Reply of formguide/formguidelist for quote records (modelid 21): one page of rows, the same
 * shape as the sign-up records of BaoMingListBean (BaoJiaListBean.DataBean is its DataBean).
 */
public class BaoJiaListBean extends BaoMingListBean {
}
