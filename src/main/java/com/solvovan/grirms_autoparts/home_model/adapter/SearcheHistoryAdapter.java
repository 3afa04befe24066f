/*
 * Shows search-history strings as rows, each with a close icon, and lets the host react to a row
 * tap through OnClickListener. The host hands over the row list with setDataRefresh and a section
 * flag with getData. Tapping close removes the entry from the shown list and also from the static
 * SearchRecord list of the activity the flag selects. That whole list is then re-saved as JSON
 * under the "SearchRecord" preference key, so the history persists.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.activity.SearchHistoryActivity;
import com.solvovan.grirms_autoparts.policy_model.activity.SearchPolicyHistoryActivity;
import com.solvovan.grirms_autoparts.service_model.activity.AllSearchActivity;
import com.solvovan.grirms_autoparts.service_model.activity.KeJiTePaSearchHistoryActivity;
import com.solvovan.grirms_autoparts.service_model.activity.SearchExpertActivity;
import com.solvovan.grirms_autoparts.service_model.activity.XieTongSearchHistoryActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.ChanAndProjectSearchHistoryActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SearchListActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;
import com.solvovan.grirms_autoparts.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SearcheHistoryAdapter extends RecyclerView.Adapter<SearcheHistoryAdapter.Holder> {
    private Context context;
    /**
     * Rows shown by the adapter; kept as the caller's own reference, so removals made here also
     * change the caller's list.
     */
    private List<String> stuList;
    private List<Integer> integerList = new ArrayList();
    public OnClickListener onClickListener;
    private int flag;
    /**
     * Section selector for deletes: "1" and "3" to "9" each pick one activity's SearchRecord, and
     * any other value falls through to SupplySearchHistoryActivity.
     */
    private String flag1;
    private List<String> stuListHistory;

    public SearcheHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be called before any close icon is tapped, because the delete handler calls
     * flag1.equals without a null check.
     */
    public void getData(String flag1) {
        this.flag1 = flag1 ;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setDataRefresh(List<String> lists) {
        this.stuList = lists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SearcheHistoryAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the parent's layout parameters are not applied to the
        // row root.
        View view = View.inflate(context, R.layout.search_history_item, null);
        return new SearcheHistoryAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearcheHistoryAdapter.Holder holder, int position) {
        // The bound position is captured by both listeners below, so it stays valid only until the
        // rows are rebound.
        holder.textPerson.setText(stuList.get(position));


        //删除
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown list and the selected static record list are each shortened at the
                // same index, which assumes both hold the entries in the same order; for example,
                // deleting row 2 of five removes index 2 from both and saves the remaining four.
                stuList.remove(position);
                //设置数据

                String json;
                // Each branch follows the same steps: remove, serialize the whole static list with
                // Gson, store it, then rebind all rows so the captured positions match the
                // shortened list again.
                if (flag1.equals("1")) {
                    AllSearchActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(AllSearchActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);
                    notifyDataSetChanged();
                } else if (flag1.equals("3")) {
                    //通过id去专家与团队搜索历史

                    SearchExpertActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(SearchExpertActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);
                    notifyDataSetChanged();

                } else if (flag1.equals("4")) {
                    //通过id去供求搜索历史

                    SearchListActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(SearchListActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);
                    notifyDataSetChanged();

                } else if (flag1.equals("5")) {
                    //通过id去政策协同搜索历史

                    XieTongSearchHistoryActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(XieTongSearchHistoryActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);
                    notifyDataSetChanged();

                } else if (flag1.equals("6")) {
                    //通过id去科技帖吧

                    KeJiTePaSearchHistoryActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(KeJiTePaSearchHistoryActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);
                    notifyDataSetChanged();

                }else if (flag1.equals("7")){
                    //通过id去企业


                    SearchHistoryActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(SearchHistoryActivity .SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);
                    notifyDataSetChanged();

                }else if (flag1.equals("8")){
                    //通过id去政策管理

                    SearchPolicyHistoryActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(SearchPolicyHistoryActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);

                    notifyDataSetChanged();

                }else if (flag1.equals("9")){
                    //通过id去产学研项目


                    ChanAndProjectSearchHistoryActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(ChanAndProjectSearchHistoryActivity .SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);

                    notifyDataSetChanged();

                } else  {
                    //单位需求
                    SupplySearchHistoryActivity.SearchRecord.remove(position);
                    json = new Gson().toJson(SupplySearchHistoryActivity.SearchRecord);
                    SPUtils.setPrefString(context, "SearchRecord", json);

                    notifyDataSetChanged();

                }
            }
        });


        // Requires setOnClickListener to have been called first, since onClickListener is used
        // without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position);

            }
        });

    }


    @Override
    public int getItemCount() {


        // A null list counts as zero rows, so the adapter can be attached before setDataRefresh is
        // called.
        return stuList == null ? 0 : stuList.size();
    }


    @Override
    public long getItemId(int position) {
        // The adapter position serves as the item id.
        return position;
    }

    /**
     * Looks up the row's text, close icon and container once for each inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView textPerson;
        private ImageView close;

        private RelativeLayout edrs;
        public Holder(View itemView) {
            super(itemView);
            textPerson = itemView.findViewById(R.id.text_person);
            close= itemView.findViewById(R.id.close);
            edrs = itemView.findViewById(R.id.edrs);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
