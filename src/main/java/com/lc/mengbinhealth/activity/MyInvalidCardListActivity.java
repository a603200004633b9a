/*
 * Lists the user's expired cards with pull-to-refresh and paging, and an edit mode for deleting
 * selected cards. listGet loads pages: type 0 loads page 1 and replaces the list or shows an empty
 * view, and type 1 appends the page after loadedPage. While editing, a select-all CheckView and
 * per-card isSelect flags track the selection, and the delete button sends the selected ids
 * through cardGet. A successful delete reloads page 1 and leaves edit mode. The edit flag is
 * copied onto every card, including newly loaded ones, so the adapter can draw all rows in the
 * same mode.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.MyCardListAdapter;
import com.lc.mengbinhealth.conn.DelInvalidCardPost;
import com.lc.mengbinhealth.conn.MyCardListGet;
import com.lc.mengbinhealth.entity.MyCardListBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 过期卡页面
 */
public class MyInvalidCardListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv)
    TextView tv;
    private View emptyView;
    private MyCardListAdapter myCardListAdapter;
    /**
     * Whether the list is in delete mode; it is copied to each card's editMode and decides whether
     * the bottom bar shows.
     */
    public boolean edit = false;
    // Last page that was loaded successfully.
    private int loadedPage = 1;
    @BindView(R.id.cv)
    CheckView cv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_mycard_list_layout);

    }

    private List<MyCardListBean.DataBean.Card> cardItemList = new ArrayList<>();

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("过期卡");
        // Empty-state view, built once here and attached only when a refresh returns no cards.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.empty_data_img);
        TextView tvEmpty = emptyView.findViewById(R.id.empty_data_tv);
        tvEmpty.setText("暂无过期卡");
        ivEmpty.setImageResource(R.mipmap.evaluate_no);
        myCardListAdapter = new MyCardListAdapter(cardItemList);
        // Paging is driven by the refresh layout's load-more, not by the adapter's own load-more.
        myCardListAdapter.setEnableLoadMore(false);
        myCardListAdapter.setOnSelectListener(new MyCardListAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                List<MyCardListBean.DataBean.Card> list = myCardListAdapter.getData();
                // The select-all box ends up checked only if every card is selected: for
                // [selected, selected, unselected] it is set true, true, then false and the loop
                // stops; with no cards it is left as it was.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isSelect) {
                        cv.setCheck(false);
                        break;
                    } else {
                        cv.setCheck(true);
                    }
                }
            }
        });
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6, false);
        recyclerview.setAdapter(myCardListAdapter);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMyCardData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyCardData(false, 0);
            }
        });

        myCardListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_one:
                        // Each child button reads the card at the clicked position from the
                        // adapter's current data.
                        CardUseRecordActivity.goRecord(context, myCardListAdapter.getData().get(position).member_card_id);
                        break;
                    case R.id.tv_two:
                        MyCodeActivity.goCheckCode(context,
                                myCardListAdapter.getData().get(position).store_name,
                                myCardListAdapter.getData().get(position).invalid_time_format,
                                "",
                                myCardListAdapter.getData().get(position).take_token);
                        break;
                    case R.id.tv_three:
                        VIPCardDetailsActivity.goCardDetail(context, myCardListAdapter.getData().get(position).card_id);
                        break;
                }
            }
        });

        myCardListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VIPCardDetailsActivity.goCardDetail(context, myCardListAdapter.getData().get(position).card_id);
            }
        });
        //编辑  删除 操作
        tv.setText(edit ? "完成" : "编辑");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode can be toggled only while at least one card is shown.
                if (myCardListAdapter.getData().size() > 0) {
                    edit = !edit;
                    rlBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
                    tv.setText(edit ? "完成" : "编辑");
                    // Each card gets the new mode and the whole list is redrawn, so every row
                    // shows or hides its selection control.
                    for (MyCardListBean.DataBean.Card card : myCardListAdapter.getData()) {
                        card.editMode = edit;
                    }
                    myCardListAdapter.notifyDataSetChanged();
                }
            }
        });
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is flipped first, and every card then copies its new state, so it works
                // as select-all or deselect-all.
                cv.setCheck(!cv.isCheck());
                for (MyCardListBean.DataBean.Card card : myCardListAdapter.getData()) {
                    card.isSelect = cv.isCheck();
                }
                myCardListAdapter.notifyDataSetChanged();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("i", "onClick:del ");
                // at least one card must be selected
                boolean anySelected = false;
                Iterator<MyCardListBean.DataBean.Card> iterator = myCardListAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    MyCardListBean.DataBean.Card card = iterator.next();
                    if (card.isSelect) {
                        anySelected = true;
                    }
                }
                if (!anySelected) {
                    ToastUtils.showShort("请选择过期的卡");
                    return;
                }

                // comma-separated ids of the selected cards
                String id = "";
                // Each selected id is prefixed with a comma and replaceFirst drops the first one:
                // ids 5 and 9 give ",5,9", then "5,9".
                for (MyCardListBean.DataBean.Card card : myCardListAdapter.getData()) {
                    if (card.isSelect) {
                        id += "," + card.member_card_id;
                    }
                }
                cardGet.member_card_id = id.replaceFirst(",", "");
                cardGet.execute();

            }
        });
        ChangeUtils.setViewColor(tvCancel);


        // First load shows the loading state; later refreshes and load-mores pass false.
        getMyCardData(true, 0);
    }


    /**
     * One request object serves refresh and load-more; its page field stays set after each call,
     * so the success callback can read which page it just loaded.
     */
    private MyCardListGet listGet = new MyCardListGet(new AsyCallBack<MyCardListBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyCardListBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            if (bean.code.equals("0")) {
                // Load-more stays available until the page just loaded is the last page.
                smartRefreshLayout.setEnableLoadMore(!(bean.data.current_page == bean.data.last_page));
                // Updated only when code is "0", so a failed load-more leaves loadedPage alone and
                // the next attempt asks for the same page again.
                loadedPage = listGet.page;
                if (bean.data.data != null) {
                    // New cards take the current edit mode so they match the rows already shown.
                    for (MyCardListBean.DataBean.Card card : bean.data.data) {
                        card.editMode = edit;
                    }
                }
                if (type == 0) {
                    if (bean.data.data != null && bean.data.data.size() > 0) {
                        myCardListAdapter.setNewData(bean.data.data);
                    } else {
                        myCardListAdapter.setNewData(null);
                        myCardListAdapter.setEmptyView(emptyView);
                    }
                } else {
                    // Load-more results are appended after the existing cards.
                    myCardListAdapter.addData(bean.data.data);
                }
                myCardListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Runs after every request, so both spinners stop whether or not the load succeeded.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private void getMyCardData(boolean isShow, int type) {
        // Type 0 restarts at page 1; any other type asks for the page after loadedPage: with
        // loadedPage 2 it requests page 3.
        if (type == 0) {
            listGet.page = 1;
            listGet.type = "0";
            listGet.execute(isShow, type);
        } else {
            listGet.page = loadedPage + 1;
            listGet.type = "1";
            listGet.execute(isShow, type);
        }
    }

    private DelInvalidCardPost cardGet = new DelInvalidCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            // The server message is shown for every response; the rest runs only when code is "0".
            ToastUtils.showShort(bean.message);
            if (bean.code.equals("0")) {
                // After a delete the list reloads from page 1 with the loading state shown, then
                // edit mode is switched off and the bottom bar hidden.
                getMyCardData(true, 0);
                edit = false;
                tv.setText(edit ? "完成" : "编辑");
                rlBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
            }
        }
    });


}
