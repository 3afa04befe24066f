/*
 * Static wrappers over the application's shared preferences, MyApplication.pref. Each write opens
 * an editor, changes one key and commits synchronously, returning whether the commit succeeded.
 * Reads fall back to the caller's default or to fixed ones: "" for strings, false for booleans and
 * null for string sets.
 */
package com.solvovan.grirms_autoparts.common.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solvovan.grirms_autoparts.MyApplication;

import java.util.Set;

public class Preferences {

	public static boolean putString(String key, String value) {
		SharedPreferences.Editor edit = MyApplication.pref.edit();
		edit.putString(key, value);
		return edit.commit();
	}
    
	public static boolean putStringSet(String key, Set<String> value){
		SharedPreferences.Editor edit = MyApplication.pref.edit();
		edit.putStringSet(key, value);
		return edit.commit();
	}
	
	public static boolean removeKey(String key) {
		SharedPreferences.Editor edit = MyApplication.pref.edit();
		edit.remove(key);
		return edit.commit();
	}

	public static boolean putBoolean(String key, boolean value) {
		SharedPreferences.Editor edit = MyApplication.pref.edit();
		edit.putBoolean(key, value);
		return edit.commit();
	}

	/**
	 * 默认返回空字符串
	 */
	public static String getString(String key) {
		return MyApplication.pref.getString(key, "");
	}
    
	public static Set<String> getStringSet(String key){
		// Returns null, not an empty set, when the key is absent.
		return MyApplication.pref.getStringSet(key, null);
	}
	public static String getString(String key, String defaultValue) {
		return MyApplication.pref.getString(key, defaultValue);
	}

	public static int getInt(String key, int defaultValue) {
		return MyApplication.pref.getInt(key, defaultValue);
	}

	public static long getLong(String key, long defaultValue) {
		return MyApplication.pref.getLong(key, defaultValue);
	}

	public static boolean putInt(String key, int value) {
		SharedPreferences.Editor edit = MyApplication.pref.edit();
		edit.putInt(key, value);
		return edit.commit();
	}

	public static boolean putLong(String key, long value) {
		SharedPreferences.Editor edit = MyApplication.pref.edit();
		edit.putLong(key, value);
		return edit.commit();
	}

	/**
	 * 默认false
	 * 
	 * 
	 */
	public static boolean getBoolean(String key) {
		return MyApplication.pref.getBoolean(key, false);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return MyApplication.pref.getBoolean(key, defaultValue);
	}

    /**
     * Joins a new value onto a stored string. With "a" stored, appendString(key, "b", ",") saves
     * "a,b". With nothing or "" stored it saves just "b". The commit result is discarded.
     */
    public static void appendString(String key, String value, String separate) {
        String v = getString(key);
        if(TextUtils.isEmpty(v)) {
            putString(key, value);
        } else {
            putString(key, v + separate + value);
        }
    }
}
