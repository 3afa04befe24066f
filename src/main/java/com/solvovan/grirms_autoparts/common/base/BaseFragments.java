/*
 * Looks up a child view by id inside the fragment's current root view from getView().
 */
package com.solvovan.grirms_autoparts.common.base;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragments extends Fragment{
public View findviewbyid(int id){
	return getView().findViewById(id);
}
}
