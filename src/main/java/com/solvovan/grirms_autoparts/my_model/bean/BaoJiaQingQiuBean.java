/*
 * Mutable request holder with private fields behind a getter and setter each: three ints for
 * modelid, num and page, plus loginKey and title as Strings.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class BaoJiaQingQiuBean {
    /**
     * The int fields read 0 until their setters run, while loginKey and title read null.
     */
    private int modelid;
    private int num;
    private int page;
    private String loginKey;
    private String title;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getModelid() {
        return modelid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModelid(int modelid) {
        this.modelid = modelid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
