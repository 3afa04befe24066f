/*
 * Holds only a status code and a message, for responses whose other keys are not needed.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class ObjectBean {

    public int code;
    public String message;
}
