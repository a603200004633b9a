/*
 * Collects the details for returning goods on a refund and submits them in two requests. The
 * screen offers two return modes, kept in orderReturnPost.return_type. Mode "1" uses a logistics
 * company and tracking number, and mode "2" uses a store picked from ChooseZtdDialog; the two mode
 * buttons swap which rows are visible. On submit the fields are checked and the chosen proof
 * images are uploaded with uploadPicPost, whose success handler puts the returned file URL into
 * orderReturnPost and sends it. A successful return posts an OrderItem event and closes the
 * screen.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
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
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    private ChooseZtdDialog chooseZtdDialog;

    /**
     * Image entries for the three-column grid. An entry without a path is the placeholder added in
     * onAsyLayoutInit and after each pick, and it is kept last while the list has fewer than three
     * entries.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Request code compared in onActivityResult to pick out image-picker results.
     */
    private static final int REQUEST_IMAGE = 200;
    public String type;
    /**
     * This is the second step of the submit and only runs from the success callback of
     * uploadPicPost.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 marks success. The posted OrderItem makes RefundDetailsActivity reload before
            // this screen finishes, while any other code only shows the message.
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // The upload's file URL is attached before the return request is sent, so the request
            // carries the images uploaded by this submit.
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and setup happen in onAsyLayoutInit
        // instead of here.
        setContentViewAsy(R.layout.activity_refund_logistics);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.txthwl));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The list starts with one placeholder, so a size of 1 at submit means no image was
        // chosen.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));

        // Uses the same extra key as the details screen, here sent as the refund id.
        orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("integral_order_id");
        // Mode "1" is the default, matching the express-company button that is highlighted just
        // below.
        orderReturnPost.return_type = "1";

        ChangeUtils.setTextColor(refundKdzsj);
        ChangeUtils.setViewBackground(mRefundLogisCommit);
    }

    @OnClick({R.id.refund_logis_company, R.id.refund_logis_sys, R.id.refund_logis_commit, R.id.refund_logis_kdzsj, R.id.refund_logis_sh, R.id.refund_logis_shmd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_company:
                // The chosen company's name fills the row's second child, and its name and code
                // are stored for the request.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name);
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_name = company.name;
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.refund_logis_sys:
                // The scanner opens only after camera permission is granted, and its result
                // replaces the tracking-number field.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(context, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String s) {
                                mRefundLogisEdlogic.setText(s);
                            }
                        });
                    }
                });
                break;
            case R.id.refund_logis_commit:
                // Mode "1" needs a company and a tracking number, and a company row still showing
                // its default hint string counts as unselected. Mode "2" needs a store, checked
                // the same way against the store row's default text.
                if (orderReturnPost.return_type .equals( "1")) {
                    if (((TextView) mRefundLogisCompany.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzwlgs))) {
                        ToastUtils.showShort("请选择物流公司");
                        return;
                    }
                    if (TextUtils.isEmpty(mRefundLogisEdlogic.getText().toString().trim())) {
                        ToastUtils.showShort(mRefundLogisEdlogic.getHint());
                        return;
                    }
                    orderReturnPost.express_number = mRefundLogisEdlogic.getText().toString().trim();
                } else {
                    if (getResources().getString(R.string.qxzztd).equals(((TextView) logisShmd.getChildAt(1)).getText().toString())) {
                        ToastUtils.showShort(((TextView) logisShmd.getChildAt(1)).getText().toString());
                        return;
                    }
                }
                // The phone field is required in both modes. It is read after the mode checks, so
                // it replaces any phone the store dialog stored.
                if (TextUtils.isEmpty(mRefundLogisPhone.getText().toString().trim())) {
                    ToastUtils.showShort(mRefundLogisPhone.getHint());
                    return;
                }
                orderReturnPost.phone = mRefundLogisPhone.getText().toString().trim();
                orderReturnPost.return_reason=mRefundLogisReason.getText().toString().trim();
                // Only the placeholder is left, so no proof image was added.
                if (blist.size() == 1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                // The list is cleared first so a second submit doesn't upload the files of the
                // previous attempt again. Entries with an empty or null path, such as the
                // placeholder, are skipped.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < blist.size(); i++) {
                    if (!TextUtils.isEmpty(blist.get(i).path)) {
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }
                }
                // Uploads the files; the return request is then sent from the upload's success
                // callback.
                uploadPicPost.execute(this, true);
                break;
            case R.id.refund_logis_kdzsj:
                // Each mode button only acts when it switches the mode. Mode "1" shows the
                // logistics rows and hides the store row, mode "2" does the reverse, and the two
                // button styles swap with it.
                if (!orderReturnPost.return_type.equals("1")) {
                    refundSh.setTextColor(context.getResources().getColor(R.color.s20));
                    refundSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(refundKdzsj);
                    refundKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    orderReturnPost.return_type = "1";
                    logisShmd.setVisibility(View.GONE);
                    refundLogisLogisbg.setVisibility(View.VISIBLE);
                    mRefundLogisCompany.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_logis_sh:
                if (!orderReturnPost.return_type.equals("2")) {
                    refundKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    refundKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(refundSh);
                    refundSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    orderReturnPost.return_type = "2";
                    refundLogisLogisbg.setVisibility(View.GONE);
                    mRefundLogisCompany.setVisibility(View.GONE);
                    logisShmd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_logis_shmd:
                // The dialog is built once with the store_id extra and reused, so later taps
                // reopen the same instance.
                if (chooseZtdDialog == null)
                    chooseZtdDialog = new ChooseZtdDialog(this, getIntent().getStringExtra("store_id"), null) {

                        @Override
                        public void onComplete(SelfLiftingItem item) {
                            // A null item leaves the previous choice untouched. Otherwise the
                            // store name is shown, and its id and phone are kept for the request.
                            if (item != null) {
                                ((TextView) logisShmd.getChildAt(1)).setText(item.anme);
                                ((TextView) logisShmd.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                                orderReturnPost.take_id = item.id;
                                orderReturnPost.phone = item.phone;
                            }
                        }
                    };
                chooseZtdDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results replace the trailing placeholder with one entry per returned path, then
        // add a placeholder back only while there are fewer than three entries. For example,
        // starting from the placeholder alone, picking two images gives two entries plus a
        // placeholder, three in all. Picking one more then removes the placeholder and leaves
        // three images and no placeholder.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {

            List<String> path = data.getStringArrayListExtra("select_result");
            blist.remove(blist.size() - 1);
            for (int i = 0; i < path.size(); i++) {
                ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                buttonVideoItem.path = path.get(i);
                blist.add(buttonVideoItem);
            }
            if (blist.size() < 3)
                blist.add(new ButtonVideoItem());
            pictureAdapter.notifyDataSetChanged();
        }
    }
}
