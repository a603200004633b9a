/*
 * Runs the order search screen. It shows the saved keyword history as tappable tags and opens
 * OrderSearchResaultActivity with the chosen keyword, passing along the "status" extra from the
 * intent that opened this screen. onCreate binds the views and then calls setHistory, which
 * reloads the stored list and installs a new adapter and tag listener. A tag tap or the search
 * button stores the keyword (capped at 20), rebuilds the tags and starts the result screen. The
 * delete button clears the stored list and rebuilds.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagAdapter;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    /**
     * Key under which the history list is read, stored and cleared. All three calls must use the
     * same key to act on the same list.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding has to follow setContentView, because the views are looked up in the window, and
        // precede setHistory, because mSearchOrderList is null until bound.
        ButterKnife.bind(this);
        setHistory();
    }

    private void setHistory() {
        // The tag listener below captures this list, so a tapped position always indexes the list
        // that produced the tags on screen. The next setHistory call installs a fresh list and
        // listener.
        final List<String> his = BaseApplication.BasePreferences.getHistory(order);
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(his) {
            @Override
            public View getView(MyFlowLayout parent, int position, String str, int index) {
                // Each tag is a new TextView. The padding of 18 and 9 and the text size of 24 go
                // through ScaleScreenHelperFactory so they scale with the screen.
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(str);
                return tv;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The tapped tag goes into history here, using the same limit of 20 as the search
                // button.
                String keyword = his.get(position);
                BaseApplication.BasePreferences.putHistory(keyword, order, 20);
                // Rebuilding puts the newly stored keyword into the tag list before the result
                // screen opens.
                setHistory();
                // The status extra is copied from this screen's own intent. If that intent had
                // none, getStringExtra yields null and null is forwarded.
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));
                return true;
            }
        });
    }

    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                // The raw text is kept for the keyword; the trimmed copy only decides whether to
                // save it. For example, "  " is not stored but still launches a search with
                // keyword "  ".
                String title = mSearchOrderEd.getText().toString();
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(title, order, 20);
                    setHistory();
                }
                // The search starts even when the field is empty, so an empty keyword reaches the
                // result screen.
                startActivity(new Intent(this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", title));
                break;
            case R.id.search_order_delete:
                // Clearing is followed by setHistory so the tag view drops the deleted entries at
                // once.
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;

        }
    }
}
