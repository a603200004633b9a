/*
 * Shows hot search keywords as tappable tags and opens the goods list for a keyword. onCreate
 * requests the layout through setContentViewAsy, and all view work happens in onAsyLayoutInit
 * after ButterKnife.bind. That method installs a tag adapter over the shared `list`, wires the
 * tag, refresh and title-button handlers, and finally runs HotSearchPost, whose callback refills
 * `list` and redraws the tags. A tag tap and the right title button both start ShopGoodActivity
 * with the caller's store_id, a keyword and an empty classify_id.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.HotSearchPost;
import com.lc.mengbinhealth.utils.ChangeUtils;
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

public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public List<String> list = new ArrayList<>();

    /**
     * One request object serves both the first load and every pull-to-refresh, so all of them
     * share this callback.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // Only code 0 touches the list; any other code leaves the tags already shown.
            if (info.code == 0) {
                // The adapter was built on this same list instance, so it is emptied and refilled
                // rather than reassigned; clearing first makes a refresh replace the keywords
                // instead of appending duplicates.
                list.clear();
                list.addAll(info.list);
                // getAdapter() is non-null here only because onAsyLayoutInit sets the adapter
                // before it first runs the request.
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd runs whether or not onSuccess updated the list, so both indicators stop even
            // when the request fails.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_search);
    }

    @Override
    public void onSearchDelete(View view) {
        // Empties only the keyword box; the hot tags stay as they are.
        title.setText("");
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        // The @BindView fields stay null until this call, so it has to come before any view use
        // below.
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint(R .string.search_good);
        ivDelete.setVisibility(View.VISIBLE);


        // getView builds a fresh TextView for each tag, with padding scaled from 18 and 9 and a
        // rounded background.
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int id) {
                TextView tv = new TextView(ShopSearchActivity.this.context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                // The scaled value of 24 is applied as raw pixels.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s);
                return tv;
            }
        });

        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The keyword is taken from `list` at the tapped position, and store_id is copied
                // unchanged from the Intent that opened this screen.
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class).putExtra("store_id",getIntent().getStringExtra("store_id"))
                        .putExtra("goods_name", list.get(position)).putExtra("classify_id",""));
                return true;
            }
        });

        // Paging is off, and onLoadMore only stops the indicators, so pull-to-refresh is the only
        // way to reload.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reuses the type "1" set below, since nothing else changes it.
                hotSearchPost.execute(context, false);
            }
        });
        hotSearchPost.type = "1";
        // Runs after the adapter and listeners are set, so the callback can redraw the tags.
        hotSearchPost.execute(context, true);
    }



    private void sethistory() {

    }

    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            if (isSelect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.blacke6));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onRightClick(View view) {
        // The trimmed keyword is sent even when it is empty.
        startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class).putExtra("store_id",getIntent().getStringExtra("store_id"))
        .putExtra("goods_name", title.getText().toString().trim()).putExtra("classify_id",""));
    }
}
