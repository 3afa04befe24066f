/*
 * Lets the user reorder channel entries and move them between two four-column grids, then hands
 * the new order back to the caller. initView fills stringList for the top grid and stringList2 for
 * the bottom grid from Intent extras, and attaches drag-to-reorder only to the top grid. The
 * adapters call back into addString and removeStr, each of which appends an item to the other
 * grid's list and resets that grid's adapter. Tapping bj enters edit mode and tapping wc saves
 * both lists as JSON in preferences. Pressing back while isflag is set saves again and returns the
 * top list with result code 106.
 */
package com.solvovan.grirms_autoparts.home_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.adapter.CustomTagGridAdapter;
import com.solvovan.grirms_autoparts.home_model.adapter.CustomTagGridAdapter2;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.util.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoreChannelsActivity extends AppCompatActivity implements CustomTagGridAdapter.AddList, CustomTagGridAdapter2.removeSrt, View.OnClickListener {
    private TextView bj, tj, tz, wc;
    private ImageView fanhuiq;
    // 初始化数据
    private List<HomePageBean.DataBean> stringList = new ArrayList<>();
    private List<HomePageBean.DataBean> stringList2 = new ArrayList<>();
    private RecyclerView companRecycler, companRecycler2;
    private ItemTouchHelper helper;
    private CustomTagGridAdapter customTagGridAdapter;
    private CustomTagGridAdapter2 customTagGridAdapter2;
    private GridLayoutManager gridLayoutManager, gridLayoutManager2;
    /**
     * Public and static, so the saved top list can be read by other classes after this screen
     * closes; saveData replaces it with a new list on every call.
     */
    public static List<HomePageBean.DataBean> SearchRecord = new ArrayList<>();
    /**
     * Copy of the bottom list made by saveData; unlike SearchRecord it lives only in this
     * instance.
     */
    private List<HomePageBean.DataBean> SearchRecord2 = new ArrayList<>();
    /**
     * Set to true when the user taps bj; onKeyDown uses it to decide whether to return a result.
     */
    private boolean isflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//版本号大于或等于21的通用解决方案
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_more_channels);
        findId();
        initView();
    }

    private void findId() {
        bj = findViewById(R.id.bj);
        tj = findViewById(R.id.tj);
        tz = findViewById(R.id.tz);
        wc = findViewById(R.id.wc);
        fanhuiq = findViewById(R.id.fanhuiq);
        companRecycler = findViewById(R.id.compan_recycler);
        companRecycler2 = findViewById(R.id.compan_recycler2);
        bj.setOnClickListener(this);
        wc.setOnClickListener(this);
        fanhuiq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        // Unchecked casts of the serialized extras; a missing extra yields null, which the checks
        // below turn into an empty list so later add, swap and size calls never see null.
        stringList = (List<HomePageBean.DataBean>) intent.getSerializableExtra("Morelist");
        stringList2 = (List<HomePageBean.DataBean>) intent.getSerializableExtra("Morelist2");
        if (stringList == null) {
            stringList = new ArrayList<>();
        }
        if (stringList2 == null) {
            stringList2 = new ArrayList<>();
        }
        // Both grids use four columns laid out top to bottom.
        gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        companRecycler.setLayoutManager(gridLayoutManager);
        customTagGridAdapter = new CustomTagGridAdapter(this);
        customTagGridAdapter.setDataRefresh(stringList);
        customTagGridAdapter.setAddList(this);
        companRecycler.setAdapter(customTagGridAdapter);

        gridLayoutManager2 = new GridLayoutManager(this, 4);
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        companRecycler2.setLayoutManager(gridLayoutManager2);
        customTagGridAdapter2 = new CustomTagGridAdapter2(this);
        customTagGridAdapter2.setRemoveSrt(this);
        companRecycler2.setAdapter(customTagGridAdapter2);
        // The bottom adapter gets its data after setAdapter, while the top one gets it before;
        // both end up showing their list.
        customTagGridAdapter2.setDataRefresh(stringList2);

        // Handles drag reordering for the top grid only, since it is attached to companRecycler
        // alone.
        helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                // A grid allows dragging in all four directions and a plain list only up and down;
                // swipe flags are always 0, so onSwiped is never triggered.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = 0;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                // Adjacent swaps shift the dragged item one slot at a time: moving from 1 to 3
                // swaps (1,2) then (2,3), so the item ends at 3 and the former items at 2 and 3
                // move up to 1 and 2.
                int fromPositon = viewHolder.getAdapterPosition();
                int toPositon = target.getAdapterPosition();

                if (fromPositon < toPositon) {
                    //向下拖动，需要将当前的item的位置顺序向下移动
                    for (int i = fromPositon; i < toPositon; i++) {
                        Collections.swap(stringList, i, i + 1);
                    }
                } else {
                    //反之
                    for (int i = fromPositon; i > toPositon; i--) {
                        Collections.swap(stringList, i, i - 1);
                    }
                }
                // Only the moved item is reported, rather than a full refresh, so the grid
                // animates the single move; returning true accepts it.
                customTagGridAdapter.notifyItemMoved(fromPositon, toPositon);//通知更换位置
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //滑动删除时需要调用
            }
        });
        helper.attachToRecyclerView(companRecycler);
    }

    /**
     * 更新数据
     */
    private void saveData() {
        // Copies the top list into a fresh list and stores it as JSON under "SearchRecord2"; the
        // bottom list goes under "SearchRecord3" below.
        SearchRecord = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            SearchRecord.add(stringList.get(i));
        }
        SPUtils.setPrefString(this, "SearchRecord2", new Gson().toJson(SearchRecord));

        SearchRecord2 = new ArrayList<>();
        for (int i = 0; i < stringList2.size(); i++) {
            SearchRecord2.add(stringList2.get(i));
        }
        SPUtils.setPrefString(this, "SearchRecord3", new Gson().toJson(SearchRecord2));

    }

    @Override
    public void addString(HomePageBean.DataBean string) {
        // Called from the top grid's adapter; the item is appended to the end of the bottom list
        // without checking whether it is already there.
        stringList2.add(string);
        customTagGridAdapter2.setDataRefresh(stringList2);
        // Setting the adapter again makes the bottom grid rebind all its items.
        companRecycler2.setAdapter(customTagGridAdapter2);
    }

    @Override
    public void removeStr(HomePageBean.DataBean string) {
        // Called from the bottom grid's adapter; the item is appended to the end of the top list,
        // which the drag handler then reorders like any other entry.
        stringList.add(string);
        customTagGridAdapter.setDataRefresh(stringList);
        companRecycler.setAdapter(customTagGridAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 监控返回键
                // isflag becomes true on entering edit mode and nothing here sets it back to
                // false. saveData runs first, so the result holds the current order, including
                // changes made since the last wc tap.
                if (isflag) {
                    saveData();

                    Intent intent = new Intent();
                    // The result carries the saved top list under "chageList" with code 106; only
                    // the top list is returned, and the bottom list is kept in preferences alone.
                    intent.putExtra("chageList", (Serializable) SearchRecord);
                    setResult(106, intent);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
        // In both branches the key event still goes to the default handling, which deals with
        // closing the screen in edit mode.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bj:
                // Entering edit mode shows tj, tz and wc, hides bj, and switches both adapters to
                // flag 1; notifyDataSetChanged rebinds every item so the new flag takes effect.
                isflag = true;
                tj.setVisibility(View.VISIBLE);
                tz.setVisibility(View.VISIBLE);
                bj.setVisibility(View.GONE);
                wc.setVisibility(View.VISIBLE);
                customTagGridAdapter.setFlag(1);
                customTagGridAdapter.notifyDataSetChanged();
                customTagGridAdapter2.setFlag(1);
                customTagGridAdapter2.notifyDataSetChanged();
                break;
            case R.id.wc:
                // Both lists are saved before leaving edit mode, then the buttons and both
                // adapters go back to flag 0.
                saveData();
                tj.setVisibility(View.GONE);
                tz.setVisibility(View.GONE);
                wc.setVisibility(View.GONE);
                bj.setVisibility(View.VISIBLE);
                customTagGridAdapter.setFlag(0);
                customTagGridAdapter.notifyDataSetChanged();
                customTagGridAdapter2.setFlag(0);
                customTagGridAdapter2.notifyDataSetChanged();
                break;
        }
    }

}
