/*
 * Holds a response whose data object groups four lookup tables, each a JSON object whose entries
 * sit under numeric string keys. SerializedName binds every key to a field, because a Java
 * identifier cannot begin with a digit, and each entry becomes a flat record of eleven columns.
 * The entry classes differ only in the type of setting, which is String in some and Object in
 * others. Gson reads only the keys listed here and ignores any other, and a listed but absent key
 * leaves its field null.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import com.google.gson.annotations.SerializedName;

public class SerBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * Each of the four group fields is null when its key is missing from data, so check it
         * before reading any entry.
         */
        public CatlistBean catlist;
        /**
         * The entries under typelist type setting differently from those in the other groups, so
         * logic shared across groups cannot assume one type for setting.
         */
        public TypelistBean typelist;
        public ChargelistBean chargelist;
        public RenshulistBean renshulist;

        /**
         * Binds eleven fixed keys, one field per key. A caller who wants every entry must read
         * each field by name, since there is no map or list to iterate, and an entry the response
         * adds under a new key is dropped.
         */
        public static class CatlistBean {
            /**
             * The quoted key, not the field name, chooses the JSON entry. Renaming _$3374 is
             * harmless, but editing the string changes which entry fills the field.
             */
            @SerializedName("3374")
            public _$3374Bean _$3374;
            @SerializedName("3375")
            public _$3375Bean _$3375;
            @SerializedName("3376")
            public _$3376Bean _$3376;
            @SerializedName("3377")
            public _$3377Bean _$3377;
            @SerializedName("3378")
            public _$3378Bean _$3378;
            @SerializedName("3379")
            public _$3379Bean _$3379;
            @SerializedName("3380")
            public _$3380Bean _$3380;
            @SerializedName("3381")
            public _$3381Bean _$3381;
            @SerializedName("3382")
            public _$3382Bean _$3382;
            @SerializedName("3383")
            public _$3383Bean _$3383;
            @SerializedName("3384")
            public _$3384Bean _$3384;

            /**
             * Unlike every other entry in this group, this one types setting as a String. A
             * textual or numeric setting parses, but an object or array value makes Gson throw.
             */
            public static class _$3374Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                /**
                 * parentid, child and arrchildid are plain text, so code that compares them
                 * numerically must parse them first, because "10" sorts before "9" as a string.
                 */
                public String child;
                public String arrchildid;
                /**
                 * listorder is text too; Integer.parseInt gives the numeric rank but throws
                 * NumberFormatException on an empty value.
                 */
                public String listorder;
                public String description;
                public String setting;
                public String siteid;
            }

            public static class _$3375Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                /**
                 * As an Object, setting takes whatever shape arrives. Gson yields a String for
                 * text, a Double for a number, and a LinkedTreeMap or ArrayList for an object or
                 * array, so check with instanceof before casting.
                 */
                public Object setting;
                public String siteid;
            }

            public static class _$3376Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3377Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3378Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3379Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3380Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3381Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3382Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3383Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            /**
             * Last of the eleven catlist entries; its fields, like those of the ten before it,
             * stay null unless the matching key is present.
             */
            public static class _$3384Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }
        }

        /**
         * Binds two keys only. Both entry classes type setting as String, so they accept text or
         * numbers but throw during parsing on an object value.
         */
        public static class TypelistBean {
            @SerializedName("3386")
            public _$3386Bean _$3386;
            @SerializedName("3387")
            public _$3387Bean _$3387;
            /**
             * Shares its eleven-column layout with _$3387Bean, so code can read either entry the
             * same way, though the two types are not interchangeable in Java.
             */
            public static class _$3386Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public String setting;
                public String siteid;
            }

            public static class _$3387Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public String setting;
                public String siteid;
            }


        }

        /**
         * Binds three keys, and every entry here types setting as Object, so an object-valued
         * setting parses without error, unlike in TypelistBean.
         */
        public static class ChargelistBean {
            @SerializedName("3394")
            public _$3394Bean _$3394;
            @SerializedName("3395")
            public _$3395Bean _$3395;
            @SerializedName("3396")
            public _$3396Bean _$3396;

            /**
             * Structurally identical to its two siblings, but each is a separate class. Assigning
             * one entry to another's field therefore does not compile, and shared handling must
             * copy values field by field.
             */
            public static class _$3394Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3395Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3396Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

        }

        /**
         * Binds four keys whose entries all keep setting as Object. Reading them follows the same
         * per-field pattern as the other groups, with a null check for each absent key.
         */
        public static class RenshulistBean {
            @SerializedName("3398")
            public _$3398Bean _$3398;
            @SerializedName("3399")
            public _$3399Bean _$3399;
            @SerializedName("3400")
            public _$3400Bean _$3400;
            @SerializedName("3401")
            public _$3401Bean _$3401;

            /**
             * siteid, like every other column here except setting, is a String, so Gson converts a
             * numeric id in the JSON to its text form; for example, 1 becomes "1".
             */
            public static class _$3398Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3399Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            public static class _$3400Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                public Object setting;
                public String siteid;
            }

            /**
             * Last key of the last group; any key the response sends in renshulist beyond the four
             * listed here is left unread.
             */
            public static class _$3401Bean {

                public String linkageid;
                public String keyid;
                public String name;
                public String style;
                public String parentid;
                public String child;
                public String arrchildid;
                public String listorder;
                public String description;
                /**
                 * setting stays null when the key is absent or holds JSON null, and instanceof
                 * returns false for null, so the type check guards the cast in both cases.
                 */
                public Object setting;
                public String siteid;
            }
        }
    }
}
