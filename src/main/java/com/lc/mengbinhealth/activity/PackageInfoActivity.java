/*
 * Shows a package of coupons in a three-column grid and lets the user read its rules or claim it.
 * onCreate sets the layout, creates the adapter with an empty list, and then fetches the package.
 * The response fills the adapter, titles the screen and stores the rules content that the rules
 * button later opens in a web view. The claim button sends a request and closes the screen on
 * success.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.CouponAdapter2;
import com.lc.mengbinhealth.conn.GetPackagePost;
import com.lc.mengbinhealth.conn.PackageListPost;
import com.lc.mengbinhealth.entity.PackageListBean;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class PackageInfoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CouponAdapter2 adapter;
    private String content;

    /**
     * The callback calls setNewData on adapter, so onCreate runs initRecyclerView before this
     * method.
     */
    private void PackageListPost() {
        PackageListPost mPackageListPost = new PackageListPost(new AsyCallBack<PackageListBean>() {
            @Override
            public void onSuccess(String toast, int type, PackageListBean s) throws Exception {
                super.onSuccess(toast, type, s);

                adapter.setNewData(s.result);
                // Kept for the rules button, and it stays null until the response arrives.
                content = s.content;
                // Appending an empty string makes a null description show as the text "null".
                setTitleName(s.details.description+"");
            }
        });
        mPackageListPost.execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_info);
        initRecyclerView();
        PackageListPost();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CouponAdapter2(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.content_btn, R.id.get_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.content_btn:
                ToastUtils.showLong("content");
                // The stored content is sent under the "link" key, with type "html" and a fixed
                // rules title.
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("link", content)
                        .putExtra("title", "活动规则")
                        .putExtra("type", "html"));
                break;
            case R.id.get_btn:
                // Creates a new request object on each tap; on success it shows the server's
                // message and closes the screen.
                GetPackagePost mGetPackagePost = new GetPackagePost(new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        ToastUtils.showLong(toast);
                        finish();
                    }
                });
                mGetPackagePost.execute();
                break;
        }
    }

}
