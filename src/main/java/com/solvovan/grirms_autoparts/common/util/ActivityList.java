/*
 * Keeps one shared list of open activities so that callers can register them, unregister them, or
 * finish them all at once. The single instance is created on the first getInstance call.
 */
package com.solvovan.grirms_autoparts.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 将activity添加入list，便于管理
 */
public class ActivityList {
	private static ActivityList activityList;
	private List<Activity> list = new ArrayList<Activity>();
	public static ActivityList getInstance(){
		if(activityList==null){
			activityList=new ActivityList();
	    }
	    return activityList;
	}
    private ActivityList(){}
    /**
     * 将一个activity添加进list集合
     */
    public void add(Activity activity){
          list.add(activity);
     }
     /**
      * 将一个activity从list集合中移除
      * @param activity
      */
     public void remove(Activity activity){
          list.remove(activity);
     }
     /**
      * 将list中的页面全部finish掉并清空list
      */
     public void removeAll(){
          // Finishes and removes the head entry each pass until the list is empty. An activity
          // added twice gets finish called twice.
          while (list.size() > 0) {
               list.get(0).finish();
               list.remove(0);
          }
     }
}
