/*
 * Shows a tag list of saved nearby-shop searches and opens SearchShopResultActivity for a tapped
 * tag or the typed keyword. setHistory reloads the list from preferences and rebuilds the adapter.
 * It runs again after each change so the shown tags match storage. The delete icon clears the
 * stored history and is hidden while nothing is saved.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagAdapter;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_shop_search);
        setRightName("搜索");
        // The clear button is shown from the start; onSearchDelete empties the keyword.
        ivDelete.setVisibility(View.VISIBLE);
        title.setHint("搜索店铺");
        setHistory();
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.BasePreferences.clearNearbyHistory();
                setHistory();
            }
        });
    }

    @Override
    public void onSearchDelete(View v) {
        title.setText("");
    }


    /**
     * Replaced by each setHistory or onRightClick read, and indexed by tag position when a tag is
     * clicked.
     */
    public List<String> list = new ArrayList<>();

    private void setHistory() {
        list = BaseApplication.BasePreferences.getNearbyHistory();
        // Each tag is a new TextView with screen-scaled padding of 18 by 9 and scaled text size
        // 24.
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(final MyFlowLayout parent, final int position, final String s,int index) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s);
                return tv;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The tapped history text is sent as "goods_name", the same extra a typed search
                // uses.
                startActivity(new Intent(context, SearchShopResultActivity.class)
                        .putExtra("goods_name", list.get(position)));
                return true;
            }
        });
        // Reads preferences again rather than using list, so after a clear the icon follows
        // storage.
        mHistoryDelete.setVisibility(BaseApplication.BasePreferences.getNearbyHistory().size()==0 ? View.GONE:View.VISIBLE);
    }

    @Override
    public void onRightClick(View v) {
        // A non-blank keyword is saved only while fewer than 10 entries are stored; at 10 or more,
        // or with a null list, the search runs without recording it.
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            list = BaseApplication.BasePreferences.getNearbyHistory();
            if (list != null && list.size() < 10) {
                BaseApplication.BasePreferences.putNearbyShopHistory(title.getText().toString().trim(),100);
                setHistory();
            }
        }
        // Starts the result screen even for blank input, passing the trimmed and possibly empty
        // text.
        startActivity(new Intent(context, SearchShopResultActivity.class)
                .putExtra("goods_name", title.getText().toString().trim()));

    }

}
