/*
 * Empty class implementing Serializable, giving its subclasses serializability without adding
 * members.
 */
package com.solvovan.grirms_autoparts.home_model.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
