/*
 * Lets the user pick the refund service type for one order. goRefund packs the refund details into
 * intent extras, and onAsyLayoutInit reads them back to show the image and title. Tapping the
 * single tk row hands the same values, unchanged, to RefundMBActivity.applyRefund. The screen
 * finishes when either a YangshengOrderEvent or a CourseOrderEvent is posted while it is
 * registered.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退款-选择退款类型
 */
public class RefundTypeMBActivity extends BaseActivity {


    @BindView(R.id.iv)
    RoundedImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_tk)
    RelativeLayout rlTk;

    /**
     * Static entry point for this screen. Its extra keys must match those read in onAsyLayoutInit
     * exactly. money is stored as a double, so it has to be read back with getDoubleExtra. Null
     * ids are stored as given.
     */
    public static void goRefund(Context context, double money,  String imgUrl, String title,
                                String store_engineer_order_id, String course_order_id, String course_refund_order_id, String store_engineer_refund_order_id) {
        Intent intent = new Intent(context, RefundTypeMBActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("title", title);
        intent.putExtra("store_engineer_order_id", store_engineer_order_id);
        intent.putExtra("course_order_id", course_order_id);
        intent.putExtra("course_refund_order_id", course_refund_order_id);
        intent.putExtra("store_engineer_refund_order_id", store_engineer_refund_order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_refund_type_mb);
        // Registered until onDestroy, so either event posted during that span closes the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handlers are chosen by parameter type, so both methods can share the name onEvent.
     */
    @Subscribe
    public void onEvent(YangshengOrderEvent event) {
        finish();
    }

    @Subscribe
    public void onEvent(CourseOrderEvent event) {
        finish();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("选择服务类型");

        //退款数据
        double money = getIntent().getDoubleExtra("money", 0);
        String imgUrl = getIntent().getStringExtra("imgUrl");
        GlideLoader.getInstance().get(imgUrl, iv);

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        // Each of the four ids may be null if the caller passed null. They are forwarded without
        // any check.
        String store_engineer_order_id = getIntent().getStringExtra("store_engineer_order_id");
        String course_order_id = getIntent().getStringExtra("course_order_id");

        String store_engineer_refund_order_id = getIntent().getStringExtra("store_engineer_refund_order_id");
        String course_refund_order_id = getIntent().getStringExtra("course_refund_order_id");

        // The listener captures the values read once here, so a later change to the intent does
        // not affect what is sent.
        rlTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RefundMBActivity.applyRefund(RefundTypeMBActivity.this, money, imgUrl, title, store_engineer_order_id,
                        course_order_id, course_refund_order_id, store_engineer_refund_order_id);
            }
        });
    }
}
