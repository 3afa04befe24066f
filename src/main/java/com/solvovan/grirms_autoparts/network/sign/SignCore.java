package com.solvovan.grirms_autoparts.network.sign;

import com.solvovan.grirms_autoparts.common.util.MD5;

/**
 * Request signatures: the MD5 hex digest (lower case) of the given text.
 */
public class SignCore {

    public static String getSignString(String s) {
        return MD5.hexdigest(s);
    }
}
