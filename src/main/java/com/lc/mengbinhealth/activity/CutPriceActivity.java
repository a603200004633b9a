/*
 * Hosts two fragments in cut_layout, a goods list and the user's own list, and switches between
 * them with two navigation bars. Binding, EventBus registration and navigation setup all happen in
 * onAsyLayoutInit rather than in onCreate, and the starting tab is chosen last from the "status"
 * intent extra. The second tab is shown only from a login-check callback. Posting a
 * CutPriceListEvent switches back to the first tab. The activity unregisters from the EventBus in
 * onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.CutPriceListEvent;
import com.lc.mengbinhealth.fragment.CutGoodFragment;
import com.lc.mengbinhealth.fragment.CutMyFragment;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each navigation bar must hold an ImageView at child 0 and a TextView at child 1. checkTab
     * and the ChangeUtils calls cast those positions directly.
     */
    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;


    /**
     * Assigned in onAsyLayoutInit. onClick and onEvent both use it, so they depend on that setup
     * having run.
     */
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before the navigation code, which reads cutShop and myCut.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kj));
        // Paired with the unregister in onDestroy so this activity is not kept as a subscriber
        // after it is destroyed.
        EventBus.getDefault().register(this);
        // 用于管理Fragment 当中navigation导航,切换等操作
        NavigationManager navigationManager = NavigationManagerFactory.createV4(this, R.id.cut_layout);
        this.navigationManager = navigationManager;
        // On every switch, both tabs are first reset to their default icon and color ae, and then
        // only the tab at the new position is highlighted. For position 1, for example, myCut gets
        // kj_my_select, color e7 and the ChangeUtils tint, while cutShop stays in its default
        // state.
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            // 用于处理当Fragment和Navigation切换显示时的操作
            @Override
            public void onNavigationChange(Object fragment, int position) {
                checkTab(cutShop, R.mipmap.kj_good_default, getResources().getColor(R.color.ae));
                checkTab(myCut, R.mipmap.kj_my_defalut, getResources().getColor(R.color.ae));

                switch (position) {
                    case 0://切换到第一个页面做操作
                        checkTab(cutShop, R.mipmap.kj_good_select, getResources().getColor(R.color.e7));
                        ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                        // The other tab's icon is tinted gray with s66 only when a non-empty image
                        // color is stored. Otherwise it keeps the default icon set by the reset.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1://切换到第二个页面做操作
                        checkTab(myCut, R.mipmap.kj_my_select, getResources().getColor(R.color.e7));
                        ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }

            // Sets the bar's icon resource and text color, using the child positions noted on the
            // fields.
            private void checkTab(ViewGroup viewGroup, int iconRes, int textColor) {
                ImageView imageView = (ImageView) viewGroup.getChildAt(0);

                imageView.setImageResource(iconRes);

                TextView textView = (TextView) viewGroup.getChildAt(1);
                textView.setTextColor(textColor);

            }
        });
        // The order given here matches positions 0 and 1 in the switch above.
        this.navigationManager.addFragment(CutGoodFragment.class, CutMyFragment.class);

        // A true "status" opens the goods tab. A false or missing extra opens the user's tab,
        // which goes through the login check first.
        if (getIntent().getBooleanExtra("status", false)){
            onClick(cutShop);
        } else {
            onClick(myCut);
        }
    }

    @Override
    @OnClick({R.id.cut_navigation1, R.id.cut_navigation2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_navigation1:
                this.navigationManager.show(CutGoodFragment.class);
                break;
            case R.id.cut_navigation2:
                 // The fragment is shown only inside the login callback, so if login does not
                 // complete, the visible tab stays as it was.
                 LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                     @Override
                     public void login(String user_id) {
                         navigationManager.show(CutMyFragment.class);
                     }
                 },200);


                break;
        }
    }

    @Subscribe
    public void onEvent(CutPriceListEvent event) {
        // Goes through the same onClick path as a tap on the first bar, so the navigation callback
        // updates the tab highlighting.
        onClick(findViewById(R.id.cut_navigation1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
