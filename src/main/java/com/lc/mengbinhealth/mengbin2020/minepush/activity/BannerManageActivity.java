/*
 * Lists the user's banners with a check box on each row, and the title bar's right button switches
 * between two toolbars. In normal mode the open and close buttons show. In management mode those
 * buttons hide, and a delete button and a help view appear. The header check box selects or clears
 * every row through the adapter. The rows are three default BaseModle entries built in initData,
 * not loaded from anywhere.
 */
package com.lc.mengbinhealth.mengbin2020.minepush.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.minepush.adapter.BannerManageAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告bannner管理活动
 */
public class BannerManageActivity extends BaseActivity {

    @BindView(R.id.delete_help)
    View delete_help;
    @BindView(R.id.recycle_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner_open)
    TextView bannerOpen;
    @BindView(R.id.banner_close)
    TextView bannerClose;
    @BindView(R.id.banner_delete)
    TextView bannerDelete;
    @BindView(R.id.check_box)
    TextView check_box;


    BannerManageAdapter adapter;
    /**
     * True while management mode is on; each tap on the right button flips it.
     */
    boolean isDelete=false;


    List<BaseModle> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_banner_manage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("我的banner推广");
        setRightName("管理");

        // initData must run first, because initView hands mList to the adapter.
        initData();
        initView();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this,recycler_view,10, R.color.FB,true);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new BannerManageAdapter(mList);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);
    }

    private void initData() {
        mList=new ArrayList<>();
        for(int i=0;i<3;i++){
            mList.add(new BaseModle());
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Each tap flips the mode. Both branches set the label and the visibility of all four
        // toolbar views, so the two modes never show a mixed set.
        isDelete=!isDelete;
        if(isDelete){
            setRightName("完成");
            bannerDelete.setVisibility(View.VISIBLE);
            delete_help.setVisibility(View.VISIBLE);
            bannerClose.setVisibility(View.GONE);
            bannerOpen.setVisibility(View.GONE);
        }else{
            setRightName("管理");
            bannerDelete.setVisibility(View.GONE);
            delete_help.setVisibility(View.GONE);
            bannerClose.setVisibility(View.VISIBLE);
            bannerOpen.setVisibility(View.VISIBLE);
        }
        DevUtil.toastDev();
    }

    @OnClick({R.id.check_box,R.id.banner_close,R.id.banner_open,R.id.banner_delete})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.check_box:
                // The header box's own selected state leads: it is flipped first, then copied to
                // every row.
                check_box.setSelected(!check_box.isSelected());
                adapter.setChooseAll(check_box.isSelected());

                break;
        }
    }
}
