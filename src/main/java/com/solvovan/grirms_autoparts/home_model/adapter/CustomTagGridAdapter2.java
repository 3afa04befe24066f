/*
 * Shows category tags in an outlined style, each with a text close button, and reports every tag
 * removed through the removeSrt callback. setDataRefresh keeps a reference to the caller's list,
 * and close taps remove items from that same list. setFlag(1) shows the close button on every tag,
 * and any other value hides it. After each removal, the removed item goes to removeSrt and every
 * tag is rebound so the positions stored on the views match the shortened list.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class CustomTagGridAdapter2 extends RecyclerView.Adapter<CustomTagGridAdapter2.Holder> {

    private List<HomePageBean.DataBean> stuList;
    private List<Integer> integerList = new ArrayList<>();
    private Context context;
    private int flag;
    /**
     * Public callback that receives each removed tag. deleteAd calls it directly, so it must be
     * set before any close button is tapped.
     */
    public removeSrt removeSrt;

    public CustomTagGridAdapter2(Context mContext) {
        this.context = mContext;
    }

    public void setDataRefresh(List<HomePageBean.DataBean> productList) {
        stuList = productList;
        notifyDataSetChanged();
    }

    public void setFlag(int i) {
        flag = i;
    }

    public void setRemoveSrt(CustomTagGridAdapter2.removeSrt removeSrt) {
        this.removeSrt = removeSrt;
    }

    @Override
    public CustomTagGridAdapter2.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(View.inflate(context, R.layout.cutom_tag_item2, null));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        if (stuList.size() != 0 && stuList != null && stuList.size() > 0) {
            holder.textPerson.setText(stuList.get(position).getCatname());
            // The position is kept on the close view so the click handler can read the index to
            // remove.
            holder.close.setTag(position);
        }
        // Visibility is set outside the data check, so on every bind the close button follows the
        // current flag.
        if (flag == 1) {
            holder.close.setVisibility(View.VISIBLE);
        } else {
            holder.close.setVisibility(View.GONE);

        }
        // Text color and the outline drawable are applied again on every bind, so recycled holders
        // always look the same.
        holder.textPerson.setTextColor(Color.parseColor("#5E8EF7"));
        holder.textPerson.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke05_color4e80f5));
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index to remove comes from the view's tag and the reported item from the
                // bound position. After the full rebind that follows each removal, the two agree.
                int tagPosition = (int) v.getTag();//getTag()获取数据，并转换为int类型变量
                deleteAd(tagPosition, stuList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stuList == null ? 0 : stuList.size();
    }

    private void deleteAd(int position, HomePageBean.DataBean string) {
        if (stuList != null) {
            stuList.remove(position);
            // removeStr runs after the removal, so the caller already sees the list without this
            // item.
            removeSrt.removeStr(string);
        }
        // Rebinding everything shifts the stored positions down past the removed index. For
        // example, removing index 0 of 3 rebinds the former index 2 as 1.
        notifyDataSetChanged();
    }

    private void deleteTag(int position) {
        if (stuList != null) {
            // Removes by position and refreshes, but unlike deleteAd it does not notify removeSrt.
            stuList.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they shift when earlier tags are removed.
        return i;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView textPerson;
        private TextView close;
        private RelativeLayout edrs;

        public Holder(View itemView) {
            super(itemView);
            textPerson = (TextView) itemView.findViewById(R.id.text_person);
            close = (TextView) itemView.findViewById(R.id.close);
            edrs = (RelativeLayout) itemView.findViewById(R.id.edrs);
        }
    }

    public interface removeSrt {
        void removeStr(HomePageBean.DataBean string);
    }
}
