/*
 * Feeds a ListView with CJbean.DataBean price rows whose horizontally scrollable part follows a
 * shared header. Each newly inflated lundun_title row registers a listener on the header's
 * CustomHScrollView, found inside mHead. That listener smooth-scrolls the row's own scroll view to
 * the offsets each callback reports, so all created rows move with the header. Rows are filled
 * only while flag is not 1. The listeners also share scrollCount, which limits the call into
 * LundunFragment to the first scroll event.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.bean.CJbean;
import com.solvovan.grirms_autoparts.service_model.fragment.LundunFragment;
import com.solvovan.grirms_autoparts.service_model.weight.CustomHScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CJbean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    public static LinearLayout dddddd;
    private RelativeLayout mHead;
    private int flag = 0;

    public YsAdapter(Context mContext, RelativeLayout mHead) {
        this.mContext = mContext;
        this.mHead = mHead;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Replaces the list reference and redraws, so the caller's list becomes the adapter's backing
     * list.
     */
    public void setDataRefresh(List<CJbean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place without notifying, so the ListView shows the added rows only after a later
     * notifyDataSetChanged, for example from setDataRefresh.
     */
    public void setAddDataAdapter(List<CJbean.DataBean> list) {
        this.list.addAll(list);
    }

    @Override
    public int getCount() {

        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A listener is added only when a row is inflated, not when one is reused. The header
        // therefore holds one listener per row view ever created, and recycled rows keep theirs.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lundun_title, parent, false);
            holder = new ViewHolder(convertView);
            holder.scrollView = convertView.findViewById(R.id.h_scrollView);
            CustomHScrollView headSrcrollView = (CustomHScrollView) mHead.findViewById(R.id.h_scrollView);
            headSrcrollView.AddOnScrollChangedListener(new YsAdapter.OnScrollChangedListenerImp(holder.scrollView));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When flag is 1 nothing is written, so a recycled row keeps the texts of the previous row
        // it showed.
        if (flag != 1) {
            holder.pinming.setText(list.get(position).varietyname);
            holder.zuixin.setText(list.get(position).newsprice);
            holder.jiesuan.setText(list.get(position).settleprice);
            holder.unit.setText(list.get(position).unit);
            holder.zd.setVisibility(View.VISIBLE);

            // A change containing a minus sign, such as "-12", gets color00CA8D and lllll.
            // Anything else, including "0" or "15", gets colorF22A24 and hhhhh. changeamount must
            // not be null here.
            if (list.get(position).changeamount.contains("-")) {
                holder.zhangdie.setText(list.get(position).changeamount);
                holder.zhangdie.setTextColor(mContext.getResources().getColor(R.color.color00CA8D));
                holder.zd.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.lllll));
            } else {
                holder.zhangdie.setText(list.get(position).changeamount);
                holder.zhangdie.setTextColor(mContext.getResources().getColor(R.color.colorF22A24));
                holder.zd.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.hhhhh));
            }
            holder.data.setText(list.get(position).inputtime);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.pinming)
        TextView pinming;
        @BindView(R.id.zuixin)
        TextView zuixin;
        @BindView(R.id.jiesuan)
        TextView jiesuan;
        @BindView(R.id.zhangdie)
        TextView zhangdie;
        @BindView(R.id.data)
        TextView data;
        @BindView(R.id.unit)
        TextView unit;
        @BindView(R.id.zd)
        ImageView zd;
        CustomHScrollView scrollView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            scrollView = view.findViewById(R.id.h_scrollView);
        }
    }

    /**
     * This counter is shared by every row listener of this adapter and starts at 1, so only the
     * first onScrollChanged call among all rows passes the check below.
     */
    private int scrollCount = 1;

    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView mScrollViewArg) {
            this.mScrollViewArg = mScrollViewArg;
        }

        /**
         * The row is smooth-scrolled to l and t as received. oldl and oldt are passed to
         * setPosData on a newly created LundunFragment, but only on that first call.
         */
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            mScrollViewArg.smoothScrollTo(l, t);
            if (scrollCount == 1) {//初次进入时滚动标题，限第一次
                (new LundunFragment()).setPosData(oldl, oldt);
            }
            scrollCount++;
        }

    }
}
