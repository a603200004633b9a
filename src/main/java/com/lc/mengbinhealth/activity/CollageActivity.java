/*
 * Hosts two tabs, a shop tab and a "my" tab, each backed by a fragment that NavigationManager
 * shows in R.id.collage_layout. onAsyLayoutInit registers both fragment classes and picks the
 * first tab from the boolean "status" extra: true gives the shop tab, and false or absent gives
 * the "my" tab. EventBus Page events also switch tabs. Both paths go through onClick. onClick
 * first resets both tab headers to their default icon and colour, then highlights the chosen one.
 * For the "my" tab, the title and fragment change only when LoginActivity's login callback runs,
 * but the header highlight is applied at once. Registering in onAsyLayoutInit and unregistering in
 * onDestroy bracket the period when Page events are received.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.mengbinhealth.eventbus.Page;
import com.lc.mengbinhealth.fragment.CollageMyFragment;
import com.lc.mengbinhealth.fragment.CollageShopFragment;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.collage_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.collage_navigation2)
    LinearLayout myCut;
    /**
     * Public and assigned in onAsyLayoutInit; it is null before the layout is ready.
     */
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.pt));
        // Registered here and unregistered in onDestroy, so onEvent can only run between those two
        // points.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object tag, int position) {
            }
        });
        // Both fragment classes are registered before the first onClick below calls show on either
        // one.
        navigationManager.addFragment(CollageShopFragment.class, CollageMyFragment.class);
        Log.e("onAsyLayoutInit: ", "xxx");
        // The default of false sends the first display through the "my" tab and its login check.
        boolean b = getIntent().getBooleanExtra("status", false);
        onClick(b ? cutShop : myCut);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        Log.e("onEvent: ", "page" + page.page);
        // The page value is compared as a string: "0" selects the shop tab, and any other value,
        // for example "1", selects the "my" tab.
        if (page.page.equals("0"))
            onClick(cutShop);
        else
            onClick(myCut);
    }

    /**
     * Assumes each tab layout has an ImageView as child 0 and a TextView as child 1; any other
     * child types make the casts throw ClassCastException.
     */
    private void checkTab(ViewGroup viewGroup, int drawable, int color) {
        ((ImageView) viewGroup.getChildAt(0)).setImageResource(drawable);
        ((TextView) viewGroup.getChildAt(1)).setTextColor(color);
    }

    @Override
    @OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
    public void onClick(View v) {
        /**
         * 导航栏切换界面
         */
        checkTab(cutShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
        // Both headers are reset before the switch, so only the tab chosen below ends up
        // highlighted.
        checkTab(myCut, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
        switch (v.getId()) {
            case R.id.collage_navigation1:
                setTitleName(getResources().getString(R.string.pt));
                navigationManager.show(CollageShopFragment.class);
                checkTab(cutShop, R.mipmap.collage_shop_selected, getResources().getColor(R.color.e7));
                // Runs after checkTab, so ChangeUtils acts on the selected icon and text just set.
                ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                // Only when a stored image colour is non-empty is the other tab's icon greyed with
                // colour s66.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0), getResources().getColor(R.color.s66));
                }
                break;


            case R.id.collage_navigation2:

                // The title and fragment switch happen only inside the login callback; 200 is
                // passed as the third argument to the login check.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(CollageMyFragment.class);
                    }
                },200);

                // Runs at once rather than inside the login callback, so this header can look
                // selected before the "my" fragment is shown.
                checkTab(myCut, R.mipmap.collage_my_selected, getResources().getColor(R.color.e7));
                ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0), getResources().getColor(R.color.s66));
                }
                break;
        }
    }

    /**
     * Looks up rl_root in the current content, so the result is null if the layout has no such
     * view.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
