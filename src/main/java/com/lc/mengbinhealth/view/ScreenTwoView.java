/*
 * Second filter row variant, where the multiple option is a text-and-icon pair. The same two-phase
 * flow applies: taps set a pending id on OnScreenCallBack, and handler commits it and broadcasts
 * on this view's unique action. The receiver, registered on attach and dropped on detach or
 * ondestory, recolors the options from committed ids. Unlike the first row, multiple starts
 * highlighted, the committed ID is replayed when the callback is set, and setID skips repeats only
 * for volume.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.Random;

public class ScreenTwoView extends LinearLayout implements View.OnClickListener {

    /**
     * The random suffix keeps this instance's broadcast action apart from other rows.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private LinearLayout multiple;
    private TextView volume;
    private View priceLayout;
    private ImageView from;
    private boolean isForm;
    private OnScreenCallBack onScreenCallBack;
    private PriceView price;
    private boolean registered;

    public ScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_two_view, this);
        multiple = findViewById(R.id.view_screen_two_multiple);
        multiple.setOnClickListener(this);
        volume = findViewById(R.id.view_screen_two_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);
        from = findViewById(R.id.view_screen_two_from);
        from.setOnClickListener(this);
        price = findViewById(R.id.view_screen_two_price);
        price.setOnPriceCallBack(onPriceCallBack);
        // Multiple is highlighted from construction. Because changeView ignores id 0, this
        // survives the replay made before anything is committed.
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_screen_two_from:
                    // The icon is picked from the value before the flip, so isForm false pairs
                    // with the two-rows icon, as refresh also assumes.
                    from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    isForm = !isForm;
                    onScreenCallBack.onForm(isForm);
                    break;
                default:
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {

        }
    }

    public void changeView(int id) {
        // Id 0 means nothing has been committed yet, so the current colors are kept instead of
        // greying everything.
        if (id == 0) return;
        ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        // All options go idle first, including the multiple icon tinted grey, and the switch then
        // re-tints only the chosen one. The price id matches no case, leaving both idle.
        ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));

        switch (id) {
            case R.id.view_screen_two_multiple:
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                price.setSelect(false);
                Log.e("changeView: ", "changeView2" + id);
                ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                break;
            case R.id.view_screen_two_volume:
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));
                ChangeUtils.setTextColor(volume);
                price.setSelect(false);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This receiver is unregistered on detach or in ondestory, whichever comes first.
        if (!registered) {
            getContext().registerReceiver(receiver, filter);
            registered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ondestory();
    }

    public void ondestory() {
        if (registered) {
            getContext().unregisterReceiver(receiver);
            registered = false;
        }
    }

    private int id;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                id = intent.getIntExtra("status", 0);
                // A committed price id also runs the price widget's callback handler before
                // recoloring.
                if (id == R.id.view_screen_two_price_layout) onPriceCallBack.handler(context);
                changeView(id);
            } catch (Exception e) {

            }
        }
    };

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int type) {
            try {
                onScreenCallBack.onPrice(type);
            } catch (Exception e) {

            }
        }
    };

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        // Passes the private action and price widget the callback needs, then replays its
        // committed ID through the receiver so a reused callback restores highlighting. Any
        // exception there is swallowed.
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
        try {
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {

        }
    }

    public abstract static class OnScreenCallBack {

        private String action;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        private PriceView price;

        void setPriceView(PriceView price) {
            this.price = price;
        }

        int id;

        /**
         * The pending id is always stored. Multiple fires onMultiple and price selects the price
         * widget even when already committed, while volume fires only when it differs from ID.
         */
        void setID(int id) {
            this.id = id;
            switch (id) {
                case R.id.view_screen_two_multiple:
                    onMultiple();
                    break;
                case R.id.view_screen_two_price_layout:
                    price.setSelect(true);
                    break;
                case R.id.view_screen_two_volume:
                    if (id != ID)
                        onVolume();
                    break;
            }
        }

        public void handler(Context context) {
            // ID is assigned inside the extra, so it is committed before the broadcast goes out.
            context.sendBroadcast(new Intent(action).putExtra("status", (ID = id)));
        }

        /*多选*/
        public abstract void onMultiple();

        /*销量*/
        public abstract void onVolume();

        /*价格*/
        public abstract void onPrice(int type);

        public abstract void onForm(boolean isForm);

        int ID;


    }

    public void refresh() {
        // Runs through setID, so onMultiple fires even when multiple is already committed.
        onScreenCallBack.setID(R.id.view_screen_two_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public LinearLayout getMultiple() {
        return multiple;
    }
}
