/*
 * Shows ShenBean rows in a list view. Each row gets the name, the type (in the shenbaotime text)
 * and the company name, plus a checkbox whose visibility and tick come from the bean.
 * setDataRefresh replaces the rows as a whole, and getView reuses row views through a tagged
 * ViewHolder. Tapping a row's shenbao_ln layout opens BaorecodeDetailActivity.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.BaorecodeDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.ShenBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaorecodeAdapter extends BaseAdapter{
    private Context mContext;
    private List<ShenBean> list;
    private LayoutInflater inflater;
    private Map<Integer, Boolean> map = new HashMap<>();
    private ArrayList<String> selectedStrings = new ArrayList<>();

    public BaorecodeAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference. Passing null leaves getCount at zero and getItem at
     * null.
     */
    public void setDataRefresh(List<ShenBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching it; the list view adds the row itself.
            convertView = inflater.inflate(R.layout.item_bao, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShenBean data = list.get(position);
        viewHolder.shenbaoname.setText(list.get(position).name);
        viewHolder.shenbaotime.setText(list.get(position).type);
        viewHolder.shenbaodanwei.setText(list.get(position).companyname);
        // The tick only flows from the bean to the checkbox here. No listener is attached, so a
        // box ticked by hand is reset from isSelected when its view is reused.
        if (data != null) {
            if (data.isShowAttention()) {
                viewHolder.cbCheck.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cbCheck.setVisibility(View.GONE);
            }
            if (data.isSelected()) {
                viewHolder.cbCheck.setChecked(true);
            } else {
                viewHolder.cbCheck.setChecked(false);
            }
        }

        // A new listener is set on every bind, replacing the one from the view's previous row. The
        // Intent carries no extras, so the detail screen is not told which row was tapped.
        viewHolder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(
                        new Intent(mContext, BaorecodeDetailActivity.class));
            }
        });

        return convertView;
    }

    /**
     * Looks each view up once by id when a row is inflated, so reused rows need no repeated
     * findViewById calls.
     */
    class ViewHolder {
        private CheckBox cbCheck;
        private TextView shenbaoname;
        private ImageView shenbaostatus;
        private LinearLayout shenbao_ln;
        private TextView shenbaodanwei;
        private TextView shenbaotime;

        ViewHolder(View view) {
            cbCheck =(CheckBox) view.findViewById(R.id.cb_check);
            shenbaoname =(TextView) view.findViewById(R.id.shenbaoname);
            shenbaodanwei =(TextView) view.findViewById(R.id.shenbaodanwei);
            shenbaotime =(TextView) view.findViewById(R.id.shenbaotime);
            shenbaostatus =(ImageView) view.findViewById(R.id.shenbaostatus);
            shenbao_ln =(LinearLayout) view.findViewById(R.id.shenbao_ln);
        }
    }

}
