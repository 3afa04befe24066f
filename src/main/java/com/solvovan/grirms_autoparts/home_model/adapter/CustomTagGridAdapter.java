/*
 * Shows category tags in a grid, each with a close icon, and reports every tag removed through the
 * AddList callback. setDataRefresh keeps a reference to the caller's list, so removals made here
 * shrink that same list. setFlag(1) shows the close icon on every tag, and any other value hides
 * it. A close tap removes the item at the tapped index, hands the removed item to AddList, and
 * rebinds the whole grid so the positions stored on the views match the shorter list.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class CustomTagGridAdapter extends RecyclerView.Adapter<CustomTagGridAdapter.Holder> {

    private List<HomePageBean.DataBean> stuList;
    private List<Integer> integerList = new ArrayList<>();
    private Context context;
    /**
     * Only the value 1 shows the close icons. It is read during each bind, so it must be set
     * before the refresh that should show the change.
     */
    private int flag;
    /**
     * Called with each removed tag. deleteAd calls it directly, so it must be set before any close
     * icon can be tapped.
     */
    private AddList addList;

    public CustomTagGridAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setDataRefresh(List<HomePageBean.DataBean> productList) {
        stuList = productList;
        notifyDataSetChanged();
    }

    public void setFlag(int i) {
        flag = i;
    }

    public void setAddList(AddList addList) {
        this.addList = addList;
    }

    @Override
    public CustomTagGridAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(View.inflate(context, R.layout.cutom_tag_item, null));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        if (stuList.size() != 0 && stuList != null && stuList.size() > 0) {
            holder.textPerson.setText(stuList.get(position).getCatname());
            // The position is stored on the close icon so the click handler can read the index to
            // remove from the view itself.
            holder.close.setTag(position);
            holder.textPerson.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_05_color4e80f5));
            if (flag == 1) {
                holder.close.setVisibility(View.VISIBLE);
            } else {
                holder.close.setVisibility(View.GONE);
            }
        }
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping close on the third tag reads 2 from the tag, removes index
                // 2, and passes that same item to addString.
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
            // The callback runs after the removal, so the caller sees the list already one item
            // shorter.
            addList.addString(string);
        }
        // A full refresh rebinds every holder, so each close icon gets its shifted position. For
        // example, after index 1 of 4 is removed, the former index 3 is rebound as index 2.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so a tag's id changes when a tag before it is removed.
        return i;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView textPerson;
        private ImageView close;
        private RelativeLayout edrs;

        public Holder(View itemView) {
            super(itemView);
            textPerson = (TextView) itemView.findViewById(R.id.text_person);
            close = (ImageView) itemView.findViewById(R.id.close);
            edrs = (RelativeLayout) itemView.findViewById(R.id.edrs);
        }
    }

    public interface AddList {
        void addString(HomePageBean.DataBean string);
    }
}
