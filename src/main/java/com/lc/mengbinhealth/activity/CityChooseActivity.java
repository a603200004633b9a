/*
 * Shows a city picker: a current-city entry at the top, then letter headers, cities and hot cities
 * fetched from the server, with a side letter bar that jumps to a letter's section. The current
 * city comes from saved preferences; when none is saved, it comes from a location callback that
 * also saves latitude, longitude, address and city. Each fetch, on open and on pull-to-refresh,
 * inserts the shared current-city item at index 0 of the received list and keeps that list in
 * list. It then builds one adapter view per known item type. The letter bar searches that same
 * list. A caller's AddressCallBack is held in a static field set by StartActivity and cleared in
 * onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CityChooseGet;
import com.lc.mengbinhealth.deleadapter.CityCityView;
import com.lc.mengbinhealth.deleadapter.CurrentCityView;
import com.lc.mengbinhealth.deleadapter.HotCityView;
import com.lc.mengbinhealth.deleadapter.LetterView;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.recycler.item.CurrentCityItem;
import com.lc.mengbinhealth.recycler.item.HotCityItem;
import com.lc.mengbinhealth.recycler.item.LetterItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Pinyin4jUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.QuickIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CityChooseActivity extends BaseActivity {


    @BindView(R.id.city_choose_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.city_choose_quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.brand_tv_letter)
    TextView mBrandTvLetter;
    @BindView(R.id.city_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One instance is shared by the location callback and every fetch, so a location result that
     * arrives after the list is built still changes the top row once notifyDate runs.
     */
    private CurrentCityItem currentCityItem=new CurrentCityItem();

    /**
     * Created with the activity on the main thread and used only to hide the letter overlay.
     */
    private Handler handler=new Handler();
    /**
     * Mixed items from the last successful fetch, with the current city at index 0; the indexes
     * found here are passed straight to the RecyclerView as positions.
     */
    private List<Item> list=new ArrayList<>();

    /**
     * Set only when the target row was below the visible range; the next onScrolled consumes it
     * once to finish aligning that row.
     */
    private boolean move;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_choose);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.city_choose));
        initRecyclerview(recyclerView);
        // Registers for location updates only when no city is saved; otherwise the saved city is
        // shown as is.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.readCity())) {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }else {
            currentCityItem.city = BaseApplication.BasePreferences.readCity();
        }
        // Load-more is turned off, so pull-to-refresh is the only way to repeat the request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cityChooseGet.execute();
            }
        });

        cityChooseGet.execute();

        ChangeUtils.setTextColor(mBrandTvLetter);
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // "#" goes to index 0, which after a fetch holds the current-city item.
                if (letter.equals("#")){
                    recyclerView.scrollToPosition(0);

                    //显示被点击的字母
                    showLetter(letter);
                    return;
                }

                // Z, in either case, scrolls straight to the last item without searching.
                if (letter.equals("z")||letter.equals("Z")){
                    recyclerView.scrollToPosition(list.size()-1);
                    showLetter(letter);
                    return;

                }
                // Finds the first item whose name's converted spelling starts with the tapped
                // letter, ignoring case: if a name converts to text starting with "b", tapping "B"
                // scrolls there and returns. Items with an empty name are skipped. Any item whose
                // cast to LetterItem or whose conversion throws is skipped by the empty catch.
                // Each non-matching item checked calls showLetter again, and if nothing matches,
                // nothing scrolls.
                for (int i=0;i<list.size();i++){
                    try {
                        if (TextUtils.isEmpty(((LetterItem)list.get(i)).name)){
                            continue;
                        }
                        String first= Pinyin4jUtil.converterToSpell(((LetterItem)list.get(i)).name).charAt(0)+"";
                        if (first.equalsIgnoreCase(letter)){
                            moveToPosition(i);
                            return;
                        }
                        showLetter(letter);

                    } catch (Exception e) {

                    }
                }
            }
        });
    }
    /**
     * Shows the letter in the overlay and hides it 500 ms later; clearing earlier hide tasks first
     * means rapid calls keep it visible until 500 ms after the last one.
     */
    private void showLetter(String letter) {
        handler.removeCallbacksAndMessages(null);//先把之前的任务移除

        mBrandTvLetter.setVisibility(View.VISIBLE);
        mBrandTvLetter.setText(letter);//设置被点击的字母
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBrandTvLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Brings row n to the top. If n is at or above the first visible row, scrollToPosition is
     * used. If n is on screen, the list scrolls by that child's top; for example, with first
     * visible 3 and n 5, child index 2's top of 400 px gives scrollBy(0, 400). If n is below the
     * screen, scrollToPosition only brings it into view, so move lets the scroll listener finish
     * the alignment.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void moveToPosition(int n) {
        int firstItem = getVirtualLayoutManager().findFirstVisibleItemPosition();
        int lastItem = getVirtualLayoutManager().findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(n);
            move = true;
        }

        // Each call installs a new listener that replaces the one set before.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (move) {
                    move = false;
                    // x is the target's index among the laid-out children after the jump; the
                    // range check keeps getChildAt within those children.
                    int x = n - getVirtualLayoutManager().findFirstVisibleItemPosition();
                    if (0 <= x && x < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(x).getTop();
                        recyclerView.scrollBy(0, top);
                    }

                }
                super.onScrolled(recyclerView, dx, dy);

            }

        });

    }

    /**
     * Saves the fix to preferences, then shows its city, or a fixed fallback label when the city
     * is empty, and refreshes the list.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack=new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(aMapLocation.getLatitude() + "");
            BaseApplication.BasePreferences.saveLng(aMapLocation.getLongitude() + "");
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            Log.e("onLocationChange: ","aMapLocation.getAddress():"+aMapLocation.getAddress()+"aMapLocation.getCity():"+aMapLocation.getCity());
            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                currentCityItem.city = aMapLocation.getCity();
            } else {
                currentCityItem.city = "定位失败";
            }
            notifyDate();
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // Shows the provider's error text, then the same fallback label.
            ToastUtils.showShort(aMapLocation.getErrorInfo());
            currentCityItem.city="定位失败";
            notifyDate();

        }
    };

    /**
     * Only code 0 is handled: the letter bar gets the server's letters and the current-city item
     * goes in at index 0. The CurrentCityView for that item goes through setList and every other
     * item through addList. Items of any other type get no view.
     */
    private CityChooseGet cityChooseGet=new CityChooseGet(new AsyCallBack<CityChooseGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, CityChooseGet.Info info) throws Exception {
            if (info.code==0){

                quickIndexBar.setList(info.letter);
                info.list.add(0,currentCityItem);
                list=info.list;
                for (int i=0;i<list.size();i++){
                    if (list.get(i) instanceof CurrentCityItem){
                        setList(new CurrentCityView(context,(CurrentCityItem) list.get(i)));
                    }else if(list.get(i) instanceof LetterItem){
                        addList(new LetterView(context,(LetterItem) list.get(i)));
                    }else if(list.get(i) instanceof CityItem){
                        addList(new CityCityView(context,(CityItem) list.get(i)));
                    }else if(list.get(i) instanceof HotCityItem){
                        addList(new HotCityView(context,(HotCityItem) list.get(i)));
                    }
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after the request whatever its result, stopping both refresh indicators.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onDestroy() {
        // Unregisters from the location module so it stops calling back into this destroyed
        // activity.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        super.onDestroy();
        // Drops the static callback so it does not outlive this screen.
        if (AddressCallBack!=null){
            AddressCallBack=null;
        }
    }

    public interface AddressCallBack{
        void onAddress(String city);
    }
    public static AddressCallBack AddressCallBack;
    /**
     * Keeps the callback in the static field before launching, so only the most recent caller's
     * callback is held.
     */
    public static void StartActivity(Context context,AddressCallBack callBack){
        AddressCallBack=callBack;
        context.startActivity(new Intent(context,CityChooseActivity.class));
    }
}
