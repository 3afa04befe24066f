/*
 * Feeds a ListView with CJbean.DataBean price rows laid out by pricenow_title. Each row has a
 * horizontal part that follows the header's CustomHScrollView inside mHead. Every newly inflated
 * row adds a listener to that header, which smooth-scrolls the row's scroll view to the reported
 * offsets. Unlike YsAdapter, rows are filled only when flag equals 1, putting the name and the
 * minimum, maximum and average prices into xuhao, pinming, zuixin and jiesuan. scrollCount limits
 * the LundunFragment call to the first scroll event.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

public class YsAdapter2 extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CJbean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    private RelativeLayout mHead;
    /**
     * Starts at 0, which leaves every row unfilled. setFlag does not redraw, so set flag to 1
     * before the data is refreshed.
     */
    private int flag = 0;
    public void setFlag(int flag){
       this.flag=flag;
    }
    public YsAdapter2(Context mContext, RelativeLayout mHead) {
        this.mContext = mContext;
        this.mHead = mHead;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<CJbean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place with no notifyDataSetChanged, so new rows appear only after a later
     * notification.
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
        // Only a fresh inflation registers a header listener. Reused rows come back through the
        // tag with their listener already attached.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pricenow_title, parent, false);
            holder = new ViewHolder(convertView);
            holder.scrollView = convertView.findViewById(R.id.h_scrollView);
            CustomHScrollView headSrcrollView = (CustomHScrollView) mHead
                    .findViewById(R.id.h_scrollView);
            headSrcrollView
                    .AddOnScrollChangedListener(new OnScrollChangedListenerImp(
                            holder.scrollView));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The three views are made visible on each bind, so any row that reaches this branch shows
        // them whatever their layout default is.
        if (flag == 1) {
            holder.zd.setVisibility(View.VISIBLE);
            holder.xuhao.setVisibility(View.VISIBLE);
            holder.xhhh.setVisibility(View.VISIBLE);
            holder.xuhao.setText(list.get(position).varietyname);//名称
            holder.pinming.setText(list.get(position).minprice );//最小
            holder.zuixin.setText(list.get(position).maxprice);//最大
            holder.jiesuan.setText(list.get(position).avgprice );//均价
            holder.unit.setText(list.get(position).unit);

            // A minus sign anywhere, as in "-3.5", selects color00CA8D and lllll, while "0" or "2"
            // select colorF22A24 and hhhhh. changeamount must be non-null.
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

    /**
     * ButterKnife.bind fills the nine annotated fields. scrollView carries no annotation, so it is
     * found by id separately.
     */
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
        @BindView(R.id.xhhh)
        View xhhh;
        @BindView(R.id.xuhao)
        TextView xuhao;
        CustomHScrollView scrollView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            scrollView = view.findViewById(R.id.h_scrollView);
        }
    }

    /**
     * One counter serves all row listeners of this adapter. Because it starts at 1, only the first
     * onScrollChanged of any row calls setPosData.
     */
    private int scrollCount = 1;

    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView mScrollViewArg) {
            this.mScrollViewArg = mScrollViewArg;
        }

        /**
         * The row is moved to l and t as received. The previous offsets, oldl and oldt, go to a
         * new LundunFragment, but only on that first call.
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
