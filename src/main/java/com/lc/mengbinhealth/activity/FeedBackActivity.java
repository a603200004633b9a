/*
 * Collects a feedback entry with a category, a text, pictures and a phone number or email, then
 * sends it in two chained requests. Submit validates the form, fills FeedBackPost and runs
 * UploadPicPost with the picked files. The upload's success puts the returned file URL on the
 * feedback request and executes it, and a zero code from that request closes the screen. blist
 * holds the pictures plus a trailing empty item that acts as the add cell, and onActivityResult
 * keeps it in step with the grid.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.FeedBackPost;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.deleadapter.PictureAdapter;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilMatches;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.feed_suggestion)
    LinearLayout mFeedSuggestion;
    @BindView(R.id.feed_consultation)
    LinearLayout mFeedConsultation;
    @BindView(R.id.feed_complaint)
    LinearLayout mFeedComplaint;
    @BindView(R.id.feed_ed)
    EditText edit;
    @BindView(R.id.feed_submit)
    TextView mFeedSubmit;
    @BindView(R.id.phone_and_msm)
    EditText phone;
    /**
     * Request code checked in onActivityResult, whose "select_result" extra carries the chosen
     * paths.
     */
    private final int REQUEST_IMAGE = 200;
    @BindView(R.id.feed_rec)
    MyRecyclerview recyclerView;
    /**
     * Selected category tab: 0 suggestion, 1 consultation, 2 complaint. It starts at 3, which
     * matches no tab, so the first tap restyles all three, even a tap on the suggestion tab that
     * is already highlighted.
     */
    public int type = 3;
    private PictureAdapter pictureAdapter;
    /**
     * Pictures in grid order; an item with an empty path is the add cell, kept only while fewer
     * than three items are held.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    /**
     * Finishes the activity only on code 0; otherwise it shows the message and keeps the form
     * filled.
     */
    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                FeedBackActivity.this.finish();
            }
        }

    });

    /**
     * The feedback is sent only from here, so it goes out only after the picture upload succeeds,
     * carrying the single fileurl the upload returned.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            feedBackPost.file = info.fileurl;
            feedBackPost.execute(FeedBackActivity.this, true);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_feedback);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mFeedSubmit);
        setTitleName(getResources().getString(R.string.feedback2));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // Starts with just the empty add-cell item, so the grid first shows only the add cell.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
        // Suggestion is the initial category, but the type field stays at 3.
        setTab(mFeedSuggestion, true);
        feedBackPost.type = "提建议";
    }


    @OnClick({R.id.feed_suggestion, R.id.feed_consultation, R.id.feed_complaint, R.id.feed_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feed_suggestion:
                // A tap on the tab already selected changes nothing.
                if (type != 0) {
                    setTab(mFeedSuggestion, true);
                    setTab(mFeedConsultation, false);
                    setTab(mFeedComplaint, false);
                    type = 0;
                    feedBackPost.type = "提建议";
                }
                break;
            case R.id.feed_consultation:
                if (type != 1) {
                    setTab(mFeedSuggestion, false);
                    setTab(mFeedConsultation, true);
                    setTab(mFeedComplaint, false);
                    type = 1;
                    feedBackPost.type = "想咨询";
                }

                break;
            case R.id.feed_complaint:
                if (type != 2) {
                    setTab(mFeedSuggestion, false);
                    setTab(mFeedConsultation, false);
                    setTab(mFeedComplaint, true);
                    type = 2;
                    feedBackPost.type = "要投诉";
                }

                break;
            case R.id.feed_submit:
                // Cleared first, so files from an earlier attempt that failed validation or upload
                // are not sent again.
                uploadPicPost.picArr.clear();
                // Checks run in form order and stop at the first failure with a toast: content, at
                // least one picture, contact present, contact valid.
                if (TextUtil.isNull(edit.getText().toString().trim())) {
                    ToastUtils.showShort(edit.getHint());
                    return;
                }
                feedBackPost.content = edit.getText().toString().trim();

                // A single item is only the add cell, so no picture has been chosen. With three
                // pictures the cell is gone and the size is 3, so the check passes.
                if (blist.size() == 1) {
                    ToastUtils.showShort("请添加图片");
                    return;
                }
                for (int i = 0; i < blist.size(); i++) {
                    // Skips the add cell, whose path is empty.
                    if (!TextUtils.isEmpty(blist.get(i).path)) {
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }
                }
                if (TextUtil.isNull(phone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机或邮箱");
                    return;
                }
                // The contact passes if it matches either the mobile or the email check.
                if (!UtilMatches.checkMobile(phone.getText().toString().trim()) && !UtilMatches.checkEmail(phone.getText().toString().trim())) {
                    ToastUtils.showShort("手机号或邮箱格式错误");
                    return;
                }
                feedBackPost.contact = phone.getText().toString().trim();

                // Only the upload runs here; the feedback request follows from its success
                // callback.
                uploadPicPost.execute(this, true);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) // 选择图片回调
        {
            // 选择的图片
            List<String> path = data.getStringArrayListExtra("select_result");
            // Removes the trailing add cell before appending the picks. Example: [cell] plus two
            // picks gives [a, b] and then a new cell; [a, cell] plus two picks gives [a, b, c]
            // with no cell.
            blist.remove(blist.size() - 1);
            for (int i = 0; i < path.size(); i++) {
                ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                buttonVideoItem.path = path.get(i);
                blist.add(buttonVideoItem);
            }
            // The add cell comes back only while fewer than three items are held.
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Child 0 is an indicator shown only on the selected tab, and child 1 is the label TextView.
     * The selected tab gets the filled background and white text; the others get the outlined
     * background and grey text.
     */
    private void setTab(LinearLayout linearLayout, boolean before) {
        if (before) {
            linearLayout.getChildAt(0).setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.shape_e7_solid_corners5);
            ((TextView) linearLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(linearLayout);
        } else {
            linearLayout.getChildAt(0).setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.shape_c2_stroke_corners5);
            ((TextView) linearLayout.getChildAt(1)).setTextColor(getResources().getColor(R.color.s8a));
        }
    }
}
