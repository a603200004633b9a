package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.MineWalletAdapter;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.entity.MyWalletModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的钱包
 */
public  class MineWalletActivity extends BaseActivity {
    private RecyclerView recyclerview;
    private LinearLayoutManager linearLayoutManager;
    private MineWalletAdapter mineWalletAdapter;
    private ArrayList<MyWalletModle> walletModleList = new ArrayList<>();
    private MyMywalletModle myMywalletModles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.mine_wallet_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        recyclerview = findViewById(R.id.recyclerview);
        setTitleName(getResources().getString(R.string.mywallet));
        //=============================布局====================
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mineWalletAdapter = new MineWalletAdapter(this, new MineWalletListen(), walletModleList);
        recyclerview.setAdapter(mineWalletAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        myMywalletAsyPost.execute();
    }

    private MyMywalletAsyPost myMywalletAsyPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle myMywalletModle) throws Exception {
            // The list is rebuilt from scratch each time. Rows appear in a fixed order, each gated
            // by its switch: balance, coupon, red packet, points (always shown), then recharge.
            walletModleList.clear();
            if (BaseApplication.swichInfo.is_balance.equals("1")) {
                // Kept only when the balance row exists. The balance click reads it, so it is set
                // whenever that row can be tapped.
                myMywalletModles = myMywalletModle;
                MyWalletModle zhanghuyue = new MyWalletModle();
                zhanghuyue.imgres = R.mipmap.zhanghuyue;
                zhanghuyue.name = "账户余额";
                zhanghuyue.num = myMywalletModle.data.usable_money;
                walletModleList.add(zhanghuyue);
            }

            if (BaseApplication.swichInfo.is_coupon.equals("1")) {
                MyWalletModle youhuijuan = new MyWalletModle();
                youhuijuan.imgres = R.mipmap.youhuijuan;
                youhuijuan.name = "优惠劵";
                // The coupon count gets the 张 unit, so 3 becomes "3张".
                youhuijuan.num = myMywalletModle.data.coupon + "张";
                walletModleList.add(youhuijuan);
            }

            if (BaseApplication.swichInfo.is_red_packet.equals("1")) {
                MyWalletModle hongbao = new MyWalletModle();
                hongbao.imgres = R.mipmap.hongbao;
                hongbao.name = "红包";
                hongbao.num = myMywalletModle.data.red_packet;
                walletModleList.add(hongbao);
            }

            MyWalletModle jifen = new MyWalletModle();
            jifen.imgres = R.mipmap.jifen;
            jifen.name = "积分";
            jifen.num = myMywalletModle.data.pay_points;
            walletModleList.add(jifen);
            // Recharge needs both the balance switch and the recharge switch.
            if (BaseApplication.swichInfo.is_balance.equals("1") && BaseApplication.swichInfo.is_recharge.equals("1")) {
                MyWalletModle zhanghuchongzhi = new MyWalletModle();
                zhanghuchongzhi.imgres = R.mipmap.zhanghuchongzhi;
                zhanghuchongzhi.name = "账户充值";
                zhanghuchongzhi.num = "";
                walletModleList.add(zhanghuchongzhi);
            }
            mineWalletAdapter.setDataList(walletModleList);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    private class MineWalletListen implements OnCustomListen {

        @Override
        public void setListen(int pos, String type, Object object) {
            // Rows are dispatched by name, so each case must match the name set in onSuccess
            // character for character, including 优惠劵.
            switch (type) {

                case "账户余额":
                    context.startActivity(new Intent(context, AccountBalanceActivity.class)
                            .putExtra("money",
                                    myMywalletModles.data.usable_money));
                    break;
                case "红包":
                    context.startActivity(new Intent(context, RedPocketActivity.class));
                    break;
                case "优惠劵":
                    context.startActivity(new Intent(context, CouponActivity.class));
                    break;
                case "账户充值":
                    context.startActivity(new Intent(context, RechargeActivity.class));
                    break;
                case "积分":
                    context.startActivity(new Intent(context, IntegralActivity.class));

                    break;
            }
        }
    }


}
