/*
 * Gson data classes for one JSON reply: a numeric code, a message and a data object that holds
 * four option groups. The fuli and xinchou groups are JSON objects with fixed numeric keys, so
 * each key is mapped to its own field through @SerializedName, because a digit-only key cannot be
 * a Java field name. Any key missing from the reply leaves its field null. The jingyan and xueli
 * groups come as JSON arrays and map to lists of id and name pairs.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply: Gson fills code, message and data by field name, and an absent code reads as 0.
 */
public class ZpsBean {

    public int code;
    public String message;
    public DataBean data;

    /**
     * Holds the four groups, and any group missing from the JSON stays null.
     */
    public static class DataBean {

        public FuliBean fuli;
        public XinchouBean xinchou;
        public List<JingyanBean> jingyan;
        public List<XueliBean> xueli;

        /**
         * Maps the JSON object keys "1" to "8" onto eight fields. Every one of them has the same
         * linkageid and name shape but its own class, so a new key needs both a new class and a
         * new annotated field.
         */
        public static class FuliBean {

            /**
             * The annotation value must match the JSON key exactly; the Java field name is free to
             * differ.
             */
            @SerializedName("1")
            public Item1Bean item1;
            @SerializedName("2")
            public Item2Bean item2;
            @SerializedName("3")
            public Item3Bean item3;
            @SerializedName("4")
            public Item4Bean item4;
            @SerializedName("5")
            public Item5Bean item5;
            @SerializedName("6")
            public Item6Bean item6;
            @SerializedName("7")
            public Item7Bean item7;
            @SerializedName("8")
            public Item8Bean item8;

            /**
             * linkageid is an int here, so Gson must be able to read the JSON value as a number.
             */
            public static class Item1Bean {

                public int linkageid;
                public String name;
            }

            public static class Item2Bean {

                public int linkageid;
                public String name;
            }

            public static class Item3Bean {

                public int linkageid;
                public String name;
            }

            public static class Item4Bean {

                public int linkageid;
                public String name;
            }

            public static class Item5Bean {

                public int linkageid;
                public String name;
            }

            public static class Item6Bean {

                public int linkageid;
                public String name;
            }

            public static class Item7Bean {

                public int linkageid;
                public String name;
            }

            public static class Item8Bean {

                public int linkageid;
                public String name;
            }
        }

        /**
         * Maps the object keys "3544" to "3548". Unlike the fuli entries, every field here is a
         * String, so numeric values arrive as text.
         */
        public static class XinchouBean {

            @SerializedName("3544")
            public Item3544Bean item3544;
            @SerializedName("3545")
            public Item3545Bean item3545;
            @SerializedName("3546")
            public Item3546Bean item3546;
            @SerializedName("3547")
            public Item3547Bean item3547;
            @SerializedName("3548")
            public Item3548Bean item3548;

            public static class Item3544Bean {

                public String linkageid;
                public String keyid;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String name;
                public String style;
                public String description;
                public String siteid;
                /**
                 * Declared as Object so Gson accepts any JSON shape here; it yields maps, lists,
                 * strings, numbers or booleans depending on the reply.
                 */
                public Object setting;
            }

            public static class Item3545Bean {

                public String linkageid;
                public String keyid;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String name;
                public String style;
                public String description;
                public String siteid;
                public Object setting;
            }

            public static class Item3546Bean {

                public String linkageid;
                public String keyid;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String name;
                public String style;
                public String description;
                public String siteid;
                public Object setting;
            }

            public static class Item3547Bean {

                public String linkageid;
                public String keyid;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String name;
                public String style;
                public String description;
                public String siteid;
                public Object setting;
            }

            public static class Item3548Bean {

                public String linkageid;
                public String keyid;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String name;
                public String style;
                public String description;
                public String siteid;
                public Object setting;
            }
        }

        /**
         * Array entry; the list keeps the order of the JSON array.
         */
        public static class JingyanBean {

            public int linkageid;
            public String name;
        }

        /**
         * Same id and name shape as the jingyan entries.
         */
        public static class XueliBean {

            public int linkageid;
            public String name;
        }
    }
}
