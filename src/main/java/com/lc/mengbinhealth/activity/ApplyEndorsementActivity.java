/*
 * Shows the endorsement-application screen: after binding views it registers on EventBus, starts
 * the endoresmentshz animation on mApplyEnZq and applies ChangeUtils colours to the button and
 * background. Tapping apply_en_zgg closes the screen and posts MainItem(0).
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyEndorsementActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.apply_en_bg)
    ImageView mApplyEnBg;
    @BindView(R.id.apply_en_zq)
    ImageView mApplyEnZq;
    @BindView(R.id.apply_en_zgg)
    TextView mApplyEnZgg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endoresement);

    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.sqdy));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.endoresmentshz);

        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the animation at a constant rate rather than easing in and
        // out.
        animation.setInterpolator(lin);

        mApplyEnZq.startAnimation(animation);

        ChangeUtils.setViewColor(mApplyEnZgg);
        ChangeUtils.setImageColor(mApplyEnBg);

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.apply_en_zgg)
    public void onClick() {

        finish();
        // finish() only schedules the close, so this post still runs and reaches any subscriber of
        // MainItem.
        EventBus.getDefault().post(new MainItem(0));


    }
}
