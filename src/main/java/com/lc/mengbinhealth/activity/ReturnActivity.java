/*
 * Lets the user file a return for one ordered item: it shows the item from the "refundItem" intent
 * extra, switches between an express-shipping mode (goodtype "0") and a store drop-off mode
 * (goodtype "1"), collects proof pictures and submits them. Submitting first uploads the pictures
 * with uploadPicPost, whose success callback copies the returned file URL into orderReturnPost and
 * then runs that request; a code of 0 there posts an OrderItem event and closes the screen.
 * orderReturnPost is the shared state: the submit handler, the courier picker callback and the
 * store dialog each fill in its fields. blist backs the picture grid and ends with an empty add
 * slot while it holds fewer than three entries.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lc.mengbinhealth.conn.OrderReturnPost;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.deleadapter.PictureAdapter;
import com.lc.mengbinhealth.dialog.ChooseZtdDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.recycler.item.Company;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnActivity extends BaseActivity {
    /**
     * Only picker results carrying this request code are handled in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 0xC8;
    @BindView(R.id.return_goodiv)
    ImageView mReturnGoodiv;
    @BindView(R.id.return_goodtitle)
    TextView mReturnGoodtitle;
    @BindView(R.id.return_goodattr)
    TextView mReturnGoodattr;
    @BindView(R.id.return_goodprice)
    TextView mReturnGoodprice;
    @BindView(R.id.return_kdzsj)
    TextView mReturnKdzsj;
    @BindView(R.id.return_sh)
    TextView mReturnSh;
    @BindView(R.id.return_kdgs)
    RelativeLayout mReturnKdgs;
    @BindView(R.id.return_kddh)
    RelativeLayout mReturnKddh;
    @BindView(R.id.return_shmd)
    RelativeLayout mReturnShmd;
    @BindView(R.id.return_address)
    RelativeLayout mReturnAddress;
    @BindView(R.id.return_rec)
    RecyclerView recyclerView;
    @BindView(R.id.return_commit)
    TextView commit;
    private PictureAdapter pictureAdapter;
    /**
     * Backing list of the picture grid: an entry with a path is a chosen picture, an entry without
     * one is the trailing add slot.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    /**
     * "0" means express return and "1" store drop-off; on submit it decides return_type and which
     * rows are validated.
     */
    public String goodtype = "0";
    /**
     * Created on the first store-row click and reused afterwards, so the store list is built once
     * per screen.
     */
    private ChooseZtdDialog chooseZtdDialog;
    public String type;
    public MyOrderGoodItem orderRefundItem;

    /**
     * Always toasts the server message, but only code 0 broadcasts an OrderItem event and
     * finishes; any other code leaves the form open for another attempt.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });
    /**
     * Its success handler is the only place in this class that runs orderReturnPost, so the return
     * is sent only after the pictures have uploaded.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so all view setup happens in onAsyLayoutInit
        // rather than here.
        setContentViewAsy(R.layout.activity_return);
    }

    @Override
    public void onAsyLayoutInit(Bundle state) {
        // Must run first: every bound view field stays null until binding.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.refund_and_return));

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Seeds the grid with a single empty item so the add slot shows before any picture is
        // chosen.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));

        // Any exception while reading the extras is swallowed, leaving orderRefundItem and the
        // refund id unchanged.
        try {
            orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
            orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        } catch (Exception e) {

        }

        GlideLoader.getInstance().get(this, orderRefundItem.file, mReturnGoodiv);
        mReturnGoodtitle.setText(orderRefundItem.goods_name);
        mReturnGoodattr.setText(orderRefundItem.attr);

        // The screen opens in express mode: both mode labels get the theme colour, then the
        // drop-off label is recoloured to s20, so only the express label keeps the theme colour.
        ChangeUtils.setTextColor(mReturnKdzsj);

        ChangeUtils.setTextColor(mReturnSh);
        ChangeUtils.setViewBackground(commit);
        mReturnSh.setTextColor(getResources().getColor(R.color.s20));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            List<String> result = data.getStringArrayListExtra("select_result");

            // Drops the trailing add slot before appending the picked paths. Example: [slot] with
            // two picks becomes [p1, p2], and since 2 < 3 the slot is added back, giving [p1, p2,
            // slot]; three picks give [p1, p2, p3] with no slot.
            blist.remove(blist.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                buttonVideoItem.path = result.get(i);
                blist.add(buttonVideoItem);
            }
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.return_commit, R.id.return_sh, R.id.return_kdzsj, R.id.return_kdgs, R.id.return_shmd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_commit:
                if (goodtype.equals("0")) {
                    orderReturnPost.return_type = "1";
                    // The courier row's second child still shows the prompt text until a company
                    // is picked, so matching that text means no courier was chosen.
                    if (((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzkdgs))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                        return;
                    }
                    orderReturnPost.express_name = ((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim();
                    // The tracking number is required; when it is empty the field's own hint is
                    // shown as the toast.
                    String express_number = ((EditText) mReturnKddh.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(express_number)) {
                        ToastUtils.showShort(((EditText) mReturnKddh.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.express_number = express_number;
                } else {
                    // Drop-off mode uses the same placeholder-text check for the store row, and
                    // the address field must be non-empty.
                    orderReturnPost.return_type = "2";
                    if (((TextView) mReturnShmd.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzztd))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzztd));
                        return;
                    }
                    String express_number = ((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(express_number)) {
                        ToastUtils.showShort(((EditText) mReturnAddress.getChildAt(1)).getHint());
                        return;
                    }
                }

                // A size of 1 means only the add slot is left, i.e. no picture was chosen, so the
                // user is asked to upload a proof picture.
                if (blist.size() == 1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }

                // picArr is reused between taps and cleared so a second submit does not resend
                // earlier files; entries with an empty path (the add slot) are skipped.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < blist.size(); i++) {
                    if (!TextUtils.isEmpty(blist.get(i).path)) {
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }
                }
                uploadPicPost.execute(ReturnActivity.this, true);
                break;
            // Repeated taps in the current mode do nothing; otherwise the label colours and
            // borders swap and the courier and tracking rows replace the store and address rows.
            case R.id.return_kdzsj:
                if (!goodtype.equals("0")) {
                    goodtype = "0";
                    mReturnSh.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnKdzsj);
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                    mReturnShmd.setVisibility(View.GONE);
                    mReturnAddress.setVisibility(View.GONE);

                    mReturnKdgs.setVisibility(View.VISIBLE);
                    mReturnKddh.setVisibility(View.VISIBLE);
                }
                break;
            // Mirror of the express case: it switches to drop-off mode and shows the store and
            // address rows instead.
            case R.id.return_sh:
                if (!goodtype.equals("1")) {
                    goodtype = "1";
                    mReturnKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnSh);
                    mReturnSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                    mReturnKdgs.setVisibility(View.GONE);
                    mReturnKddh.setVisibility(View.GONE);

                    mReturnShmd.setVisibility(View.VISIBLE);
                    mReturnAddress.setVisibility(View.VISIBLE);
                }
                break;
            // The picked company's name replaces the placeholder text, which is what the submit
            // check looks for, and its code is stored as express_value.
            case R.id.return_kdgs:
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mReturnKdgs.getChildAt(1)).setText(company.name);
                        ((TextView) mReturnKdgs.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            // The dialog lists stores for the item's store_id; a null selection leaves the row and
            // request untouched, and a non-null one sets take_id and phone on the request.
            case R.id.return_shmd:
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(this, orderRefundItem.store_id, null) {
                        @Override
                        public void onComplete(SelfLiftingItem item) {
                            if (item != null) {
                                ((TextView) mReturnShmd.getChildAt(1)).setText(item.anme);
                                ((TextView) mReturnShmd.getChildAt(1)).setTextColor(ReturnActivity.this.getResources().getColor(R.color.s20));
                                orderReturnPost.take_id = item.id;
                                orderReturnPost.phone = item.phone;
                            }
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
        }
    }
}
