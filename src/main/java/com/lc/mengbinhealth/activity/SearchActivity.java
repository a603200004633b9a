/*
 * Implements a product-search page with two tag clouds, one of server-supplied hot keywords and
 * one of locally stored search history. On layout init, the activity shows the stored history and
 * fires HotSearchPost; a successful reply refills the shared list that backs the hot adapter.
 * Tapping a hot tag, a history tag or the right-side search button opens SearchResultActivity with
 * the entry type as "status" and the keyword as "goods_name". Hot-tag taps and typed searches may
 * also append to history, but only while it holds fewer than 10 entries. After each history
 * change, sethistory rebuilds the history cloud from preferences.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lc.mengbinhealth.conn.HotSearchPost;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagAdapter;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    @BindView(R.id.search_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 进入搜索类型
     */
    private int type = 0;

    /**
     * The same list instance is handed to the hot-tag adapter. Clearing and refilling it in place,
     * then calling notifyDataChanged, is how new keywords reach the screen; replacing the
     * reference would leave the adapter on the old list.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search);
    }


    /**
     * Created at field initialization, before any view is bound. Its callbacks touch views, so
     * execute must only run after onAsyLayoutInit has bound them.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // A reply with any code other than 0 leaves the current keywords untouched. onEnd
            // still stops the refresh indicator.
            if (info.code == 0) {
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
                sethistory();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run on every request end, success or not, so the pull-to-refresh
            // spinner never stays stuck.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        //初始化页面
        setRightName("搜索");

        title.setHint("搜索商品");
        ivDelete.setVisibility(View.VISIBLE);

        // Defaults to 0 when the launcher sends no "type" extra. The value is forwarded unchanged
        // as "status" on every search launch.
        type = getIntent().getIntExtra("type", 0);

        //初始搜索
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            // Builds a fresh padded, rounded TextView for each tag. Sizes go through the scale
            // helper, so the 18/9 padding and 24 text size are design units, not raw pixels.
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int i) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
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
        // The local list holds stored history, while SearchActivity.this.list holds hot keywords.
        // The tapped keyword is read from the hot list by position.
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                //热门搜索记录
                List<String> list = BaseApplication.BasePreferences.getHistory();
                // Example: with 9 stored entries the keyword is saved; with 10 or more, or a null
                // history, nothing is saved, but the search below still launches.
                if (list != null && list.size() < 10) {
                    BaseApplication.BasePreferences.putHistory(SearchActivity.this.list.get(position), 100);
                }
                startActivity(new Intent(context, SearchResultActivity.class).
                        putExtra("status", type).
                        putExtra("goods_name", SearchActivity.this.list.get(position))
                        .putExtra("goods_classify_id", ""));
                // Rebuilds the history cloud so a keyword just saved shows up on return.
                sethistory();
                return true;
            }
        });
        // Load-more is switched off, so only pull-to-refresh triggers the listener. It re-runs the
        // post with false instead of the true used on first load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotSearchPost.execute(context, false);
            }
        });
        sethistory();
        // type is set once before the first request and stays "1" for later refresh calls on the
        // same object.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);

    }

    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }

    /**
     * Replaces the adapter each time rather than notifying, so the cloud always mirrors whatever
     * getHistory returns at that moment.
     */
    private void sethistory() {
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory()) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int i) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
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
                // The keyword is looked up in a fresh getHistory call at click time, so it matches
                // the list the adapter was built from only if history has not changed in between.
                startActivity(new Intent(context, SearchResultActivity.class).
                        putExtra("status", type).
                        putExtra("goods_name", BaseApplication.BasePreferences.getHistory().get(position))
                        .putExtra("goods_classify_id", ""));
                return true;
            }
        });
        // The clear-history icon is hidden exactly when the stored history is empty.
        mHistoryDelete.setVisibility(BaseApplication.BasePreferences.getHistory().size() == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.search_history_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_history_delete://搜索历史
                // Clearing is followed by sethistory, so the cloud empties and the delete icon
                // hides in the same click.
                BaseApplication.BasePreferences.clearHistory();
                sethistory();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        // A blank or whitespace-only query is not saved. The 10-entry cap from the hot-tag path
        // applies here too.
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            List<String> list = BaseApplication.BasePreferences.getHistory();
            if (list != null && list.size() < 10) {
                BaseApplication.BasePreferences.putHistory(title.getText().toString().trim(), 100);
                sethistory();
            }
        }
        // The search launches even when the trimmed text is empty, passing an empty "goods_name".
        context.startActivity(new Intent(context, SearchResultActivity.class).
                putExtra("status", type).
                putExtra("goods_name", title.getText().toString().trim())
                .putExtra("goods_classify_id", ""));
    }
}
