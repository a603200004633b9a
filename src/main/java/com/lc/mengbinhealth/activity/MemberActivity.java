/*
 * Shows the member centre. MemberPost runs once in onCreate and fills the avatar, nickname, growth
 * value, current rank name and the growth still needed for the next rank. Nothing is filled when
 * the code is non-zero or the result is null. The upgrade button opens EnhanceMemberActivity.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MemberPost;
import com.lc.mengbinhealth.entity.MemberInfo;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 会员中心: the member's rank, growth value and the growth still needed for the next rank; leads
 * to the growth tasks.
 */
public class MemberActivity extends BaseActivity {

    @BindView(R.id.member_avatar)
    ImageView avatar;
    @BindView(R.id.member_nickname)
    TextView nickname;
    @BindView(R.id.member_rank)
    TextView rank;
    @BindView(R.id.member_growth)
    TextView growth;
    @BindView(R.id.member_next)
    TextView next;

    private MemberPost memberPost = new MemberPost(new AsyCallBack<MemberInfo>() {
        @Override
        public void onSuccess(String toast, int type, MemberInfo info) throws Exception {
            MemberInfo.ResultBean result = info.getResult();
            if (info.getCode() != 0 || result == null) {
                return;
            }
            GlideLoader.getInstance().get(result.getAvatar(), avatar);
            nickname.setText(result.getNickname());
            growth.setText("成长值：" + result.getGrowth_value());
            // Without a current rank, the rank label keeps the text from the layout.
            if (result.getNow() != null) {
                rank.setText(result.getNow().getRank_name());
            }
            // No next rank means the top rank is reached.
            if (result.getNext() != null) {
                // The gap is the next rank's min_points minus the growth value. Example:
                // min_points "500" with growth 320 reads 距离…还需180成长值. A non-numeric min_points
                // throws NumberFormatException out of onSuccess before this label is set.
                next.setText("距离" + result.getNext().getRank_name() + "还需" + (Integer.parseInt(result.getNext().getMin_points()) - result.getGrowth_value()) + "成长值");
            } else {
                next.setText("已是最高等级");
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        setTitleName("会员中心");
        // The request runs only in onCreate, so coming back to this screen does not reload it.
        memberPost.execute();
    }

    @OnClick(R.id.member_upgrade)
    public void onClick(View view) {
        startActivity(new Intent(this, EnhanceMemberActivity.class));
    }
}
