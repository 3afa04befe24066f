/*
 * Shows JLbean.DataBean entries as item_management rows in a BaseAdapter. Callers replace the rows
 * with setDataRefresh or append to them with addDataRefresh, and both redraw through
 * notifyDataSetChanged. getView fills a new or recycled row from the bean at that position. It
 * also sets a click handler that opens JlDetailActivity for that bean. getGapCount is a separate
 * static helper that counts calendar days between two dates.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.my_model.activity.JlDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.JLbean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 简历适配器
 */
public class ResumeAdapter extends BaseAdapter {

    /**
     * Starts as an empty list. After setDataRefresh it is the caller's own list object, not a
     * copy, so later addDataRefresh calls append to that object.
     */
    private List<JLbean.DataBean> list;
    private LayoutInflater inflater;
    private Context mContext;

    public ResumeAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<JLbean.DataBean>();
        inflater = LayoutInflater.from(context);

    }

//    刷新
    public void setDataRefresh(List<JLbean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
//    加载
    public void addDataRefresh(List<JLbean.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return list!=null?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list!=null?list.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a slot rather than a particular bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //通过ViewHolder获得convertView
        ViewHolder holder = null;
        // A row is inflated only when there is no view to recycle. The holder is stored as the
        // view's tag so a recycled row reuses its bound views without another lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_management, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        JLbean.DataBean daoweiBean = list.get(position);

        if (daoweiBean!=null){
            if (daoweiBean.userinfo!=null){
                holder.daoweitime.setText(daoweiBean.userinfo.title);
            }else {
                holder.daoweitime.setText("---");
            }

            // With user info, the summary reads sex | age岁 | background | experience. The age is
            // the value DateUtil.getDays returns for today's date and the birthday, divided by 365
            // with integer division; for example, 9,000 gives 24.
            if (daoweiBean.userinfo!=null){
                long l = DateUtil.getDays(DateUtil.getStringDateShort(), daoweiBean.userinfo.birthday);
                long agenew = l / 365;
                holder.managetiaojian.setText(daoweiBean.userinfo.sex + "| " + agenew + "岁 |" + daoweiBean.userinfo.background + "|" + daoweiBean.userinfo.experience);


            }
            if (daoweiBean.userinfo==null){
                holder.managetiaojian.setText("---");
            }
            // Runs after the general case, so when background is "0" it overwrites that text. It
            // puts 学历不限 where the background code would be and computes the age again the same
            // way.
            if (daoweiBean.userinfo!=null&&daoweiBean.userinfo.background.equals("0")){
                long l = DateUtil.getDays(DateUtil.getStringDateShort(), daoweiBean.userinfo.birthday);
                long agenew = l / 365;
                holder.managetiaojian.setText(daoweiBean.userinfo.sex + "| " + agenew + "岁 |学历不限|" +  daoweiBean.userinfo.experience);
            }

            // Visibility is set on every bind because the row may be recycled. manageshijian is
            // hidden even though its text is still filled in below.
            holder.yingpin.setVisibility(View.VISIBLE);
            holder.manageshijian.setVisibility(View.GONE);
            holder.biaoji.setVisibility(View.VISIBLE);
            holder.manageshijian.setText(daoweiBean.datetime);
            holder. yingpin.setText(daoweiBean.positionname);
            // State codes "1" to "4" each map to a label and a text color for biaoji.
            if (daoweiBean.state.equals("1")) {
                holder.biaoji.setText("待审核");
                holder.biaoji.setTextColor(mContext.getResources().getColor(R.color.colorFFCC00    ));
            } else if(daoweiBean.state.equals("2")){
                holder.biaoji.setText("已完成");
                holder.biaoji.setTextColor(mContext.getResources().getColor(R.color.color789EF7));
            }else if(daoweiBean.state.equals("3")){
                holder.biaoji.setText("可面试");
                holder.biaoji.setTextColor(mContext.getResources().getColor(R.color.color4CDA63));
            }else if(daoweiBean.state.equals("4")){
                holder.biaoji.setText("不通过");
                holder.biaoji.setTextColor(mContext.getResources().getColor(R.color.colorFF3B30));
            }
        }

        // The listener is replaced on each bind so a recycled row opens the bean now at this
        // position. It passes that bean's userid and positionname as the "userid" and "name"
        // extras.
        holder.toolmanage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JlDetailActivity.class);
                intent.putExtra("userid",daoweiBean.userid);
                intent.putExtra("name",daoweiBean.positionname);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

//    viewholder内部类
    class ViewHolder {
        @BindView(R.id.daoweitime)
        TextView daoweitime;
        @BindView(R.id.managetiaojian)
        TextView managetiaojian;
        @BindView(R.id.manageshijian)
        TextView manageshijian;
        @BindView(R.id.toolmanage)
        RelativeLayout toolmanage;
        @BindView(R.id.yingpin)
        TextView yingpin;
        @BindView(R.id.biaoji)
        TextView biaoji;

        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * ResumeAdapter$ViewHolder_ViewBinding, so each id must exist in item_management.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Returns the number of calendar days from startDate to endDate. Both dates are moved to
     * midnight of their day in the default time zone, then the millisecond difference is divided
     * by 86,400,000. For example, a start at 23:00 on one day and an end at 01:00 two days later
     * gives 2, though they are only 26 hours apart. An end before the start gives a negative
     * count.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime()
                .getTime()) / (1000 * 60 * 60 * 24));
    }
}
