/*
 * Screen where the user asks for a refund on a wellness service order or a course order and may
 * attach pictures. It is started through applyRefund or applyRefund2, whose extras onAsyLayoutInit
 * copies into fields. A submit click checks the reason and amount. It then either sends the refund
 * request at once or uploads the chosen pictures first and sends the request from the upload
 * callback with the returned file URL. The service order id is tried before the course order id,
 * and a successful refund posts a YangshengOrderEvent or CourseOrderEvent on EventBus and finishes
 * the activity.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CourseOrderRefund;
import com.lc.mengbinhealth.conn.ObjectOrderRefund;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.deleadapter.PictureAdapter;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener itself, but only tvCommit is registered with it, so onClick handles
 * every click as a submit.
 */
public class RefundMBActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv)
    RoundedImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_max_price)
    TextView tvMaxPrice;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Picture grid items, where an item with a null path is the "add picture" tile; onClick takes
     * a size of 1 to mean only that tile is present.
     */
    private List<ButtonVideoItem> list;
    private PictureAdapter adapter;
    /**
     * Cash amount actually paid and the upper limit for the refund amount; it is 0 if the
     * launching intent has no "money" extra.
     */
    private double money;
    /**
     * Set in onClick and read again by the upload callback, so they must be filled before
     * uploadPicPost runs.
     */
    private String refund_amount,reason;

    /**
     * 申请退款
     * @param store_engineer_order_id 养生
     * @param course_order_id 养生课程
     * @param course_refund_order_id 养生课程退款订单id
     * @param store_engineer_refund_order_id 养生退款订单id
     */
    public static void applyRefund(Context context, double money, String imgUrl, String title, String store_engineer_order_id,String course_order_id,String course_refund_order_id,String store_engineer_refund_order_id) {
        // The order id arguments must be non-null, with an empty string for the kind not in use,
        // because onClick and the upload callback call equals on them.
        Intent intent = new Intent(context, RefundMBActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("title", title);
        intent.putExtra("store_engineer_order_id", store_engineer_order_id);
        intent.putExtra("course_order_id", course_order_id);
        intent.putExtra("course_refund_order_id", course_refund_order_id);
        intent.putExtra("store_engineer_refund_order_id", store_engineer_refund_order_id);
        context.startActivity(intent);
    }

    /**
     * 申请退款
     * @param store_engineer_order_id 养生
     * @param course_order_id 养生课程
     * @param course_refund_order_id 养生课程退款订单id
     * @param store_engineer_refund_order_id 养生退款订单id
     * @param card_price_desc 会员卡说明
     */
    public static void applyRefund2(Context context, double money, String imgUrl, String title, String store_engineer_order_id,String course_order_id,String course_refund_order_id,String store_engineer_refund_order_id,String card_price_desc) {
        // Same extras as applyRefund plus card_price_desc, which makes onAsyLayoutInit show the
        // membership card part next to the cash amount.
        Intent intent = new Intent(context, RefundMBActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("title", title);
        intent.putExtra("store_engineer_order_id", store_engineer_order_id);
        intent.putExtra("course_order_id", course_order_id);
        intent.putExtra("course_refund_order_id", course_refund_order_id);
        intent.putExtra("store_engineer_refund_order_id", store_engineer_refund_order_id);
        intent.putExtra("card_price_desc", card_price_desc);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No views are bound here; ButterKnife.bind runs in onAsyLayoutInit, so the bound fields
        // stay null until that callback.
        setContentViewAsy(R.layout.activity_refund_mb);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding has to happen before any use of tvMaxPrice, iv and the other bound views below.
        ButterKnife.bind(this);
        setTitleName("申请退款");
        money = getIntent().getDoubleExtra("money", 0);
        card_price_desc = getIntent().getStringExtra("card_price_desc");
        // With no card description only the cash line is shown, e.g. money 99.0 gives "现金实付：¥99.0"
        // followed by the note; otherwise the card description follows after two tabs.
        if (TextUtils.isEmpty(card_price_desc)) {
            tvMaxPrice.setText("现金实付：¥" + money + "\n退款金额最大可输入现金实付的部分，可与商家协商如包含会员卡卡金、次数，退款成功后将原路退回");
        } else {
            tvMaxPrice.setText("现金实付：¥" + money + "\t\t会员卡：" + card_price_desc + "\n退款金额最大可输入现金实付的部分，可与商家协商如包含会员卡卡金、次数，退款成功后将原路退回");
        }
        String imgUrl = getIntent().getStringExtra("imgUrl");
        GlideLoader.getInstance().get(imgUrl, iv);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        store_engineer_order_id = getIntent().getStringExtra("store_engineer_order_id");
        course_order_id = getIntent().getStringExtra("course_order_id");
        course_refund_order_id = getIntent().getStringExtra("course_refund_order_id");
        store_engineer_refund_order_id = getIntent().getStringExtra("store_engineer_refund_order_id");
        tvCommit.setOnClickListener(this);
        // Three-column grid with 10 dp spacing for the picture tiles.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), 3));
        // Starts the list with a single item that has no path; onActivityResult treats the last
        // item as this tile and removes it before adding picked images.
        ButtonVideoItem item = new ButtonVideoItem();
        list = new ArrayList<>();
        list.add(item);
        adapter = new PictureAdapter(this, list);
        rv.setAdapter(adapter);
        ChangeUtils.setTextColor(tv);
        ChangeUtils.setViewBackground(tvCommit);
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap when Utils.notFastClick reports it came too soon after the previous one.
        if (!Utils.notFastClick()) return;
        reason = etReason.getText().toString().trim();
        // An empty reason shows the field's hint as the toast text and stops the submit.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort(etReason.getHint().toString());
            return;
        }
        refund_amount = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(refund_amount)) {
            if (etMoney.getHint() != null) ToastUtils.showShort(etMoney.getHint().toString());
            return;
        }
        // Parsing rejects non-numeric text and the comparison rejects amounts above money, e.g.
        // with money 50.0 the input "60" shows the maximum message while "50" goes through.
        try {
            if (Double.parseDouble(refund_amount)>money) {
                ToastUtils.showShort("最多可退款金额为"+Utils.money2points(money+"")+"元");
                return;
            }
        } catch (NumberFormatException e) {
            if (etMoney.getHint() != null) ToastUtils.showShort(etMoney.getHint().toString());
            return;
        }
        // Only the tile present means the refund is sent at once with an empty multiple_file;
        // otherwise pictures are uploaded first and the refund request goes out from
        // uploadPicPost's callback.
        if (list.size() == 1) {
            // The service order id is checked first; the course request is sent only when that id
            // is empty, and nothing is sent when both are empty.
            if (!store_engineer_order_id.equals("")) {
                objectOrderRefund.multiple_file= "";
                objectOrderRefund.reason = reason;
                objectOrderRefund.refund_amount = refund_amount;
                objectOrderRefund.store_engineer_order_id = store_engineer_order_id;
                objectOrderRefund.store_engineer_refund_order_id = store_engineer_refund_order_id;
                objectOrderRefund.execute();
            } else if (!course_order_id.equals("")) {
                courseOrderRefund.multiple_file= "";
                courseOrderRefund.course_order_id = course_order_id;
                courseOrderRefund.reason = reason;
                courseOrderRefund.refund_amount = refund_amount;
                courseOrderRefund.course_refund_order_id = course_refund_order_id;
                courseOrderRefund.execute();
            }
        } else {
            // picArr lives on a request object reused across submits, so it is cleared first to
            // avoid sending files from an earlier attempt; the tile's null path is skipped.
            uploadPicPost.picArr.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).path != null) {
                    uploadPicPost.picArr.add(new File(list.get(i).path));
                }
            }
            uploadPicPost.execute();
        }

    }

    /**
     * Order ids from the launching intent; whichever of the first two is non-empty decides which
     * refund request is sent.
     */
    private String store_engineer_order_id;
    private String course_order_id;
    private String course_refund_order_id;
    private String store_engineer_refund_order_id;
    /**
     * Membership card description, used only to build the text in tvMaxPrice.
     */
    private String card_price_desc;

    /**
     * Each request object is created once per activity and reused, and every submit overwrites its
     * fields before calling execute.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only code 0 leads on to the refund request carrying the uploaded file URL; this
            // callback does nothing for any other code.
            if (info.code == 0) {
                if (!store_engineer_order_id.equals("")) {
                    objectOrderRefund.store_engineer_order_id = store_engineer_order_id;
                    objectOrderRefund.store_engineer_refund_order_id = store_engineer_refund_order_id;
                    objectOrderRefund.multiple_file = info.fileurl;
                    objectOrderRefund.refund_amount = refund_amount;
                    objectOrderRefund.reason = reason;
                    objectOrderRefund.execute();
                } else if (!course_order_id.equals("")) {
                    courseOrderRefund.course_order_id = course_order_id;
                    courseOrderRefund.multiple_file = info.fileurl;
                    courseOrderRefund.course_refund_order_id = course_refund_order_id;
                    courseOrderRefund.refund_amount = refund_amount;
                    courseOrderRefund.reason = reason;
                    courseOrderRefund.execute();
                }
            }
        }
    });

    private ObjectOrderRefund objectOrderRefund = new ObjectOrderRefund(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            // The refund response code is a String compared with "0", unlike the int code in the
            // upload response; the event is posted before finish so it goes out before the screen
            // closes.
            if (baseModle.code.equals("0")) {
                EventBus.getDefault().post(new YangshengOrderEvent());
                finish();
            }
        }
    });

    private CourseOrderRefund courseOrderRefund = new CourseOrderRefund(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            // Same success handling as the service order refund, but it posts CourseOrderEvent.
            if (baseModle.code.equals("0")) {
                EventBus.getDefault().post(new CourseOrderEvent());
                finish();
            }
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 200 with RESULT_OK; the picked file paths arrive in the
        // "select_result" string list.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            // drop the trailing "add picture" placeholder, append the picked images, then re-add it if there is room
            list.remove(list.size() - 1);
            for (int i = 0; i < path.size(); i++) {
                ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                buttonVideoItem.path = path.get(i);
                list.add(buttonVideoItem);
            }
            // Example: starting from just the tile, picking two images gives the two images plus a
            // new tile (size 3), while picking three gives the three images and no tile.
            if (list.size() < 3) {
                list.add(new ButtonVideoItem());
            }
            adapter.notifyDataSetChanged();
        }
    }

}
