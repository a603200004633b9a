/*
 * Lists the withdrawal card returned by a WithdrawGet request. The request is a field built
 * together with its callback, and that callback writes to mList and adapter. initView must
 * therefore create the adapter before execute runs. A success with non-null data appends that one
 * DataBean to mList and hands the list to the adapter. A failure shows the server message as a
 * toast.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithdrawGet;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawGetData;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.BankCardAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    BankCardAdapter adapter;
    /**
     * The same instance is given to the adapter at construction and again through setNewData, so
     * the adapter and this activity share it.
     */
    List<WithDrawGetData.DataBean> mList = new ArrayList<>();

    WithdrawGet withdrawGet = new WithdrawGet(new AsyCallBack<WithDrawGetData>() {
        @Override
        public void onSuccess(String toast, int type, WithDrawGetData withDrawGetData) throws Exception {
            super.onSuccess(toast, type, withDrawGetData);
            // A null data object leaves the list untouched, so the adapter's empty view stays in
            // place.
            if(withDrawGetData.getData()!=null) {
                mList.add(withDrawGetData.getData());
                adapter.setNewData(mList);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The toast text comes straight from the failed response.
            DevUtil.toast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("银行卡");
        initView();
        // This runs after initView, so adapter is non-null by the time onSuccess reaches it.
        withdrawGet.execute();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 20.0f, R.color.f6, true);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new BankCardAdapter(mList);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);
    }
}
