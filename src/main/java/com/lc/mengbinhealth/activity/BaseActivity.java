/*
 * Shared base screen for the app's activities. onCreate sets a StrictMode VM policy and a light,
 * transparent status bar. setContentView binds views with ButterKnife, and onDestroy releases that
 * binding and any shared loading dialog. Subclasses must call initRecyclerview first, because it
 * creates the VirtualLayoutManager and DelegateAdapter that setList, addList, clearAdapter,
 * notifyDate and the go-to-top scroll logic rely on. Title-bar helpers look up fixed view ids and
 * do nothing when a layout lacks them. The add-to-cart fly animation needs recyclerView, addCar
 * and viewGroup to be set before it runs.
 */
package com.lc.mengbinhealth.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.utils.WebSocketUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.Conn;
import com.lc.mengbinhealth.conn.LoginCarNumberPost;
import com.lc.mengbinhealth.conn.NoLoginCarNumberPost;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.view.BezierTypeEvaluator;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilKeyBoard;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppActivity {
    /**
     * Optional input whose soft keyboard onBackPressed closes when it is non-null.
     */
    public EditText editText;

    /**
     * Accumulated page data that setdate fills from each response's singlelist; page 0 resets it.
     */
    public List<GoodItem> list = new ArrayList<>();
    /**
     * Companion to list, filled from each response's list field under the same paging rule.
     */
    public List<GoodsItem> lists = new ArrayList<>();

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Holds the binding made in setContentView so onDestroy can release it; stays null if
     * setContentView(int) is never called.
     */
    public Unbinder unbinder;

    /**
     * Cart icon that add() uses both as the flight target and as the view it scales back up; it
     * must be set through setAddCar before add() runs.
     */
    public ImageView addCar;
    /**
     * Container that add() adds its temporary flying image to and later removes it from.
     */
    public ViewGroup viewGroup;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private MyRecyclerview recyclerView;
    public DelegateAdapter adapter;

    /**
     * The user id is stored in the WebSocketSetting singleton before initWebSocket is called, so
     * it is in place when the connection is set up.
     */
    public void connectWeb(String user_id) {
        WebSocketSetting.getIntance().setUser_id(user_id);
        WebSocketUtils.initWebSocket(this, Conn.COSTOMER, WebSocketSetting.getIntance().getShopType());
    }


    /**
     * Chooses the logged-out or logged-in cart-count request depending on whether a saved token
     * exists, then shows the result in the badge.
     */
    public void setCarNumber(TextView carNumber, ViewGroup viewGroup) {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            //没有token
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    // A count of 0 hides the badge container but still writes "0" into the text
                    // view, while a count of 3 shows it with "3".
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");

                }
            }).execute(false);
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public PopupWindow popupWindow;


    /**
     * Replaces the process VM policy with one built from a fresh builder, so no VM checks are
     * enabled, then applies a light status bar with a transparent color.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);
    }

    /**
     * Stores the list used by add() and the scroll handlers. The RelativeLayout argument only gets
     * a click listener that opens CarActivity; the addCar field is set through setAddCar.
     */
    public void setRecyclerView(MyRecyclerview recyclerView, RelativeLayout addCar) {
        this.recyclerView = recyclerView;
        if (addCar != null) {
            addCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CarActivity.class));
                }
            });
        }
    }

    public void setAddCar(ImageView addCar) {
        this.addCar = addCar;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);

    }

    /**
     * Must run before any adapter or layout-manager helper, since those dereference adapter and
     * virtualLayoutManager. Views of type 0 may keep up to 10 recycled holders in the dedicated
     * pool.
     */
    public void initRecyclerview(MyRecyclerview recyclerView) {
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    /**
     * Removes every sub-adapter from the DelegateAdapter; this fails if initRecyclerview has not
     * run.
     */
    public void clearAdapter() {
        adapter.clear();
    }


    /**
     * Replaces all content with one sub-adapter and jumps back to the first position with no
     * offset, so a fresh result list starts at the top.
     */
    public void setList(DelegateAdapter.Adapter itemAdapter) {
        adapter.clear();
        adapter.addAdapter(itemAdapter);
        getVirtualLayoutManager().scrollToPositionWithOffset(0, 0);
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a sub-adapter after the existing ones without scrolling, then refreshes the whole
     * list.
     */
    public void addList(DelegateAdapter.Adapter itemAdapter) {
        adapter.addAdapter(itemAdapter);
        adapter.notifyDataSetChanged();
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * 设置标题名称
     */
    public void setTitleName(String name) {
        // findViewById returns null when the layout has no title_name, and the resulting exception
        // is swallowed, so screens without a title bar are unaffected.
        try {
            TextView title = findViewById(R.id.title_name);
            title.setText(name);
        } catch (Exception e) {

        }
    }


    /**
     * 设置右边文本
     */
    public void setRightName(String right_name) {
        try {
            TextView title = findViewById(R.id.title_right_name);
            // A null label leaves the view's text and visibility as they were; any other value is
            // written and made visible.
            if (right_name != null) {
                title.setText(right_name);
                title.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置右边文本
     */
    public void setRightName2(String right_name) {
        try {
            TextView title = findViewById(R.id.title_right_name2);
            // Same rule as setRightName, applied to the second right-hand label.
            if (right_name != null) {
                title.setText(right_name);
                title.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置右边图片
     */
    public void setRightImage(int resId) {
        // The image is always made visible once set; a missing view is ignored through the
        // swallowed exception.
        try {
            ImageView title = findViewById(R.id.title_right_image);
            title.setImageResource(resId);
            title.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * Same pattern as setRightImage for the title_right_image1 view.
     */
    public void setRight1Image(int resId) {
        try {
            ImageView title = findViewById(R.id.title_right_image1);
            title.setImageResource(resId);
            title.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * 设置关键字
     */
    public void setKeyword(String keyword) {
        // Does nothing on screens without a title_keyword field.
        try {
            EditText view = findViewById(R.id.title_keyword);
            view.setText(keyword);
        } catch (Exception e) {

        }
    }


    /**
     * 获取关键字
     */
    public String getKeyword() {
        // Returns the trimmed search text, or "" when the field does not exist.
        String keyword = "";
        try {
            EditText view = findViewById(R.id.title_keyword);
            keyword = view.getText().toString().trim();
        } catch (Exception e) {

        }
        return keyword;
    }

    /**
     * 右菜单按钮
     */
    public void onRightClick(View v) {

    }

    public void onRightClick2(View v) {

    }


    /**
     * item点击事件
     */
    public void onRightItemClick(View v) {

    }


    public void onRight1ItemClick(View v) {

    }

    /**
     * 右边更多按钮
     */
    public void onRightMoreClick(View v) {

    }

    /**
     * 搜索删除
     */
    public void onSearchDelete(View v) {
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Tapping goTop smooth-scrolls to the top. Scroll events feed onScroll through
     * View.OnScrollChangeListener on API 23 and above, and through RecyclerView's scroll listener
     * below that. recyclerView must already be set.
     */
    public void setLinearLayoutManager(VirtualLayoutManager linearLayoutManager, ImageView goTop) {

        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    onScroll(linearLayoutManager, goTop);
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager, goTop);
                }
            });

        }
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * Records whether the go-to-top button is currently shown, so the show and hide animations are
     * not restarted on every scroll event.
     */
    public boolean isGoTopAlive;

    /**
     * Page 0 starts a new result set: with 10 items already held, a page 0 response of 5 leaves 5,
     * and a following page 1 response of 5 makes 10.
     */
    public void setdate(GoodListInfo goodListInfo, int page) {
        if (page == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(goodListInfo.singlelist);
        lists.addAll(goodListInfo.list);
    }

    /**
     * Shows goTop once the first visible position exceeds 1 and hides it again when the position
     * drops back. At position 3 while hidden it slides in; at 2 while shown nothing changes; at 1
     * while shown it slides out; at 0 or below it is hidden at once.
     */
    private void onScroll(VirtualLayoutManager linearLayoutManager, ImageView goTop) {
        try {
            Log.e("onScroll: ", linearLayoutManager.findFirstVisibleItemPosition() + "xx");
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility changes when the animation starts, so the button appears
                            // as it slides in.
                            goTop.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Hidden at the start of the out animation.
                            goTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    goTop.setVisibility(View.GONE);
                }
            } else {
                // At position 0, or -1 when nothing is visible, the button is hidden without
                // animation.
                goTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    /***
     *返回方法
     */

    public void onBack(View v) {
        onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Closes the keyboard of the title search field and clears its text. Each step is wrapped
        // so screens without that field still go back.
        try {
            EditText view = findViewById(R.id.title_keyword);
            UtilKeyBoard.closeKeybord(view);//隐藏键盘
        } catch (Exception e) {

        }

        try {
            EditText view = findViewById(R.id.title_keyword);
            view.setText("");
        } catch (Exception e) {

        }

        // Also hides any keyboard attached to the window itself, whichever view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        if (getEditText() != null)
            UtilKeyBoard.closeKeybord(getEditText());//隐藏键盘

        // An open popup is dismissed as part of the back action, and then the activity still
        // handles back as usual.
        if ((getPopupWindow() != null) && getPopupWindow().isShowing()) {
            getPopupWindow().dismiss();
        }

        try {
            super.onBackPressed();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is shared through BaseApplication, so an activity closing while it is
        // shown dismisses it here.
        if (BaseApplication.loadingDialog != null && BaseApplication.loadingDialog.isShowing()) {
            BaseApplication.loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Flies a copy of the tapped image toward the cart icon, then pulses the icon. view must be an
     * ImageView, and addCar, viewGroup and recyclerView must be set beforehand.
     */
    public void add(View view, int position) {
        final int[] start_location = new int[2];
        final int[] end_location = new int[2];
        final int[] recyclerview = new int[2];

        view.getLocationInWindow(start_location);
        addCar.getLocationInWindow(end_location);

        recyclerView.getLocationInWindow(recyclerview);

        final PointF startF = new PointF();
        final PointF endF = new PointF();
        final PointF controllF = new PointF();

        startF.x = start_location[0];
        // Y positions are shifted by the list's top in the window, so they are measured from the
        // list's top edge. For example, an item at window y 900 with the list at 200 starts at
        // 700.
        startF.y = start_location[1] - recyclerview[1];

        endF.x = end_location[0];
        endF.y = end_location[1] - recyclerview[1];

        // The control point takes the cart's x and the start's y, so the path bends from the start
        // toward the cart.
        controllF.x = endF.x;
        controllF.y = startF.y;

        final ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(((ImageView) view).getDrawable());
        viewGroup.addView(imageView);
        imageView.setVisibility(View.VISIBLE);
        // The copy starts exactly over the tapped image before the animators move it.
        imageView.setX(startF.x);
        imageView.setY(startF.y);
        ObjectAnimator picX = new ObjectAnimator();
        // The flying copy shrinks from full size to nothing while it travels.
        picX = ObjectAnimator.ofFloat(imageView, "scaleX", 1, 0);
        ObjectAnimator picy = new ObjectAnimator();
        picy = ObjectAnimator.ofFloat(imageView, "scaleY", 1, 0);
        picX.setInterpolator(new AccelerateInterpolator());
        picy.setInterpolator(new AccelerateInterpolator());


        // Each frame, BezierTypeEvaluator maps progress to a point between startF and endF using
        // controllF, and the listener moves the copy there.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controllF), startF, endF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                PointF viewF = (PointF) animation.getAnimatedValue();
                imageView.setX(viewF.x);
                imageView.setY(viewF.y);
                Log.e("wangjtiao", "viewF:" + imageView.getX() + "," + imageView.getY());
            }
        });

        ObjectAnimator objectAnimatorX = new ObjectAnimator();
        // The cart icon grows from 60% back to full size to show that the item arrived.
        objectAnimatorX = ObjectAnimator.ofFloat(addCar, "scaleX", 0.6f, 1f);
        ObjectAnimator objectAnimatorY = new ObjectAnimator();
        objectAnimatorY = ObjectAnimator.ofFloat(addCar, "scaleY", 0.6f, 1f);
        objectAnimatorX.setInterpolator(new AccelerateInterpolator());
        objectAnimatorY.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        // Each chained after() places the cart pulse after that animator. The flight and both
        // shrink animators start together, and the pulse runs once all three finish.
        set.play(objectAnimatorX).with(objectAnimatorY).after(valueAnimator).after(picX).after(picy);

        // The duration applies to every child, so the flight takes 800 ms and the pulse another
        // 800 ms.
        set.setDuration(800);
        set.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The temporary copy is removed from the container when the flight ends, so copies
                // do not build up.
                viewGroup.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * Posts a UserInfo event carrying the given state and the saved token on the default EventBus,
     * for any registered subscribers.
     */
    public void setBroad(int state) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);

    }

    /**
     * 获取状态栏高度
     */
    private int getStateBarHeight() {
        // Reads the status_bar_height resource id through reflection on the internal dimension
        // class, then converts it to pixels. Returns 0 if any step fails.
        int x;
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
