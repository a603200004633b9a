/*
 * Loads the user's distribution level data with one request and builds a stacked list of section
 * views from the response. The distribution ID comes from stored preferences and is sent with the
 * request. On a success with code 0 and callback type 0, the sections are added in a fixed order.
 * Refresh and load-more start disabled and are set from the paging fields of the response.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionMyLevelPost;
import com.lc.mengbinhealth.deleadapter.MyLevelBottomRView;
import com.lc.mengbinhealth.deleadapter.MyLevelDytjView;
import com.lc.mengbinhealth.deleadapter.MyLevelMyView;
import com.lc.mengbinhealth.deleadapter.MyLevelRuleView;
import com.lc.mengbinhealth.deleadapter.MyLevelSjbdView;
import com.lc.mengbinhealth.deleadapter.MyLevelTitleView;
import com.lc.mengbinhealth.deleadapter.MyLevelTopRView;
import com.lc.mengbinhealth.recycler.item.MyLevelTitleItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class DistributionMyLevelActivity extends BaseActivity {
    @BindView(R.id.dismy_level_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;

    public int type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_distribution_mylevel);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.mylevel));

        initRecyclerview(recyclerview);

        // Both gestures are off until the response arrives, and onSuccess then sets them from the
        // paging numbers.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // Must be set before execute. The callback also reads it back to pass the ID into the
        // first and upgrade sections.
        recoverdPost.distribution_id = BaseApplication.BasePreferences.getDistributionId();
        recoverdPost.execute();
    }

    /**
     * Created as a field initializer, so the request already exists when onAsyLayoutInit calls
     * execute.
     */
    private DistributionMyLevelPost recoverdPost = new DistributionMyLevelPost(new AsyCallBack<DistributionMyLevelPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionMyLevelPost.Info info) throws Exception {
            if (info.code == 0) {
                // More pages exist while total exceeds the items covered so far. With total 25,
                // current_page 1 and per_page 20, 25 > 20 enables load-more; with total 20 it
                // stays off. Refresh is enabled whenever total is non-zero.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // This type is the callback parameter, which shadows the activity's field of the
                // same name.
                if (type == 0) {

                    try {
                        // If myLevelMyItem is null, this assignment throws, the exception is
                        // ignored, and the null check below skips that section.
                        info.myLevelMyItem.distribution_id = recoverdPost.distribution_id;

                    } catch (Exception e) {

                    }

                    // Only this section uses setList. Every section after it is appended with
                    // addList, so the order of these calls is the on-screen order.
                    if (info.myLevelMyItem != null)
                        setList(new MyLevelMyView(context, info.myLevelMyItem));

                    if (info.myLevelTitleItem != null)
                        addList(new MyLevelTitleView(context, info.myLevelTitleItem));

                    addList(new MyLevelTopRView(context));


                    addList(new MyLevelDytjView(context, info.list));

                    addList(new MyLevelBottomRView(context));

                    // The upgrade section has a fixed title and is built only from the
                    // distribution ID, not from the response data.
                    addList(new MyLevelTitleView(context, new MyLevelTitleItem("升级宝典")));
                    addList(new MyLevelSjbdView(context, recoverdPost.distribution_id));

                    // The rule title and the rule list appear only when the response has at least
                    // one rule.
                    if (info.rulelist.size() > 0) {
                        addList(new MyLevelTitleView(context, new MyLevelTitleItem("代言人等级规则")));
                        addList(new MyLevelRuleView(context, info.rulelist));
                    }
                }

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


}
