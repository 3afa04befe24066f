package com.solvovan.grirms_autoparts.my_model.bean;

import com.solvovan.grirms_autoparts.service_model.bean.ExpertDetailBodyBean;

/**
 * Reply of member/zixunanswerinfo: one of the member's questions or problems with its answer, in
 * the shape of ExpertDetailBodyBean.
 */
public class NanTiDetailBean extends ExpertDetailBodyBean {
}
