/*
 * Splits a string into the pieces between each "}" or each "=" character; String.split drops
 * trailing empty pieces.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

public class ArrayUtil {
    public static String[] convertStrToArray(String str) {
        String[] split = str.split("}");
        return split;
    }

    public static String[] convertStrToArray2(String str) {
        String[] split = str.split("=");
        return split;
    }
}
