/*
 * Fragment base that round-trips custom subclass state through the saved-instance bundle.
 * onSaveState writes into a nested bundle stored under SAVED_STATE. That bundle is passed to
 * onRestoreState from onActivityCreated, after the activity is created and the base class has run
 * its own setup.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class BaseStatedFFF extends BaseFragment {

    private static final String SAVED_STATE = "Saved_State";

    private Bundle savedState;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view exactly as the BaseFragment implementation does.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a first creation the bundle is null, and no restore happens. A restore also needs the
        // SAVED_STATE key to be present.
        if (savedInstanceState != null) {
            Bundle data = null;
            if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE)) {
                data = savedInstanceState.getBundle(SAVED_STATE);
            }
            savedState = data;
            if (data != null) {
                onRestoreState(data);
            }
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        saveStateToArguments(outState);
    }

    /**
     * Each save starts from an empty bundle, fills it through onSaveState, and stores it under
     * SAVED_STATE.
     */
    private void saveStateToArguments(Bundle outState) {
        savedState = new Bundle();
        onSaveState(savedState);

        outState.putBundle(SAVED_STATE, savedState);
    }

    /**
     * Empty by default; subclasses override both hooks.
     */
    protected void onRestoreState(Bundle savedInstanceState) {

    }

    protected void onSaveState(Bundle outState) {

    }

    /**
     * Empty body, so callback messages are ignored unless a subclass overrides this.
     */
    @Override
    public void onCallBack(String msg) {
    }
}
