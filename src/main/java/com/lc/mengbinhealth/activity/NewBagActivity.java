/*
 * Shows a list of new-user coupons and lets the user claim them. onCreate binds the views and runs
 * initDate. initDate puts a DelegateAdapter on the recycler view and fires couponPost, whose
 * success callback appends a PackageAdapter built from the response's result. Tapping tv fires
 * getNewCouponPost, which toasts the reply and closes the screen when the code is 0. Tapping
 * llRule opens a rules dialog.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GetNewCouponPost;
import com.lc.mengbinhealth.conn.NewPeopleCouponPost;
import com.lc.mengbinhealth.deleadapter.PackageAdapter;
import com.lc.mengbinhealth.dialog.RedPocketGzDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

public class NewBagActivity extends BaseActivity {


    /**
     * Set to the latest couponPost response on each success.
     */
    public NewPeopleCouponPost.Info currentInfo;
    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;
    public RedPocketGzDialog redPocketGzDialog;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    public NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            currentInfo = info;
            // Each success appends a new PackageAdapter to the delegate and does not replace an
            // earlier one, so a repeated request would add a second section.
            adapter.addAdapter(new PackageAdapter(NewBagActivity.this,info.result));
            adapter.notifyDataSetChanged();
        }
    });
    public GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A non-zero code leaves the screen open after the toast, so the user can tap again.
            if(info.code==0){
                finish();
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        initDate();

    }

    private void initDate() {
        setTitleName(getResources().getString(R.string.new_bag));

        virtualLayoutManager = new VirtualLayoutManager(this);
        // The adapter is built and attached before couponPost.execute() below, so the success
        // callback that calls adapter.addAdapter finds it set.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        couponPost.execute();

        ChangeUtils.setTextColor(tv);

        llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Created on the first tap and reused on later taps.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(NewBagActivity.this, getResources().getString(R.string.hdgz), "https://shop.example/v2.0/html/article_view?article_id=18");
                }
                redPocketGzDialog.show();

            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.notFastClick() returns false the tap is dropped and no claim request
                // is sent.
                if(Utils.notFastClick()){
                    getNewCouponPost.execute();
                }
            }
        });

    }
}
