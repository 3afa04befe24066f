/*
 * Builds a request body through setters, with no getters on the outer class. FilesBean can set url
 * and alt but can read back only url.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

/**
 * Request body of zixunanswer/zixunansweradd: a question (formid 51) or problem (formid 52) with
 * the uploaded pictures as files [{url, alt}].
 */
public class SubmitExpertBean {

    private String loginKey;
    private String sign;
    /**
     * A String here, while ExpertBodyBean holds its formid as an int.
     */
    private String formid;
    private String title;
    private String content;
    private List<FilesBean> files;

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list appear in this
     * body.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public static class FilesBean {

        private String url;
        private String alt;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }
    }
}
