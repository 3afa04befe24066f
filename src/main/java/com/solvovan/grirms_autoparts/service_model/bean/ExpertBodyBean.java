package com.solvovan.grirms_autoparts.service_model.bean;

/**
 * Request body of zixunanswer/zixunanswerlist: form id, title keyword, login key and the page.
 */
public class ExpertBodyBean {

    private int formid;
    private String keyword;
    private String loginKey;
    private int num;
    private int page;

    public void setFormid(int formid) {
        this.formid = formid;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
