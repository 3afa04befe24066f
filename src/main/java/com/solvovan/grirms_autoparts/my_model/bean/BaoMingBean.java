package com.solvovan.grirms_autoparts.my_model.bean;

/**
 * Request body of formguide/formguidelist for sign-up records (modelid 25); the same fields as
 * BaoJiaQingQiuBean.
 */
public class BaoMingBean extends BaoJiaQingQiuBean {
}
