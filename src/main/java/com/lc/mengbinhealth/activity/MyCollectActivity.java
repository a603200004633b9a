/*
 * Hosts the goods and shops favourites lists in one content area. The title's right button
 * switches the current list into or out of delete mode. The boolean "status" extra decides which
 * tab is shown and selected: true shows only goods, false only shops. Selecting a tab shows its
 * fragment and posts a CollactionItem event with 0 or 1. BaseCarAdapter objects posted on EventBus
 * arrive in onAdapter, and the activity keeps the latest non-empty one for the edit button.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.eventbus.CollactionItem;
import com.lc.mengbinhealth.fragment.CollectGoodFragment;
import com.lc.mengbinhealth.fragment.CollectShopFragment;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收藏
 */

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    private NavigationManager navigationManager;

    /**
     * Stays null until a non-empty adapter arrives through onAdapter, and until then the right
     * button does nothing.
     */
    private BaseCarAdapter currentAppCarAdapter;

    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);
        navigationManager.addFragment(CollectGoodFragment.class, CollectShopFragment.class);

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // Binding must come before the listeners are set, because good and shop are null until
        // then.
        ButterKnife.bind(this);
        good.setOnClickListener(this);
        shop.setOnClickListener(this);

        // Runs the same path as a tap, so the initial tab shows its fragment and posts its event.
        // navigationManager must already exist at this point.
        onClick(getIntent().getBooleanExtra("status", false) ?
                good : shop);

        setRightName("编辑");

        good.setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        shop.setVisibility(!getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);

    }

    /**
     * 设置tab效果
     */
    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            // An UNSPECIFIED spec lets the text measure at its natural size. The group's second
            // child is then given the text's painted width and the height returned by
            // getWidthHeight(4). Any exception is caught and leaves the tab as it was.
            int spec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            int textWidth = Math.round(textView.getPaint().measureText(
                    textView.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(textWidth,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View view) {
        if (currentAppCarAdapter != null) {
            // Flips the adapter's current mode, so each tap toggles between editing and normal.
            currentAppCarAdapter.deleteType(!currentAppCarAdapter.isDeleteType());
        }
    }

    @Override
    public void onClick(View v) {

        setTab(good, false);
        setTab(shop, false);

        setTab((ViewGroup) v, true);

        switch (v.getId()) {
            case R.id.my_collect_good:
                navigationManager.show(CollectGoodFragment.class);
                EventBus.getDefault().post(new CollactionItem(0));
                break;
            case R.id.my_collect_shop:
                navigationManager.show(CollectShopFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
                break;
        }
    }

    public void showRight(boolean add) {
        findViewById(R.id.title_right_name).setVisibility(add ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onAdapter(BaseCarAdapter appCarAdapter) {
        // An empty list keeps the previous adapter and the current title text.
        if (appCarAdapter.getList().size() > 0) {
            currentAppCarAdapter = appCarAdapter;
            setRightName(appCarAdapter.isDeleteType() ? "完成" : "编辑");
        }
    }

}
