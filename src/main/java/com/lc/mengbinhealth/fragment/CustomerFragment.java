/*
 * Shows a list of customer-service shops fetched once per view creation. onCreateView builds an
 * empty adapter, attaches it, then starts the request; the callback replaces the adapter's rows
 * with the response data. Tapping a row connects the chat for the current member and opens
 * CustomerActivity for that shop.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.conn.GetCustomerListAsyPost;
import com.lc.kefu.connmodle.CustomerListModle;
import com.lc.kefu.ui.CustomerServiceFragment;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.activity.CustomerActivity;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * The message centre's list of customer-service conversations; a row connects the chat and opens it with that shop.
 */
public class CustomerFragment extends CustomerServiceFragment {

    private BaseQuickAdapter<CustomerListModle.CustomerData, BaseViewHolder> adapter;

    /**
     * Created with the fragment, before any view; its callback writes into adapter, so it must
     * only run after onCreateView assigns adapter.
     */
    private GetCustomerListAsyPost getCustomerListAsyPost = new GetCustomerListAsyPost(new AsyCallBack<CustomerListModle>() {
        @Override
        public void onSuccess(String toast, int type, CustomerListModle modle) throws Exception {
            // Replaces the whole list rather than appending.
            adapter.setNewData(modle.data);
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.customer_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty, so the list shows nothing until the response arrives.
        adapter = new BaseQuickAdapter<CustomerListModle.CustomerData, BaseViewHolder>(R.layout.item_customer, new ArrayList<CustomerListModle.CustomerData>()) {
            @Override
            protected void convert(BaseViewHolder helper, final CustomerListModle.CustomerData item) {
                GlideLoader.getInstance().get(getContext(), item.logo, (ImageView) helper.getView(R.id.customer_logo));
                helper.setText(R.id.customer_name, item.store_name);
                // The cast in the handler requires the host activity to be a BaseActivity; another
                // host throws ClassCastException on tap.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).connectWeb(BaseApplication.BasePreferences.readMemberId());
                        // The store id and name travel as the extras shop_id and shop_title, after
                        // the chat connection is set up.
                        startActivity(new Intent(getContext(), CustomerActivity.class).putExtra("shop_id", item.store_id).putExtra("shop_title", item.store_name));
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Runs each time the view is created, so a rebuilt view reloads the list.
        getCustomerListAsyPost.execute(false);
        return view;
    }
}
