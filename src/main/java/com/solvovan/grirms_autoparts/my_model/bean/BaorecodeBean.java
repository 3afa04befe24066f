/*
 * Holds the parsed reply of one sign-up record as a single nested DataBean whose fields are flat
 * strings, read only through getters. Nothing here parses, converts or checks a value. With no
 * setters, the fields are filled only by whatever builds the object from the reply, and any field
 * left unset reads as null. A screen showing a record takes each string from getData() and places
 * it as given.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

/**
 * Reply of formguide/formguideinfo for a sign-up record (modelid 25): the applicant's entries,
 * the training or activity signed up for, and the company that offers it.
 */
public class BaorecodeBean {

    /**
     * Null when the reply carried no data object, so callers should check it before reading any
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Applicant, offered item and company fields sit side by side in one flat object rather than
     * in nested parts.
     */
    public static class DataBean {

        private String linkman;
        private String email;
        private String linktel;
        private String registertype;
        private String beizhu;
        private String logo;
        private String companyname;
        private String companylinkman;
        private String companyaddress;
        private String trainlinkman;
        private String telephone;
        private String linkemail;
        private String lianxitel;
        private String detailaddress;
        /**
         * Times stay text like every other value here, so any date arithmetic or formatting needs
         * parsing by the caller.
         */
        private String starttime;
        private String activetime;
        private String thumb;
        private String title;
        private String description;
        /**
         * Kept as a string, so it is shown exactly as sent, with no currency or number format
         * applied.
         */
        private String price;
        private String content;

        public String getLinkman() {
            return linkman;
        }

        public String getEmail() {
            return email;
        }

        public String getLinktel() {
            return linktel;
        }

        public String getRegistertype() {
            return registertype;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getCompanylinkman() {
            return companylinkman;
        }

        public String getCompanyaddress() {
            return companyaddress;
        }

        public String getTrainlinkman() {
            return trainlinkman;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getLinkemail() {
            return linkemail;
        }

        public String getLianxitel() {
            return lianxitel;
        }

        public String getDetailaddress() {
            return detailaddress;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getActivetime() {
            return activetime;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }
    }
}
