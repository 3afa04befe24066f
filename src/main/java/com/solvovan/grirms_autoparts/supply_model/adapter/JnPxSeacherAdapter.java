/*
 * Adds only setList, which goes through setDataRefresh. The adapter therefore keeps the caller's
 * list, and a later setAllDataRefresh appends into that same list.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;

import com.solvovan.grirms_autoparts.service_model.adapter.NoticeallReAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.SkillBean;

import java.util.List;

/**
 * Skill-training search results: NoticeallReAdapter's rows (detail type "6"), filled by setList.
 */
public class JnPxSeacherAdapter extends NoticeallReAdapter {

    public JnPxSeacherAdapter(Context ctx) {
        super(ctx);
    }

    public void setList(List<SkillBean.DataBean> list) {
        setDataRefresh(list);
    }
}
