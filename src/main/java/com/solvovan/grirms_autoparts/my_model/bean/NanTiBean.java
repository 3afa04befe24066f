package com.solvovan.grirms_autoparts.my_model.bean;

/**
 * Request body of member/zixunanswerlist: form id (51 questions, 52 problems), review status, login
 * key, sign and the page.
 */
public class NanTiBean {

    private String formid;
    private int status;
    private String loginKey;
    private String sign;
    private int num;
    private int page;

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
