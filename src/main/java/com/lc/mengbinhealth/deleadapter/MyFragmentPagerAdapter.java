/*
 * Supplies pager pages from a fixed fragment list and builds custom tab views whose two labels
 * come from the parallel time and state lists at the same index. getCount depends only on the
 * fragment list, so time and state need at least as many entries as there are fragments, or
 * getTabView throws IndexOutOfBoundsException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<Fragment> fragmentList;
    private List<String> time;
    private List<String> state;

    public MyFragmentPagerAdapter(Context contexts, FragmentManager fm,
                                  List<Fragment> fragmentList, List<String> time,
                                  List<String> state) {
        super(fm);
        this.time = time;
        this.state = state;
        this.context = contexts;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new fragment, so the pager reuses whatever the
        // caller put in the list.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public View getTabView(int position) {
        Log.e("getTabView: ", "position" + position);
        View view = View.inflate(context, R.layout.item_rush_tab, null);
        // Scales the freshly inflated tab layout through the shared helper before its two labels
        // are filled.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        TextView time = view.findViewById(R.id.rush_tab_time);
        TextView state = view.findViewById(R.id.rush_tab_state);
        time.setText(this.time.get(position));
        state.setText(this.state.get(position));
        return view;
    }
}
