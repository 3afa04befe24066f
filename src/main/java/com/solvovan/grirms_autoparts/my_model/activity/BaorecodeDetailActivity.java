package com.solvovan.grirms_autoparts.my_model.activity;

import com.solvovan.grirms_autoparts.my_model.activity.setting.JiNengDetailActivity;

/**
 * Detail of one sign-up record (extra "dataid"); the screen is JiNengDetailActivity's.
 */
public class BaorecodeDetailActivity extends JiNengDetailActivity {
}
