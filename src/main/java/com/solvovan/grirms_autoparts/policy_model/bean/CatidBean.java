/*
 * A serializable record of nine string fields that describe a category entry. Each field is
 * reached through a plain getter and setter with no checks, so any field may be null, and ids and
 * order values stay as text until a caller parses them.
 */
package com.solvovan.grirms_autoparts.policy_model.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel in Intent extras or Bundles.
 */
public class CatidBean implements Serializable {
	private String catid;
	private String catname;
	private String modelid;
	private String appicon;
	private String appdescription;
	private String apporder;
	private String usable_type;
	private String apptemplate;

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getModelid() {
		return modelid;
	}

	public void setModelid(String modelid) {
		this.modelid = modelid;
	}

	public String getAppicon() {
		return appicon;
	}

	public void setAppicon(String appicon) {
		this.appicon = appicon;
	}

	public String getAppdescription() {
		return appdescription;
	}

	public void setAppdescription(String appdescription) {
		this.appdescription = appdescription;
	}

	public String getApporder() {
		return apporder;
	}

	public void setApporder(String apporder) {
		this.apporder = apporder;
	}

	public String getUsable_type() {
		return usable_type;
	}

	public void setUsable_type(String usable_type) {
		this.usable_type = usable_type;
	}

	public String getApptemplate() {
		return apptemplate;
	}

	public void setApptemplate(String apptemplate) {
		this.apptemplate = apptemplate;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	/**
	 * Declared after its accessors, which Java allows; like every other field it stays null until
	 * its setter is called.
	 */
	private String parentid;
}
