/*
 * Shows a searchable list of areas read from a bundled JSON asset and returns the one the user
 * picks to the calling screen. onCreate first builds the RecyclerView with its adapter, floating
 * header decoration and side index bar, all sharing one list, and then loads the asset and fills
 * that list. Each change in the search box rebuilds the list in place with the new filter. A pick
 * from the adapter's presenter callback or from a row tap ends in setActResult, which returns
 * result code 1 with an id, a name and a level, and then finishes.
 */
package com.teltevex.weiapplication.module.good.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.basic.BaseActivity;
import com.teltevex.weiapplication.R;
import com.teltevex.weiapplication.module.comm.dataModel.AreaMo;
import com.teltevex.weiapplication.module.comm.dataModel.sub.ProvinceList;
import com.teltevex.weiapplication.module.good.adapter.AreaMultiItemAdapter;

import java.util.ArrayList;
import java.util.List;

import mcxtzhang.itemdecoration.IndexBar.widget.IndexBar;

import unnamed.ActivityHolder;
import unnamed.AppContext;
import unnamed.AssetJsonReader;
import unnamed.CityPickPresenter;
import unnamed.GoodsEventHandler;
import unnamed.MultiItem;
import unnamed.ShopMultiItem;
import mcxtzhang.itemdecoration.suspension.SuspensionDecoration;

@Route(path = "/hubert/Area")
public class AreaAct extends BaseActivity {
    /**
     * One list shared by the adapter, the SuspensionDecoration and the IndexBar. It is cleared and
     * refilled in place, never replaced, so all three keep reading the same object.
     */
    private List<MultiItem> data;
    private RecyclerView mRv;
    private RecyclerView.Adapter mAdapter;
    //右边悬浮显示的view
    private TextView mTvSideBarHint;
    //根据index indexbar显示
    private IndexBar mIndexBar;
    private LinearLayoutManager mManager;
    /**
     * The whole parsed area tree. It is kept so that each search can rebuild the list from memory
     * instead of reading the asset again.
     */
    private ProvinceList allArea;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_delivery);

        data = new ArrayList<>();

        // initAdapter must run before initArea. updataAreaData calls mAdapter.notifyDataSetChanged
        // and mIndexBar.setmSourceDatas, and both fields stay null until initAdapter sets them.
        initAdapter();
        initArea();
    }

    private void initArea() {
        String json = AssetJsonReader.readAsset(AppContext.getContext(), "citys.json");
        allArea = AssetJsonReader.parseJson(json, ProvinceList.class);
        // An empty filter lists every area.
        updataAreaData("");
    }

    /**
     * Rebuilds data from allArea over three nested levels: each top-level area, then its children,
     * then their children. A parent is therefore listed just before its descendants. Each item
     * holds the area id as index, the name as title and the head word as content. Each item is
     * filtered on its own, so a filtered list can show a child without its parent.
     */
    private void updataAreaData(String filter) {
        data.clear();
        // A fixed header item of type 0 always goes first, even when no area matches. It sits at
        // position 0, which the row click handler skips.
        data.add(new MultiItem().setItemType(0).setTitle("啊"));
        for (AreaMo areaMo : allArea.getProvincelist()) {
            MultiItem multiItem = new MultiItem();

            multiItem.setIndex(areaMo.getAreaId());
            multiItem.setTitle(areaMo.getAreaName());
            multiItem.setContent(areaMo.getHeadWord());
            dataAdd(filter, multiItem);

            for (AreaMo areaChild1 : areaMo.getChildren()) {
                MultiItem multiItemChild1 = new MultiItem();
                multiItemChild1.setIndex(areaChild1.getAreaId());
                multiItemChild1.setTitle(areaChild1.getAreaName());
                multiItemChild1.setContent(areaChild1.getHeadWord());
                dataAdd(filter, multiItemChild1);

                for (AreaMo areaChild2 : areaChild1.getChildren()) {
                    MultiItem multiItemChild2 = new MultiItem();
                    multiItemChild2.setIndex(areaChild2.getAreaId());
                    multiItemChild2.setTitle(areaChild2.getAreaName());
                    multiItemChild2.setContent(areaChild2.getHeadWord());
                    dataAdd(filter, multiItemChild2);
                }
            }
        }
        // The adapter and the index bar are updated only after the list is complete. The index bar
        // is handed the same list again so it picks up the new contents.
        mAdapter.notifyDataSetChanged();
        mIndexBar.setmSourceDatas(data);
    }

    /**
     * Adds item when filter is null or empty. Otherwise it adds item only when its title contains
     * filter as a plain, case-sensitive substring.
     */
    private void dataAdd(String filter, MultiItem item) {
        if (filter == null || filter.isEmpty())
            data.add(item);
        else {
            if (item.getTitle().contains(filter))
                data.add(item);
        }
    }

    private void initAdapter() {
        // The presenter's pick callback returns the picked item's quantity as the id and passes
        // its level through unchanged.
        CityPickPresenter cityPickPresenter = new CityPickPresenter(new GoodsEventHandler.CityPickListener() {
            @Override
            public void onCityPicked(ShopMultiItem city, int level) {
                setActResult(city.getQuantity(), city.getTitle(), level);
            }
        });
        mRv = findViewById(R.id.rv);
        mAdapter = new AreaMultiItemAdapter(data, cityPickPresenter);
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new SuspensionDecoration(AppContext.getContext(), data));
        // A row tap returns that item's index and title with a fixed level of -2, and a tap on
        // position 0, the header, is ignored. position indexes straight into data, which lines up
        // with the adapter because both hold the same list.
        mRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (position != 0)
                    setActResult(data.get(position).getIndex(), data.get(position).getTitle(), -2);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mManager = new LinearLayoutManager(AppContext.getContext());
        mRv.setLayoutManager(mManager);
        //indexBar
        mTvSideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = findViewById(R.id.indexBar);//IndexBar
        // Chained setters link the index bar to the hint text view, the list's layout manager and
        // the shared data list.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint).setNeedRealIndex(true).setmLayoutManager(mManager).setmSourceDatas(data);
        ImageView leftImg = findViewById(R.id.leftImg);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHolder.finishCurrent();
            }
        });
        EditText searchCard = findViewById(R.id.searchCard);
        searchCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit rebuilds the whole list from allArea. Clearing the box brings back
                // the full list because an empty filter adds everything.
                updataAreaData(editable.toString());
            }
        });
    }

    /**
     * Puts the id, the name and the level under the keys id, name and content, sets result code 1,
     * then closes. GoodsListAct reads these same keys when it gets result code 1.
     */
    private void setActResult(int index, String title, int level) {
        Intent intent = new Intent();
        intent.putExtra("id", index);
        intent.putExtra("name", title);
        intent.putExtra("content", level);
        setResult(1, intent);
        finish();
    }
}
