/*
 * Callbacks that IssstayPresenter uses to deliver its four responses, one per request method. Each
 * is called only from a successful onNext.
 */
package com.solvovan.grirms_autoparts.my_model.view;

import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

public interface IisStayView {
    void success(IsstayBean data);
    void successPsd(TextthreeBean data);
    void successemailcode(ObjectBean data);
    void successemailright(ObjectBean data);
}
