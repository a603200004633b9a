/*
 * Provides shared helpers for fragments that show a DelegateAdapter list, a cart badge, a
 * go-to-top button and a cart shortcut. layoutId returns 0 here. initRecyclerview must run first,
 * because setList, addList, notifyDate and getVirtualLayoutManager all use the adapter and layout
 * manager it creates. setLinearLayoutManager wires the two buttons and a scroll listener that
 * calls onScroll. onScroll slides the go-top button in past the second item and out near the top,
 * and isGoTopAlive records whether it is currently shown.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CarActivity;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

public class RecBaseFragment extends AppV4Fragment {


    /**
     * Built in initRecyclerview and null before that call.
     */
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    private MyRecyclerview recyclerView;

    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 设置购物车数量
     */
    public void setNumber(TextView number, ViewGroup viewGroup){
        // An empty stored token selects the logged-out count request; otherwise the logged-in
        // request is used. Both callbacks apply the same rule: a count of 0 hides viewGroup and
        // sets the text to "0", and a count of 3 shows it with "3".
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    number.setText("" + info.number);
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {

                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    number.setText("" + info.number);
                }
            }).execute(false);
        }
    }

    /**
     * One VirtualLayoutManager drives both the RecyclerView and the DelegateAdapter. The pool
     * keeps up to 10 views of type 0.
     */
    public void initRecyclerview(MyRecyclerview recyclerView1) {
        recyclerView=recyclerView1;
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 适配
     * @param delegateAdapter
     */
    public void setList(DelegateAdapter.Adapter delegateAdapter){
        // Replaces every existing section with this single one.
        adapter.clear();
        adapter.addAdapter(delegateAdapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * adapter中数据发生变化，刷新一下adapter
     */
    public void notifyDate(){
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加刷新
     * @param delegateAdapter
     */
    public void addList(DelegateAdapter.Adapter delegateAdapter){
        // Keeps the existing sections and appends this one after them.
        adapter.addAdapter(delegateAdapter);
        adapter.notifyDataSetChanged();
    }
    public  VirtualLayoutManager getVirtualLayoutManager(){
        return virtualLayoutManager;
    }

   /**
    * Changes only when a show or hide animation ends, not when it starts.
    */
   public boolean isGoTopAlive ;

    /**
     * The goTop button scrolls smoothly back to position 0, and add opens CarActivity. Every
     * scroll event then runs onScroll with the given manager.
     */
    public void setLinearLayoutManager(RecyclerView recyclerView, final VirtualLayoutManager linearLayoutManager,final ImageView goTop, RelativeLayout add) {
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), CarActivity.class));
            }
        });
        // From API 23 the View-level scroll-change listener is used; older versions fall back to
        // RecyclerView's deprecated setOnScrollListener. Both lead to the same onScroll call.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScroll(linearLayoutManager, goTop);

                }
            });
        }else{
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScroll(linearLayoutManager, goTop);
                }
            });
        }
    }

    /**
     * Scrolling down from the top, position 1 changes nothing, and position 2 or beyond slides the
     * button in if it is not shown. Back at position 1 while shown, it slides out. Any exception
     * thrown inside is swallowed.
     */
    public void onScroll(final LinearLayoutManager linearLayoutManager, final ImageView goTop){
        try{
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    // The listener is attached after start, and only onAnimationEnd marks the
                    // button as shown and makes it visible.
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = true;
                            goTop.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    // On this path, visibility becomes GONE only when the slide-out animation
                    // ends.
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = false;
                            goTop.setVisibility(View.GONE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    goTop.setVisibility(View.GONE);
                }
            } else {
                if (linearLayoutManager.getChildAt(0) != null) Log.e("onScroll: ","linearLayoutManager.getChildAt(0).getTop()" + linearLayoutManager.getChildAt(0).getTop());
                // At position 0 the button is hidden at once, with no animation.
                goTop.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }
}
