/*
 * Shows a result screen whose image and status text depend on the int extra "type", which
 * goCheckResult sets. Two text buttons post a MainItem over EventBus and then call
 * retainActivity(MainActivity.class): home posts item 0 and mine posts item 4. Callers should
 * start it through goCheckResult, so the extra key matches what onAsyLayoutInit reads.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

public class CheckResultActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * The key "type" must match the getIntExtra call in onAsyLayoutInit.
     */
    public static void goCheckResult(Context context, int type) {
        Intent intent = new Intent(context, CheckResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_check_result);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // No ButterKnife.bind call appears in this class, yet iv, tvStatus, tvHome and tvMine are
        // used below, so they must already be bound when this super call returns.
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName("验证结果");
        // A missing extra defaults to 0 and takes the first case. For example, type 2 shows
        // R.mipmap.sb with its own message. Values other than 0, 1 and 2 leave the layout's own
        // image and text unchanged.
        switch (getIntent().getIntExtra("type", 0)){
            case 0:
                iv.setImageResource(R.mipmap.zfcg);
                tvStatus.setText("验证成功");
                break;
            case 1:
                iv.setImageResource(R.mipmap.sb);
                tvStatus.setText("课程已达到课时！");
                break;
            case 2:
                iv.setImageResource(R.mipmap.sb);
                tvStatus.setText("健身卡已过期！");
                break;
        }

        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before retainActivity is called; the mine button below
                // follows the same order with item 4.
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });

        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MainItem(4));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });

        // Runs after the switch, so it acts on whichever image the switch chose.
        ChangeUtils.setImageColor(iv);
        ChangeUtils.setstroke(tvHome,1);
        ChangeUtils.setTextColor(tvHome);
        ChangeUtils.setViewColor(tvMine);

    }
}
