/*
 * Shows a list built from a single shop-type request made in onCreate, and returns a selection to
 * whoever opened the screen through a static callback. StartActivity stores the caller's
 * CompanyCallBack before launching. Opening the screen with a plain intent leaves whatever
 * callback was stored earlier, or null.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ShopTyleListGet;
import com.lc.mengbinhealth.deleadapter.ProjectMemberView;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class MainProjectActivity extends BaseActivity{
    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    /**
     * Static so that the callback set in StartActivity can be reached from this screen once it is
     * created; onDestroy clears it when the screen finishes.
     */
    public static CompanyCallBack companyCallBack;
    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem classilyTabItem) throws Exception {
            // Each successful response is wrapped in a ProjectMemberView and handed to setList.
            setList(new ProjectMemberView(context,classilyTabItem));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);
        // Both gestures are off, so the single execute call that follows is the only load this
        // screen makes.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        shopTyleListGet.execute();

    }
    public interface CompanyCallBack{
        void onAddress(ClassilyItem classilyItem);
    }

    public static void StartActivity(Context context, CompanyCallBack companycallback){
        companyCallBack = companycallback;
        context.startActivity(new Intent(context,MainProjectActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Cleared once this screen finishes, so the static field does not keep the caller alive
        // after it closes and a recreated screen keeps it.
        if (isFinishing()) {
            companyCallBack = null;
        }
        super.onDestroy();
    }
}
