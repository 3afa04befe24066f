/*
 * Callbacks that RegisterPresenter uses to deliver registration and login responses to the view
 * that registered them.
 */
package com.solvovan.grirms_autoparts.my_model.view;

import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;
import com.solvovan.grirms_autoparts.my_model.bean.RegistBean;

public interface IRegisterView {
    void onsuccesssubmit(RegistBean data);
    void onsuccesslogin(LoginBean bean);

}
