/*
 * Activity base that lets subclasses persist custom state across recreation. Their onSaveState
 * output is nested under one key of the saved bundle, and onRestoreState receives it back in
 * onCreate, after the base activity has set itself up.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.os.Bundle;

public class BaseStatedActivity extends BaseActivity {
    private static final String SAVED_STATE = "Saved_State";

    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring happens only on recreation. A fresh launch, or a saved bundle without the
        // SAVED_STATE key, never calls onRestoreState.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateToArguments(outState);
    }

    /**
     * A new Bundle is made on every save, so nothing left over from an earlier save is carried
     * into it.
     */
    private void saveStateToArguments(Bundle outState) {
        savedState = new Bundle();
        onSaveState(savedState);
        outState.putBundle(SAVED_STATE, savedState);
    }

    /**
     * Both hooks are empty by default; subclasses override them in pairs.
     */
    protected void onRestoreState(Bundle savedInstanceState) {

    }

    protected void onSaveState(Bundle outState) {

    }

}
