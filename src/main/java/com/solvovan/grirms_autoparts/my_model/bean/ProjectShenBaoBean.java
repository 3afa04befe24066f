/*
 * Models one project declaration as parsed from its detail reply: a status code and message, then
 * a data object. That object holds the project's company details, a user name and title, and two
 * lists of entries. The company details carry their own image list, and each spending entry
 * carries another image list of the same {url, alt} shape, shared by inheritance so that code
 * taking ProjectinfoBean.ImagelistBean accepts either. All members are read-only getters over
 * fields filled when the reply is parsed, so unset values read as null or 0.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

/**
 * Reply of formguide/formguideinfo for a project declaration (modelid 22): the project, the funds
 * received (shoukuanlist) and the spending (zhichulist); the data of SDetailBean, read through
 * getters.
 */
public class ProjectShenBaoBean {

    /**
     * Reply status; it is 0 when the reply had none.
     */
    private int code;
    /**
     * Text that comes with the status, kept as sent.
     */
    private String message;
    /**
     * Null when the reply had no data object; check it before calling getProjectinfo() or the list
     * getters.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ProjectinfoBean projectinfo;
        private String username;
        private String title;
        /**
         * Null rather than empty when the reply left the list out, so an adapter must treat null
         * as no rows.
         */
        private List<ShoukuanlistBean> shoukuanlist;
        /**
         * The same null rule as shoukuanlist applies here, and each entry brings its own image
         * list.
         */
        private List<ZhichulistBean> zhichulist;

        public ProjectinfoBean getProjectinfo() {
            return projectinfo;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public List<ShoukuanlistBean> getShoukuanlist() {
            return shoukuanlist;
        }

        public List<ZhichulistBean> getZhichulist() {
            return zhichulist;
        }

        /**
         * Company and contact details of the project, each value kept as text, plus an image list.
         */
        public static class ProjectinfoBean {

            private String state;
            private String companyname;
            private String taxpayernum;
            private String zhucetime;
            private String faren;
            private String zhuceqian;
            private String dwxingzhiname;
            private String linkman;
            private String linktep;
            private String linkemail;
            private String tianbaoman;
            private String tianbaotpl;
            private String addres;
            private String mannum;
            private String zhizhao;
            /**
             * List of {url, alt} pairs; null if the reply had none.
             */
            private List<ImagelistBean> imagelist;

            public String getState() {
                return state;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getTaxpayernum() {
                return taxpayernum;
            }

            public String getZhucetime() {
                return zhucetime;
            }

            public String getFaren() {
                return faren;
            }

            public String getZhuceqian() {
                return zhuceqian;
            }

            public String getDwxingzhiname() {
                return dwxingzhiname;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getLinktep() {
                return linktep;
            }

            public String getLinkemail() {
                return linkemail;
            }

            public String getTianbaoman() {
                return tianbaoman;
            }

            public String getTianbaotpl() {
                return tianbaotpl;
            }

            public String getAddres() {
                return addres;
            }

            public String getMannum() {
                return mannum;
            }

            public String getZhizhao() {
                return zhizhao;
            }

            public List<ImagelistBean> getImagelist() {
                return imagelist;
            }

            /**
             * One image: a url and alt text, either of which may be null.
             */
            public static class ImagelistBean {

                private String url;
                private String alt;

                public String getUrl() {
                    return url;
                }

                public String getAlt() {
                    return alt;
                }
            }
        }

        /**
         * One entry of shoukuanlist. All five values are text and nothing parses them, so dates
         * and sums are shown as sent.
         */
        public static class ShoukuanlistBean {

            private String datetime;
            private String zijintypename;
            private String daokuan;
            private String daokuantime;
            private String remark;

            public String getDatetime() {
                return datetime;
            }

            public String getZijintypename() {
                return zijintypename;
            }

            public String getDaokuan() {
                return daokuan;
            }

            public String getDaokuantime() {
                return daokuantime;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One entry of zhichulist: several text values, a begin and end time, a remark and its own
         * images. Nothing here checks that the values agree.
         */
        public static class ZhichulistBean {

            private String datetime;
            private String jibenjianshe;
            private String gouzhi;
            private String yewu;
            private String xiushan;
            private String other;
            /**
             * Begin and end are separate strings, and no order between them is enforced.
             */
            private String begintime;
            private String endtime;
            private String shengyu;
            private String remark;
            /**
             * Elements are ImagelistBeanX, which inherits url and alt, so they fit any code
             * written for ProjectinfoBean.ImagelistBean.
             */
            private List<ImagelistBeanX> imagelist;

            public String getDatetime() {
                return datetime;
            }

            public String getJibenjianshe() {
                return jibenjianshe;
            }

            public String getGouzhi() {
                return gouzhi;
            }

            public String getYewu() {
                return yewu;
            }

            public String getXiushan() {
                return xiushan;
            }

            public String getOther() {
                return other;
            }

            public String getBegintime() {
                return begintime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getShengyu() {
                return shengyu;
            }

            public String getRemark() {
                return remark;
            }

            public List<ImagelistBeanX> getImagelist() {
                return imagelist;
            }

            /**
             * An image {url, alt}, as ProjectinfoBean.ImagelistBean.
             */
            public static class ImagelistBeanX extends ProjectinfoBean.ImagelistBean {
            }
        }
    }
}
