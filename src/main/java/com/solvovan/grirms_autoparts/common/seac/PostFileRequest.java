/*
 * Declares an empty class with no fields or methods.
 */
package com.solvovan.grirms_autoparts.common.seac;

public class PostFileRequest {
}
