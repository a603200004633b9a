/*
 * Collects a star rating, text, an optional video and pictures for each good of an order, plus
 * store and delivery ratings, and submits them as one report. onAsyLayoutInit builds one
 * EvaluateGoodView per good from the "good" intent extra, then a bottom view for the store and
 * delivery ratings. onActivityResult fills a good's picture list from a picker result, matched to
 * the good by request code. Tapping the title's right button builds a JSON object per good,
 * uploads its video and then its pictures, and stores it in the report's goods_set at that good's
 * index. pendingUploads and reportWaiting let the report go out only once the last good is ready
 * and every earlier good's upload has finished.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EvaluateReportPost;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.conn.UploadVideoPost;
import com.lc.mengbinhealth.deleadapter.EvaluateBottomView;
import com.lc.mengbinhealth.deleadapter.EvaluateGoodView;
import com.lc.mengbinhealth.deleadapter.EvaluatePictureAdapter;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.dialog.LoadingDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.recycler.item.EvaluateBottomItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 功能描述：评价列表
 */
public class EvaluateActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife.bind in onAsyLayoutInit; they are null before that call.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.evaluate_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public MyOrderShopItem orderShopItem;

    public List<Item> list = new ArrayList<>();
    /**
     * Picker request codes, one per good and index-aligned with evaluateGoodViews, so position j
     * here selects evaluateGoodViews.get(j) in onActivityResult.
     */
    public List<Integer> integers = new ArrayList<>();
    /**
     * On code 0 the report callback posts an OrderItem event, opens the success screen with status
     * "1" and finishes this screen; onEnd and onFail both close the loading dialog.
     */
    public EvaluateReportPost evaluateReportPost = new EvaluateReportPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                startActivity(new Intent(EvaluateActivity.this, EvaluateSuccessActivity.class).putExtra("status","1"));
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            dialog.dismiss();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            dialog.dismiss();
        }
    });


    private LoadingDialog dialog;
    /**
     * Count of uploads by goods other than the last that have not finished yet; each such good
     * adds one and removes one via onUploadDone.
     */
    private int pendingUploads;
    /**
     * True when the last good asked for the report while earlier uploads were still pending, so
     * the final onUploadDone must send it.
     */
    private boolean reportWaiting;
    private EvaluateBottomItem evaluateBottomItem;
    /**
     * One view per good in intent order; the index into this list is also the good's slot in
     * goods_set.
     */
    private List<EvaluateGoodView> evaluateGoodViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_evaluate);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fbpj));
        setRightName(getResources().getString(R.string.fb));

        initRecyclerview(recyclerview);

        // Pull-to-refresh and load-more are both switched off; the listener only ends any refresh
        // or load that still starts.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        orderShopItem = (MyOrderShopItem) getIntent().getSerializableExtra("shop");
        try {
            ArrayList<MyOrderGoodItem> goods = (ArrayList<MyOrderGoodItem>) getIntent().getSerializableExtra("good");
            // If the "good" extra is missing, goods is null and the exception is swallowed below,
            // leaving only the bottom rating view.
            for (int i = 0; i < goods.size(); i++) {
                MyOrderGoodItem orderGoodItem = goods.get(i);
                // Offsetting by the index gives goods with the same starting value distinct
                // request codes, e.g. a base b yields b, b+1, b+2 for three goods.
                orderGoodItem.evaluatState += i;
                integers.add(orderGoodItem.evaluatState);
                // evaluatePhone slot 0 holds the video (urr) and the last entry is an empty
                // placeholder, so a fresh good starts as [video, placeholder] and size 2 with an
                // empty path at index 1 means no pictures.
                orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                EvaluateGoodView evaluateGoodView = new EvaluateGoodView(this, orderGoodItem);
                evaluateGoodViews.add(evaluateGoodView);
                if (i == 0) {
                    setList(evaluateGoodView);
                } else {
                    addList(evaluateGoodView);
                }
            }
        } catch (Exception e) {

        }

        evaluateBottomItem = new EvaluateBottomItem();
        addList(new EvaluateBottomView(context, evaluateBottomItem));

        dialog = new LoadingDialog(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the good whose request code matches is updated, and only when the picker returned
        // RESULT_OK.
        for (int j = 0; j < integers.size(); j++) {
            if (requestCode == integers.get(j)) {
                if (resultCode == RESULT_OK) {
                    List<String> resultList = data.getStringArrayListExtra("select_result");
                    Log.e("onActivityResult: ", "xxxxxx" + evaluateGoodViews.size());
                    EvaluatePictureAdapter pictureAdapter = evaluateGoodViews.get(j).pictureAdapter;
                    // The trailing placeholder is removed, the picked paths are appended, then a
                    // new placeholder goes back at the end, e.g. [video, ph] plus two picks
                    // becomes [video, p1, p2, ph].
                    pictureAdapter.orderGoodItem.evaluatePhone.remove(pictureAdapter.orderGoodItem.evaluatePhone.size() - 1);
                    for (int i = 0; i < resultList.size(); i++) {
                        ButtonVideoItem videoItem = new ButtonVideoItem();
                        videoItem.path = resultList.get(i);
                        pictureAdapter.orderGoodItem.evaluatePhone.add(videoItem);
                    }
                    pictureAdapter.orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                    evaluateGoodViews.get(j).notifyDataSetChanged();
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRightClick(View v) {

        // Closed in the report callback's onEnd or onFail, or when an upload fails.
        dialog.show();
        // Both counters are reset on every tap, so a retry after a failed upload starts from zero.
        pendingUploads = 0;
        reportWaiting = false;

        // Ratings are kept zero-based and sent one higher, so a storeStar of 4 is sent as "5".
        evaluateReportPost.store_star_num = "" + (evaluateBottomItem.storeStar + 1);
        evaluateReportPost.express_star_num = "" + (evaluateBottomItem.frightStar + 1);
        evaluateReportPost.express_content = evaluateBottomItem.express_content;

        if (TextUtils.isEmpty(evaluateReportPost.express_content)) {
            evaluateReportPost.express_content = "此用户没有填写评价";
        }

        // One JSON object is built per good and stored in goods_set at that good's index. Only the
        // branch for the last good asks for the report, which waits for earlier goods' uploads.
        // Earlier goods only fill their slot.
        for (int i = 0; i < evaluateGoodViews.size(); i++) {


            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("is_anonymous", evaluateGoodViews.get(i).orderGoodItem.isNoName);
                jsonObject.put("order_goods_id", evaluateGoodViews.get(i).orderGoodItem.order_goods_id);
                jsonObject.put("attr", TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.attr) ? "" : evaluateGoodViews.get(i).orderGoodItem.attr);
                jsonObject.put("star_num", "" + (evaluateGoodViews.get(i).orderGoodItem.star + 1));
                if (TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.content)) {
                    evaluateGoodViews.get(i).orderGoodItem.content = "此用户没有填写评价";
                }
                jsonObject.put("content", evaluateGoodViews.get(i).orderGoodItem.content);

                //先上传视频
                if (!TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(0).urr)) {
                    int finalI = i;

                    UploadVideoPost videoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int status, UploadVideoPost.Info info) throws Exception {

                            // The video url is put into this good's object before the response
                            // code is checked.
                            jsonObject.put("video", info.url);

                            if (info.code == 0) {
                                //如果为最后一个商品，上传完成后提交评价
                                if (finalI == evaluateGoodViews.size() - 1) {
                                    Log.e("onSuccess: ", "视频上传成功了，就一个商品了");


                                    if (evaluateGoodViews.get(finalI).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(finalI).orderGoodItem.evaluatePhone.get(1).path)) {//如果没有图片
                                        Log.e("onRightClick: ","没有图片");
                                        try {
                                            jsonObject.put("multiple_file", "");
                                            evaluateReportPost.goods_set.put(finalI, jsonObject);
                                            submitReport();
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        Log.e("onRightClick: ","有图片，先上传图片");
                                        //先上传图片
                                        uploadPictures(finalI, jsonObject, true);
                                    }
                                } else {
                                    Log.e("onSuccess: ", "视频上传成功了，至少一个商品，而且不是最后一个,再传图片");
                                    if (evaluateGoodViews.get(finalI).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(finalI).orderGoodItem.evaluatePhone.get(1).path)) {//如果没有图片
                                        Log.e("onRightClick: ","没有图片 直接评论");
                                        try {
                                            jsonObject.put("multiple_file", "");
                                            evaluateReportPost.goods_set.put(finalI, jsonObject);
                                            onUploadDone();
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        Log.e("onRightClick: ","上传图片");
                                        //先上传图片
                                        uploadPictures(finalI, jsonObject, false);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(info.message);
                                dialog.dismiss();
                            }
                        }

                        // A failed video upload shows a toast and closes the loading dialog.
                        // Nothing is stored in goods_set for this good.
                        @Override
                        public void onFail(String toast, int status) throws Exception {
                            ToastUtils.showShort("上传失败，请重试");
                            dialog.dismiss();
                        }
                    });

                    videoPost.video = new File(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(0).urr);
                    // Only goods other than the last count as pending, because the last good's
                    // flow ends in submitReport, not onUploadDone.
                    if (i != evaluateGoodViews.size() - 1) {
                        pendingUploads++;
                    }
                    videoPost.execute(false);

                } else {

                    jsonObject.put("video", "");

                    //没有视频就上传图片

                    int finalI = i;
                    // The last good with neither video nor pictures asks for the report at once;
                    // submitReport still waits if earlier uploads are running.
                    if (i == evaluateGoodViews.size() - 1) {
                        Log.e("onSuccess: ", "没有视频，这个是最后一个商品了");
                        if (evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(1).path)) {//如果没有图片
                            Log.e("onRightClick: ", "没有图片 直接评论");
                            jsonObject.put("multiple_file", "");
                            evaluateReportPost.goods_set.put(finalI, jsonObject);
                            submitReport();
                        } else {
                            Log.e("onRightClick: ", "有图片 上传图片");
                            //先上传图片
                            uploadPictures(finalI, jsonObject, true);

                        }

                    } else if (evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(1).path)) {
                        // Goods that are not last and have no video and no pictures are stored as
                        // they are: no multiple_file key and no picture upload.
                        evaluateReportPost.goods_set.put(finalI, jsonObject);
                    } else {
                        // Counted before the picture upload starts, so its onUploadDone has a
                        // matching increment.
                        pendingUploads++;
                        uploadPictures(finalI, jsonObject, false);
                    }
                }

            } catch (Exception e) {
                


            }
        }


    }

    /**
     * Uploads a good's pictures (slot 0, the video, and empty paths skipped) and puts their urls in the good's
     * goods_set slot; then the last good asks for the report, and an earlier one counts its upload as done.
     */
    private void uploadPictures(final int index, JSONObject jsonObject, final boolean last) {
        UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
            @Override
            public void onSuccess(String toast, int status, Object t, UploadPicPost.Info info) throws Exception {
                // t is the jsonObject passed as the last argument to execute.
                JSONObject jsonObject = (JSONObject) t;
                jsonObject.put("multiple_file", info.fileurl);
                evaluateReportPost.goods_set.put(index, jsonObject);
                if (last) {
                    submitReport();
                } else {
                    onUploadDone();
                }
            }

            @Override
            public void onFail(String toast, int status) throws Exception {
                ToastUtils.showShort("上传失败，请重试");
                dialog.dismiss();
            }
        });
        // Starting at 1 skips the video slot, and the trailing placeholder has an empty path, so
        // only picked pictures are sent.
        for (int j = 1; j < evaluateGoodViews.get(index).orderGoodItem.evaluatePhone.size(); j++) {
            if (!TextUtils.isEmpty(evaluateGoodViews.get(index).orderGoodItem.evaluatePhone.get(j).path)) {
                uploadPicPost.picArr.add(new File(evaluateGoodViews.get(index).orderGoodItem.evaluatePhone.get(j).path));
            }
        }
        // jsonObject is passed to execute so the callback gets this good's object back as t.
        uploadPicPost.execute(this, true, jsonObject);
    }

    /**
     * Sends the report when no earlier good's upload is still running; otherwise it is sent when
     * the last of those uploads finishes.
     */
    private void submitReport() {
        // reportWaiting is set fresh on each call; with no pending uploads the report is sent at
        // once.
        reportWaiting = pendingUploads > 0;
        if (!reportWaiting) {
            evaluateReportPost.execute(false);
        }
    }

    /**
     * Example: two earlier goods upload while the last one calls submitReport, so pending is 2 and
     * reportWaiting is true; the first finish leaves 1, and the second reaches 0 and sends the
     * report.
     */
    private void onUploadDone() {
        pendingUploads--;
        if (pendingUploads == 0 && reportWaiting) {
            submitReport();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; the screen closes only through onAffirm, since
        // super.onBackPressed is not called.
        new AffirmLeftConfirmDialog(context, getResources().getString(R.string.ts), getString(R.string.unevaluated_msg), getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                finish();
            }
        }.show();
    }
}
