/*
 * Declares an empty class with no fields or methods.
 */
package com.solvovan.grirms_autoparts.common.util;

public class ShareUtils1 {
}
