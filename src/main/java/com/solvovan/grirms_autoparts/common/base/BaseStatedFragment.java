/*
 * Fragment base that keeps custom subclass state in the fragment's own arguments bundle, not in
 * the saved-instance bundle. State is written both when the instance state is saved and when the
 * view is destroyed. So a fragment that loses only its view and is later re-created reads it back
 * in onActivityCreated through onRestoreState.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.os.Bundle;

public class BaseStatedFragment extends BaseFragment {

    private static final String SAVED_STATE = "Saved_State";

    private Bundle savedState;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle data = null;
        // Reads from the arguments rather than from savedInstanceState. This is where
        // saveStateToArguments wrote the data.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(SAVED_STATE)) {
            data = arguments.getBundle(SAVED_STATE);
        }
        savedState = data;
        if (data != null) {
            onRestoreState(data);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateToArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saving here covers a view destroyed while the fragment instance lives on, a case
        // onSaveInstanceState does not cover.
        saveStateToArguments();
    }

    private void saveStateToArguments() {
        // Saves only while a view exists. If no arguments were set, the state is built but never
        // stored, so no restore follows.
        if (getView() != null) {
            savedState = new Bundle();
            onSaveState(savedState);

            Bundle b = getArguments();
            if (b != null) {
                b.putBundle(SAVED_STATE, savedState);
            }
        }
    }

    /**
     * Empty by default; override both hooks together.
     */
    protected void onRestoreState(Bundle savedInstanceState) {

    }

    protected void onSaveState(Bundle outState) {

    }


    @Override
    public void onCallBack(String msg) {
    }
}
