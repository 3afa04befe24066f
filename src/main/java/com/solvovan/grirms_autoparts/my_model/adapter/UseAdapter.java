/*
 * Shows a list of ZhichulistBean records as item_use rows, each with text fields and a nested
 * image grid. setDataRefresh swaps in a new record list and redraws. getView reuses recycled rows
 * through the ViewHolder kept in each row's tag, whose fields ButterKnife fills. It then copies
 * the record's values into the row and hands its image list to a freshly made BrowseImageAdapter2.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class UseAdapter extends BaseAdapter {
    private Activity mContext;
    private List<ProjectShenBaoBean.DataBean.ZhichulistBean> list;
    private LayoutInflater inflater;
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();

    public UseAdapter(Activity context) {
        mContext = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list rather than a copy; null is accepted and shows no rows.
     */
    public void setDataRefresh(List<ProjectShenBaoBean.DataBean.ZhichulistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an id follows the row's place in the list, not the
        // record itself.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and binds only when no row is being recycled; a recycled row already carries
        // its ViewHolder in its tag, so the view lookups are skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_use, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new image adapter is attached on every call, so a recycled row does not keep the image
        // adapter of the record it showed before.
        BrowseImageAdapter2 mAdapter = new BrowseImageAdapter2(mContext);
        viewHolder.upload_gridview.setAdapter(mAdapter);
        ProjectShenBaoBean.DataBean.ZhichulistBean zhichulistBean = list.get(position);
        // For a null entry, the text fields are left as they were and the grid keeps the new
        // adapter with no files set.
        if (zhichulistBean != null) {
            viewHolder.daoweitime.setText(zhichulistBean.getDatetime());
            viewHolder.usejiben.setText(zhichulistBean.getJibenjianshe());
            viewHolder.usegouzhi.setText(zhichulistBean.getGouzhi());
            viewHolder.yewufei.setText(zhichulistBean.getYewu());
            viewHolder.useshoushan.setText(zhichulistBean.getXiushan());
            viewHolder.useqita.setText(zhichulistBean.getOther());
            // Joins the begin and end times around the 至 character, so begin A and end B show as
            // A至B.
            viewHolder.usezhichu.setText(zhichulistBean.getBegintime() + "至" + zhichulistBean.getEndtime());
            viewHolder.useshengyu.setText(zhichulistBean.getShengyu());
            viewHolder.remark.setText(zhichulistBean.getRemark());

            // Files are passed on only when the record has a non-empty image list.
            if (zhichulistBean.getImagelist() != null && zhichulistBean.getImagelist().size() != 0) {
                mAdapter.setListFiles(zhichulistBean.getImagelist());
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.daoweitime)
        TextView daoweitime;
        @BindView(R.id.upload_gridview)
        MyGridView upload_gridview;
        @BindView(R.id.usejiben)
        TextView usejiben;
        @BindView(R.id.usegouzhi)
        TextView usegouzhi;
        @BindView(R.id.useshoushan)
        TextView useshoushan;
        @BindView(R.id.useqita)
        TextView useqita;
        @BindView(R.id.usezhichu)
        TextView usezhichu;
        @BindView(R.id.useshengyu)
        TextView useshengyu;
        @BindView(R.id.yewufei)
        TextView yewufei;
        @BindView(R.id.remark)
        EditText remark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
