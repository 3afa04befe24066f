package com.solvovan.grirms_autoparts.my_model.bean;

import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;

/**
 * Reply of member/zixunanswerlist: the member's own questions or problems, in the shape of
 * ExpertBean (NanTiDataBean.DataBean is ExpertBean.DataBean).
 */
public class NanTiDataBean extends ExpertBean {
}
