/*
 * Hosts a single CarFragment. Once the layout is inflated asynchronously, a v4 navigation manager
 * bound to car_content_layout adds the fragment and then shows it.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.fragment.CarFragment;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;

public class CarActivity extends BaseActivity {

    private NavigationManager navigationManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_car);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.car_content_layout);
        // The fragment has to be added before show can display it.
        navigationManager.addFragment(CarFragment.class);
        navigationManager.show(CarFragment.class);
    }
}
