/*
 * Collects a refund request for one ordered item. It shows the item from the "refundItem" extra
 * and works out the maximum refundable amount from the item type and the "status" extra. The user
 * enters a reason, an amount, the goods-received choice and up to three pictures. On commit, the
 * input is checked against that maximum. With no pictures the refund request is sent at once;
 * otherwise the pictures are uploaded first and the upload callback fills in and sends the same
 * shared orderRefundReturnPost, whose callback posts an order event and closes the screen when the
 * server returns code 0.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.OrderRefundReturnPost;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.deleadapter.PictureAdapter;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity {

    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_goodprice)
    TextView mRefundGoodprice;
    @BindView(R.id.refund_tkyy)
    EditText mRefundTkyy;
    @BindView(R.id.refund_ren)
    TextView ren;
    @BindView(R.id.refund_tkmoney)
    EditText mRefundTkmoney;
    @BindView(R.id.refund_yf)
    TextView mRefundYf;
    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    /**
     * Request code matched in onActivityResult to accept a picture selection result.
     */
    private final int REQUEST_IMAGE = 200;
    private PictureAdapter pictureAdapter;

    /**
     * Picture grid data. An item with an empty path is the add button, kept as the last entry
     * while the list holds fewer than three items, so a size of 1 means no picture has been
     * chosen.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_yyzt)
    TextView mRefundYyzt;
    @BindView(R.id.refund_wsdh)
    TextView mRefundWsdh;
    @BindView(R.id.refund_commit)
    TextView mcommit;
    @BindView(R.id.refund_tkwl)
    RelativeLayout tkwl;
    /**
     * Toggled by the two goods-state buttons in onClick and read only for status "1", where "0" is
     * sent as is_get_goods "1" and anything else as "2".
     */
    public String goodtype = "0";//0 未收到货 1 已经收到货
    /**
     * Value of the "status" extra. It selects the amount text, the request type, is_get_goods and
     * the number passed to execute.
     */
    public String actyvitytype;
    public String type;
    /**
     * Item being refunded. Its trueMoney may be lowered in onAsyLayoutInit and is the upper bound
     * checked on commit.
     */
    public MyOrderGoodItem orderRefundItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_refund);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binds the annotated fields and the onClick handler before any view below is touched.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sqtk));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts the grid with a single empty-path item, the add button.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
        // If the "status" extra is missing, equals on null throws and the catch leaves
        // actyvitytype null and the section's visibility as laid out; otherwise the section is
        // shown only for status "1".
        try {
            actyvitytype = getIntent().getStringExtra("status");
            tkwl.setVisibility(actyvitytype.equals("1") ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }

        // Must be present: its fields are read below with no null check.
        orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");

        Log.i("i", "onAsyLayoutInit: " + orderRefundItem.type + "&&" + actyvitytype);
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(orderRefundItem.goods_name);
        mRefundGoodattr.setText(orderRefundItem.attr);
        // Sets the maximum refund text. Types "3" and "1" with status "0", and any type other than
        // "1", "2" or "3", show trueMoney including freight; type "2" shows trueMoney alone.
        if (orderRefundItem.type.equals("3")) {
            if (actyvitytype.equals("0")) {
                mRefundYf.setText("最多" + "¥" + orderRefundItem.trueMoney + ",含快递费" + orderRefundItem.sub_freight_price + "元");
            } else if (actyvitytype.equals("1") || actyvitytype.equals("2") || actyvitytype.equals("4")) {
                // Freight is removed from the limit and stored back into trueMoney, so the commit
                // check uses the lower value; for example trueMoney "50" and sub_freight_price "8"
                // become "42.0".
                float money = Float.valueOf(orderRefundItem.trueMoney) - Float.valueOf(orderRefundItem.sub_freight_price);
                orderRefundItem.trueMoney = money + "";
                mRefundYf.setText("最多" + "¥" + Utils.money2points(orderRefundItem.trueMoney));
            }
        } else if (orderRefundItem.type.equals("2")) {
            mRefundYf.setText("最多" + "¥" + orderRefundItem.trueMoney);
        } else if (orderRefundItem.type.equals("1")) {
            if (actyvitytype.equals("0")) {
                mRefundYf.setText("最多" + "¥" + orderRefundItem.trueMoney + ",含快递费" + orderRefundItem.sub_freight_price + "元");
            } else if (actyvitytype.equals("1") || actyvitytype.equals("2") || actyvitytype.equals("4")) {
                // Same freight deduction as in the type "3" case above.
                float money = Float.valueOf(orderRefundItem.trueMoney) - Float.valueOf(orderRefundItem.sub_freight_price);
                orderRefundItem.trueMoney = money + "";
                mRefundYf.setText("最多" + "¥" + Utils.money2points(orderRefundItem.trueMoney));
            }
        } else {
            mRefundYf.setText("最多" + "¥" + orderRefundItem.trueMoney + ",含快递费" + orderRefundItem.sub_freight_price + "元");
        }

        // Applies the ChangeUtils colours; mRefundWsdh also gets the selected stroke because
        // goodtype starts at "0".
        ChangeUtils.setTextColor(mRefundGoodprice);
        ChangeUtils.setTextColor(mRefundWsdh);
        ChangeUtils.setstroke(mRefundWsdh, 1);
        ChangeUtils.setTextColor(ren);
        ChangeUtils.setTextColor(mRefundTkmoney);
        ChangeUtils.setViewBackground(mcommit);


    }

    /**
     * Runs only from commit when pictures were picked. Once the upload succeeds it fills the
     * shared refund request with the returned fileurl and the current form values and sends it,
     * repeating the status branches of the no-picture path in onClick.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info infos) throws Exception {
            // Overwrites multiple_file, which commit had built from local paths, with the uploaded
            // fileurl value.
            orderRefundReturnPost.multiple_file = infos.fileurl;
            orderRefundReturnPost.order_goods_id = orderRefundItem.order_goods_id;
            orderRefundReturnPost.reason = mRefundTkyy.getText().toString().trim();
            if (actyvitytype.equals("0")) {
                orderRefundReturnPost.type = "1";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();

                orderRefundReturnPost.execute(RefundActivity.this, 0);
            } else if (actyvitytype.equals("1")) {
                orderRefundReturnPost.type = "1";
                // Only status "1" depends on the user's choice: goodtype "0" sends "1", otherwise
                // "2".
                orderRefundReturnPost.is_get_goods = goodtype.equals("0") ? "1" : "2";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();

                orderRefundReturnPost.execute(RefundActivity.this, 1);
            } else if (actyvitytype.equals("2")) {
                orderRefundReturnPost.type = "2";
                orderRefundReturnPost.is_get_goods = "2";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();

                orderRefundReturnPost.execute(RefundActivity.this, 2);
            } else if (actyvitytype.equals("3")) {

            } else if (actyvitytype.equals("4")) {
                orderRefundReturnPost.type = "1";
                orderRefundReturnPost.is_get_goods = "2";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                orderRefundReturnPost.execute(RefundActivity.this, 4);

            }


        }
    });

    /**
     * Handles the refund response for both submit paths. The toast shows the server message
     * whatever the code; only code 0 posts an OrderItem event on the default EventBus and finishes
     * the screen.
     */
    private OrderRefundReturnPost orderRefundReturnPost = new OrderRefundReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                if (type == 0) {
                    finish();
                } else if (type == 1) {
                    finish();
                } else if (type == 2) {
                    finish();
                } else if (type == 3) {

                } else if (type == 4) {
                    // For status 4 the RefundDetailsActivity on the ActivityStack is closed as
                    // well as this one.
                    ActivityStack.finishActivity(RefundDetailsActivity.class);
                    finish();
                }
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the trailing add button with the selected paths and re-adds it while the list
        // is under three items; for example [add] plus two picks becomes [p1, p2, add], and one
        // further pick becomes [p1, p2, p3] with no add button.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            List<String> mSelectPath = data.getStringArrayListExtra("select_result");
            blist.remove(blist.size() - 1);
            for (int i = 0; i < mSelectPath.size(); i++) {
                ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                buttonVideoItem.path = mSelectPath.get(i);
                blist.add(buttonVideoItem);
            }
            if (blist.size() >= 3) {
            } else {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.refund_wsdh, R.id.refund_yyzt, R.id.refund_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_commit:
                // Reason and amount must both be non-blank; otherwise the field's hint is shown as
                // the message.
                if (TextUtils.isEmpty(mRefundTkyy.getText().toString().trim())) {
                    ToastUtils.showShort(mRefundTkyy.getHint());
                    return;
                }
                if (TextUtils.isEmpty(mRefundTkmoney.getText().toString().trim())) {
                    ToastUtils.showShort(mRefundTkmoney.getHint());
                    return;
                }

                try {
                    // The amount may not exceed trueMoney, so 45 against a limit of 42.0 is
                    // refused. A value that fails to parse, in the entry or in trueMoney, shows
                    // the amount hint instead.
                    if (Float.valueOf(mRefundTkmoney.getText().toString().trim()) > Float.valueOf(orderRefundItem.trueMoney)) {
                        ToastUtils.showShort("最多可退款金额为" + com.lc.mengbinhealth.utils.Utils.money2points(orderRefundItem.trueMoney) + "元");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(mRefundTkmoney.getHint());
                    return;
                }
                // Only the add button is in the list, so the request is sent without pictures.
                if (blist.size() == 1) {
                    orderRefundReturnPost.multiple_file = "";
                    orderRefundReturnPost.order_goods_id = orderRefundItem.order_goods_id;
                    orderRefundReturnPost.reason = mRefundTkyy.getText().toString().trim();
                    if (actyvitytype.equals("0")) {
                        orderRefundReturnPost.type = "1";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();

                        // The int passed to execute is the status number, which the response
                        // callback compares as type.
                        orderRefundReturnPost.execute(this, 0);
                    } else if (actyvitytype.equals("1")) {
                        orderRefundReturnPost.is_get_goods = goodtype.equals("0") ? "1" : "2";
                        orderRefundReturnPost.type = "1";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();

                        orderRefundReturnPost.execute(this, 1);
                    } else if (actyvitytype.equals("2")) {
                        orderRefundReturnPost.type = "2";
                        orderRefundReturnPost.is_get_goods = "2";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                        orderRefundReturnPost.execute(this, 2);
                    } else if (actyvitytype.equals("3")) {

                    } else if (actyvitytype.equals("4")) {
                        orderRefundReturnPost.type = "1";
                        orderRefundReturnPost.is_get_goods = "2";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                        orderRefundReturnPost.execute(this, 4);
                    }
                } else {
                    // Clears files from any earlier submit, then collects every item that has a
                    // path, skipping the add button.
                    uploadPicPost.picArr.clear();
                    for (int i = 0; i < blist.size(); i++) {
                        if (!TextUtils.isEmpty(blist.get(i).path)) {//不是添加按钮
                            orderRefundReturnPost.multiple_file += new File(blist.get(i).path) + ",";

                            uploadPicPost.picArr.add(new File(blist.get(i).path));
                        }
                    }
                    // The refund request is sent from uploadPicPost's success callback, not here.
                    uploadPicPost.execute(this, true);
                }
                break;
            case R.id.refund_wsdh:
                // Tapping the already selected button does nothing. Otherwise goodtype flips and
                // the two buttons swap their selected and unselected styles.
                if (goodtype.equals("0")) {

                } else {
                    goodtype = "0";
                    mRefundYyzt.setTextColor(context.getResources().getColor(R.color.s20));
                    mRefundYyzt.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    mRefundWsdh.setTextColor(context.getResources().getColor(R.color.e7));
                    mRefundWsdh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ChangeUtils.setTextColor(mRefundWsdh);
                    ChangeUtils.setstroke(mRefundWsdh, 1);
                }
                break;

            case R.id.refund_yyzt:
                if (goodtype.equals("1")) {

                } else {
                    goodtype = "1";
                    mRefundWsdh.setTextColor(context.getResources().getColor(R.color.s20));
                    mRefundWsdh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    mRefundYyzt.setTextColor(context.getResources().getColor(R.color.e7));
                    mRefundYyzt.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    // ChangeUtils re-applies the selected colour and stroke over the resource
                    // colours set just above.
                    ChangeUtils.setTextColor(mRefundYyzt);
                    ChangeUtils.setstroke(mRefundYyzt, 1);


                }
                break;
        }
    }
}
