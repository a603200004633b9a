/*
 * Collects a rating, text, an anonymity choice and attached media for one order, then submits them
 * as a chain of requests. onAsyLayoutInit reads the order ids and commit_type from the launching
 * intent, wires the two star bars and the media grid, and creates the loading dialog that onClick
 * later shows. On submit, onClick fills evaluatePost and splits the grid items into videos and
 * pictures. It then starts the first step: the video upload, else the picture upload, else the
 * evaluation post itself. Each upload callback stores its returned url on evaluatePost and starts
 * the next step; the upload callbacks dismiss the dialog when a step fails, and evaluatePost's
 * onEnd dismisses it after the final request.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.EvaluateMBAdapter;
import com.lc.mengbinhealth.conn.EvaluatePost;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.conn.UploadVideoPost;
import com.lc.mengbinhealth.dialog.LoadingDialog;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.utils.StateUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.module.selector.MultiImageSelectorActivity;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppAdaptRecycler;
import com.fenrilio.helper.view.AppStart;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateMBActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Last counts reported by the top and shop star bars. Both start at 5, matching the
     * setSelect(5) calls in onAsyLayoutInit, and onClick sends each as count plus one.
     */
    private int topScore = 5;
    private int shopScore = 5;

    @BindView(R.id.iv_iamge)
    ImageView ivIamge;
    @BindView(R.id.starview)
    EvaluateStartSetView starview;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.evaluate_good_content)
    EditText editText;
    @BindView(R.id.rv)
    AppAdaptRecycler rv;
    @BindView(R.id.nm_check_layout)
    LinearLayout nm_check_layout;
    @BindView(R.id.cb)
    CheckView cb;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.starview_shop)
    EvaluateStartSetView starviewShop;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_shop_state)
    TextView tv_shop_state;


    private EvaluateMBAdapter adapter;
    /**
     * Read from the launching intent. "0" selects the alternative hint and label and posts
     * YangshengOrderEvent after success; any other value keeps the course label and posts
     * CourseOrderEvent.
     */
    private String commit_type;
    private String course_order_id;
    private String store_engineer_order_id;


    /**
     * Created at the end of onAsyLayoutInit, so onClick, which calls show on it, must not run
     * before layout init has finished.
     */
    private LoadingDialog dialog;

    /**
     * Final step of the submit chain. A code of "0" posts an order event chosen by commit_type,
     * opens the success screen and closes this one; any other code only shows the server message.
     */
    public EvaluatePost evaluatePost = new EvaluatePost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            Log.i("i", "onSuccess: " + baseModle.code);
            if (baseModle.code.equals("0")) {
                if (commit_type.equals("0")) {
                    EventBus.getDefault().post(new YangshengOrderEvent());
                } else {
                    EventBus.getDefault().post(new CourseOrderEvent());
                }
                //发表评论成功界面
                startActivity(new Intent(EvaluateMBActivity.this, EvaluateSuccessActivity.class)
                        .putExtra("status", "1"));
                EvaluateMBActivity.this.finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Dismisses the loading dialog once the evaluation request ends, whatever its code.
            super.onEnd(toast, type);
            dialog.dismiss();
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            super.onFail(toast, type, o);
        }
    });

    /**
     * First step when at least one video is attached. On code 0 it stores the returned url and
     * continues with the picture upload if pics is non-empty, otherwise it posts the evaluation
     * directly; a non-zero code or a failure stops the chain and dismisses the dialog.
     */
    public UploadVideoPost uploadVideoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 0) {
                String video = info.url;
                Log.i("i", "onSuccess: " + video);
                Log.i("i", "onSuccess: " + pics.size());
                if (pics.size() > 0) {
                    uploadPicPost.picArr = pics;
                    uploadPicPost.execute(false);
                    // The video url stays on evaluatePost, so the final post fired by the picture
                    // callback sends it along with the picture urls.
                    evaluatePost.video = video;
                } else {
                    evaluatePost.video = video;
                    evaluatePost.execute(false);
                }
            } else {
                dialog.dismiss();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            super.onFail(toast, type, o);
            dialog.dismiss();
        }
    });

    /**
     * Uploads all collected pictures in one request. On code 0 the returned fileurl becomes
     * evaluatePost.multiple_file before the evaluation is posted; otherwise the chain stops and
     * the dialog is dismissed.
     */
    public UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.i("i", "onSuccess: " + info.fileurl);
            if (info.code == 0) {
                evaluatePost.multiple_file = info.fileurl;
                evaluatePost.execute(false);
            } else {
                dialog.dismiss();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            super.onFail(toast, type, o);
            dialog.dismiss();
        }
    });

    /**
     * Holder for the items built from one picker result; it is cleared at the start of each result
     * before its items are inserted into the adapter.
     */
    private List<ButtonVideoItem> realPics = new ArrayList<>();

    /**
     * 打开评价页面，传入评价类型、图片地址和订单id
     */
    public static void goEvaluate(Context mContext, String commit_type, String imgUrl, String course_order_id, String store_engineer_order_id) {
        Intent intent = new Intent(mContext, EvaluateMBActivity.class);
        // These keys are read back in onAsyLayoutInit; imgUrl is only used to load the header
        // image.
        intent.putExtra("commit_type", commit_type);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("course_order_id", course_order_id);
        intent.putExtra("store_engineer_order_id", store_engineer_order_id);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (Utils.notFastClick()) {
            dialog.show();
            //course_order_id 课程 订单id
            //store_engineer_order_id 养生订单id
            evaluatePost.commit_type = commit_type;

            evaluatePost.course_order_id = course_order_id;
            evaluatePost.store_engineer_order_id = store_engineer_order_id;

            // Both scores are the star-bar count plus one, e.g. a shop count of 4 is sent as "5".
            // The top bar's value is sent as both engineer_score and course_score.
            evaluatePost.store_score = shopScore + 1 + "";

            evaluatePost.engineer_score = (topScore + 1) + "";
            evaluatePost.course_score = (topScore + 1) + "";
            evaluatePost.is_anonymous = cb.isCheck() ? "1" : "0";
            Log.i("i", "onClick: is_anonymous：" + evaluatePost.is_anonymous);
            //文字内容
            String content = editText.getText().toString().trim();
            // Blank or whitespace-only text is replaced by a fixed placeholder, so content is
            // never empty.
            if (TextUtils.isEmpty(content)) content = "此用户没有填写评价";
            evaluatePost.content = content;
            // Clearing the urls from an earlier attempt keeps a repeated submit from sending media
            // results it did not upload itself.
            evaluatePost.video = null;
            evaluatePost.multiple_file = null;
            videos = new ArrayList<>();
            pics = new ArrayList<>();
            // An item with urr counts as a video; otherwise, an item with a path counts as a
            // picture, and items with neither are skipped. E.g. two photos plus one video give
            // pics size 2 and videos size 1.
            for (ButtonVideoItem item : adapter.getData()) {
                if (item.urr != null) {
                    videos.add(new File(item.urr));
                } else {
                    if (item.path != null)
                        pics.add(new File(item.path));
                }
            }
            Log.i("i", "onClick: videos" + videos.size());
            Log.i("i", "onClick: pics" + pics.size());
            // Only the first video is uploaded. Its callback continues with the pictures, so the
            // order is video, pictures, evaluation, and each step is skipped when it has nothing
            // to send.
            if (videos.size() > 0) {
                uploadVideoPost.video = videos.get(0);
                uploadVideoPost.execute(false);
            } else if (pics.size() > 0) {
                uploadPicPost.picArr = pics;
                uploadPicPost.execute(false);
            } else {
                evaluatePost.execute(false);
            }
        }

    }

    /**
     * Rebuilt by every submit; uploadVideoPost's callback reads pics to decide whether a picture
     * upload comes next.
     */
    private List<File> videos;
    private List<File> pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate_mb);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding must come first because every following step uses the bound views.
        ButterKnife.bind(this);
        setTitleName("发表评价");
        // The caller must supply commit_type, since equals is called on it below.
        commit_type = getIntent().getStringExtra("commit_type");
        course_order_id = getIntent().getStringExtra("course_order_id");
        store_engineer_order_id = getIntent().getStringExtra("store_engineer_order_id");
        GlideLoader.getInstance().get(getIntent().getStringExtra("imgUrl"), ivIamge);
        if (commit_type.equals("0"))
            editText.setHint("对技师做出评价，给其他用户作个参考吧");
        nm_check_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.setCheck(!cb.isCheck());
            }
        });
        tv.setText(commit_type.equals("0") ? "技师评分" : "课程评分");
        // A selection stores the count and shows the matching text from StateUtils.getStar; the
        // shop bar below does the same for shopScore.
        starview.setOnItemSelectListener(new AppStart.OnItemSelectListener() {

            @Override
            public void onItemSelect(int count) {
                topScore = count;
                tvState.setText(StateUtils.getStar(count));
            }
        });
        starview.setSelect(5);
        starviewShop.setOnItemSelectListener(new AppStart.OnItemSelectListener() {

            @Override
            public void onItemSelect(int count) {
                shopScore = count;
                tv_shop_state.setText(StateUtils.getStar(count));
            }
        });
        starviewShop.setSelect(5);
        tvSubmit.setOnClickListener(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid starts with two items, one of type 1 and one of type 0, neither holding a path;
        // picked pictures are later inserted in front of them.
        List<ButtonVideoItem> list = new ArrayList<>();
        list.add(new ButtonVideoItem(1));
        list.add(new ButtonVideoItem(0));
        adapter = new EvaluateMBAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv:
                        // Counts only type-1 items that already hold a picture path, so the type-1
                        // item without a path is not counted.
                        int picSize = 0;
                        for (ButtonVideoItem data : EvaluateMBActivity.this.adapter.getData()) {
                            //等于1才是包含图片
                            if (data.type == 1) {
                                if (data.path != null) {
                                    picSize++;
                                }
                            }
                        }
                        Intent intent = new Intent(EvaluateMBActivity.this, MultiImageSelectorActivity.class);
                        // 是否显示照相机
                        intent.putExtra("show_camera", true);
                        // 最大可选择图片数量
                        intent.putExtra("max_select_count", 4 - picSize + 1);
                        // 选择模式
                        intent.putExtra("select_count_mode", 1);
                        // Request code 200 is matched in onActivityResult.
                        startActivityForResult(intent, 200);
                        break;
                    case R.id.iv_delete:
                        EvaluateMBActivity.this.adapter.remove(position);
                        // When a removal leaves five items and index 3 holds a picture, a new
                        // type-1 item without a path is inserted at index 4.
                        if (EvaluateMBActivity.this.adapter.getData().size() == 5)
                            if (EvaluateMBActivity.this.adapter.getData().get(3).path != null) {
                                EvaluateMBActivity.this.adapter.addData(4, new ButtonVideoItem(1));
                            }
                        break;
                }
            }
        });
        dialog = new LoadingDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled; a cancelled picker leaves the grid
        // unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            Log.e("size", path.size() + "");
            realPics.clear();
            for (int i = 0; i < path.size(); i++) {
                ButtonVideoItem currentItem = new ButtonVideoItem(1);
                currentItem.path = path.get(i);
                realPics.add(currentItem);
            }
            // New pictures go in at index 0, ahead of the existing items, in the order the picker
            // returned them.
            adapter.addData(0, realPics);
            Log.i("i", "onActivityResult: " + adapter.getData().size() + "&&" + adapter.getData().get(adapter.getData().size() - 1).path);
            // When the list reaches seven items and the last has no path, index 5 is removed. E.g.
            // five new pictures plus the two initial items give seven, and the type-1 item without
            // a path that sat at index 5 is dropped.
            if (adapter.getData().size() == 7)
                if (adapter.getData().get(6).path == null) {
                    adapter.remove(5);
                }
        }
    }
}
