/*
 * Renders a goods-list tab bar with multiple, volume, price and screen tabs, highlights the chosen
 * tab, and forwards taps to an OnScreenCallBack. A tap runs onClick, which calls the callback's
 * setID to track the requested tab and fire onMultiple, onVolume or the price view's selection.
 * The callback's handler broadcasts the committed ID on an action unique to this view. The view's
 * receiver picks that up and calls changeView to recolor the tabs. setOnScreenCallBack should run
 * before the view is attached, because attaching replays the callback's ID, and the callback needs
 * this view's action and PriceView.
 */
package com.lc.mengbinhealth.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class GoodListTabView extends LinearLayout implements View.OnClickListener {
    public static String TAG = "GoodListTabView";

    private ImageView zhiv;

    private ImageView arrow;
    private boolean isScreen;
    private ViewGroup volume,
            multiple,
            priceLayout,
            screen;
    /**
     * Reused on every setData call to hold that call's arguments in order; index 0 is the group
     * drawn highlighted.
     */
    private List<ViewGroup> viewGroups = new ArrayList<>();
    private OnScreenCallBack onScreenCallBack;

    public GoodListTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout, so the findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_good_list_tab, this);
        arrow = findViewById(R.id.view_good_list_tab_arrow);

        // The casts require the layout to declare these ids as LinearLayout, or construction
        // throws ClassCastException.
        multiple = (LinearLayout) findViewById(R.id.view_good_list_tab_multiple);
        multiple.setOnClickListener(this);

        volume = (LinearLayout) findViewById(R.id.view_good_list_tab_volume);
        volume.setOnClickListener(this);

        priceLayout = findViewById(R.id.view_good_list_tab_price_layout);
        priceLayout.setOnClickListener(this);
        screen = findViewById(R.id.view_good_list_tab_screen);
        screen.setOnClickListener(this);
        // Handed to the callback in setOnScreenCallBack so setID can select it when the price tab
        // is chosen.
        price = findViewById(R.id.view_good_list_tab_price);
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_good_list_tab_multiple:
                    Log.e("onClick: ", "点击了综合");
                    // The multiple and volume tabs recolor at once, but screen is not in the
                    // argument list, so its color is left as it was. Price and screen taps recolor
                    // only through changeView.
                    setData(multiple, volume, priceLayout);
                    // With no callback set, this throws and the catch below swallows it, so the
                    // highlight still changes but nothing else happens.
                    onScreenCallBack.setID(v.getId());
                    break;
                case R.id.view_good_list_tab_volume:
                    Log.e("onClick: ", "点击了销量");
                    setData(volume, multiple, priceLayout);
                    onScreenCallBack.setID(v.getId());
                    break;
                case R.id.view_good_list_tab_screen:
                    Log.e("onClick: ", "点击了筛选");
                    onScreenCallBack.setID(v.getId());
                    break;
                case R.id.view_good_list_tab_price_layout:
                    Log.e("onClick: ", "点击了价格");
                    onScreenCallBack.setID(v.getId());
                    break;
                default:
                    Log.e("onClick: ", "点击其他");
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Recolors the tabs for a broadcast id. The price id and unknown ids such as 0 fall to default
     * and change nothing.
     */
    public void changeView(int id) {
        Log.e("changeView: ", "改变了id" + id);
        switch (id) {
            case R.id.view_good_list_tab_multiple:
                setData(multiple, volume, priceLayout, screen);
                break;
            case R.id.view_good_list_tab_volume:
                setData(volume, multiple, priceLayout, screen);
                break;
            case R.id.view_good_list_tab_screen:
                setData(screen, volume, multiple, priceLayout);
                // Resets the callback's committed ID and pending id to the tab that was current
                // before screen was tapped. The screen tab is drawn highlighted, but it never
                // stays the remembered selection.
                onScreenCallBack.ID = onScreenCallBack.id = onScreenCallBack.lastId;
                return;
            default:
                break;
        }
    }

    private PriceView price;


    /**
     * Highlights the first group through ChangeUtils and paints every other group with
     * R.color.s20. For example, setData(volume, multiple, priceLayout, screen) highlights volume
     * and dims the other three. Each group's first child must be a TextView. Otherwise the
     * exception ends the loop and leaves the later groups unchanged.
     */
    public void setData(ViewGroup... viewGroup) {
        viewGroups.clear();
        viewGroups.addAll(Arrays.asList(viewGroup));

        try {
            for (int i = 0; i < viewGroups.size(); i++) {
                ViewGroup v = viewGroups.get(i);
                if (i == 0) {
                    ChangeUtils.setTextColor((TextView) v.getChildAt(0));
                } else {
                    ((TextView) v.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The action is the class name plus a random int in 0..Integer.MAX_VALUE-1, so each instance
     * usually listens on its own action. Broadcasts from one view's callback then reach only that
     * view's receiver.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent paramIntent) {
            try {
                Log.e("onReceive: ", "应该发消息啊 ");
                // A missing "status" extra gives 0, which matches no case in changeView, so the
                // colors stay as they are.
                id = paramIntent.getIntExtra("status", 0);
                if (id == R.id.view_good_list_tab_price_layout) {
                    Log.e("onReceive: ", "应该发消息啊22222 ");
                }
                changeView(id);
            } catch (Exception e) {
            }

        }
    };


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so each attach must be paired with one
        // detach.
        getContext().registerReceiver(receiver, filter);

        try {
            // Replays the callback's current ID through the receiver, so the tab colors match the
            // callback's state after the view is reattached. With no callback yet, the exception
            // is caught and nothing is replayed.
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super mirrors the registration done after super in
        // onAttachedToWindow.
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    /**
     * Holds three tab ids: ID is the committed selection, id is the latest requested tab, and
     * lastId is the selection that was current when screen was requested. Subclasses supply the
     * four hooks; this class itself calls only onMultiple and onVolume.
     */
    public abstract static class OnScreenCallBack {
        private PriceView price;

        /**
         * Returns this so setOnScreenCallBack can chain setPriceView after it.
         */
        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price) {
            this.price = price;
        }

        private String action;


        /**
         * Commits the pending id as ID and broadcasts it under "status". The action must already
         * be set through setOnScreenCallBack for the owning view's receiver to get it.
         */
        public void handler(Context context) {
            this.ID = id;
            context.sendBroadcast(new Intent(action).putExtra("status", ID));
        }

        int ID, lastId, id;


        /**
         * Ignores the committed ID, so tapping the active tab again does not re-fire its hook. For
         * example, with ID = multiple, a volume tap sets id = volume and calls onVolume. ID
         * changes only when handler runs. For the price case, the PriceView must already be set.
         */
        void setID(int id) {
            if (id != this.ID) {
                this.id = id;
                switch (id) {
                    case R.id.view_good_list_tab_multiple:
                        onMultiple();
                        break;
                    case R.id.view_good_list_tab_volume:
                        onVolume();
                        break;
                    case R.id.view_good_list_tab_screen:
                        lastId = this.ID;
                        break;
                    case R.id.view_good_list_tab_price_layout:
                        Log.e(TAG, "view_good_list_tab_price_layout: 我是第一步");
                        price.setSelect(true);
                        break;
                }
            }
        }

        public abstract void onScreen(String keyWord, String region);

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int status);
    }

    /**
     * Links the callback to this view by giving it the filter's single action and the PriceView,
     * so the callback's handler broadcasts reach this view's receiver.
     */
    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        onScreenCallBack
                .setAction(filter.getAction(0))
                .setPriceView(price);
    }

    public void refresh() {
        // Calls onMultiple unless multiple is already the committed ID.
        onScreenCallBack.setID(R.id.view_good_list_tab_multiple);
        isScreen = false;
    }

}
