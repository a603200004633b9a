/*
 * Filter row with multiple, volume and price options plus a list/grid toggle, wired to a host
 * through OnScreenCallBack in two phases. A tap only records a pending id on the callback and runs
 * its hook. The host later calls handler, which commits the id into ID and broadcasts it on an
 * action unique to this view. The view's own receiver takes that broadcast and recolors the
 * options, so highlighting follows committed ids rather than taps. setOnScreenCallBack must run
 * before any tap.
 */
package com.lc.mengbinhealth.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.Random;

public class ScreenOneView extends LinearLayout implements View.OnClickListener {

    /**
     * The action is the class name plus a random suffix, so separate instances listen on separate
     * actions and one row's commits don't repaint another.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private TextView multiple;
    private View view;
    private TextView volume;
    private View priceLayout;
    private ImageView from;
    private boolean isForm;
    private OnScreenCallBack onScreenCallBack;
    private PriceView price;
    private boolean registered;

    public ScreenOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_one_view, this);
        multiple = findViewById(R.id.view_screen_one_multiple);
        multiple.setOnClickListener(this);
        view = findViewById(R.id.view_screen_one_view);
        volume = findViewById(R.id.view_screen_one_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_one_price_layout);
        priceLayout.setOnClickListener(this);
        from = findViewById(R.id.view_screen_one_from);
        from.setOnClickListener(this);
        price = findViewById(R.id.view_screen_one_price);
        price.setOnPriceCallBack(onPriceCallBack);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Passing -9999 to setID matches none of its cases, so it only records that value
                // as the pending id.
                case -9999:
                    onScreenCallBack.setID(-9999);
                    break;
                case R.id.view_screen_one_from:
                    // Flipped before notifying, so the host and the icon both see the new state:
                    // true shows the two-rows icon.
                    isForm = !isForm;
                    onScreenCallBack.onForm(isForm);
                    from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    break;
                default:
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both text options are reset to the idle color first, and only the matched one is then
     * recolored. For the price id, or for 0 and unknown ids, both stay idle, and the price widget
     * is left as setID set it.
     */
    public void changeView(int id) {
        multiple.setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        switch (id) {
            case R.id.view_screen_one_multiple:
                multiple.setTextColor(getResources().getColor(R.color.e7));
                ChangeUtils.setTextColor(multiple);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_price_layout:
                break;
            case R.id.view_screen_one_volume:
                volume.setTextColor(getResources().getColor(R.color.e7));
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
        try {
            // Replays the last committed ID through the receiver to restore highlighting after a
            // reattach. If no callback is set yet, the exception is swallowed.
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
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
                // A missing extra reads as 0, which leaves both text options idle.
                id = intent.getIntExtra("status", 0);
                // For a committed price id, the price widget's own callback handler is run with
                // this context before recoloring.
                if (id == R.id.view_screen_one_price_layout) onPriceCallBack.handler(context);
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
        // Hands the callback this view's private action and price widget, which handler and setID
        // rely on.
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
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
         * Returns early when id already equals the committed ID, so tapping the current option
         * does nothing. Otherwise the pending id is stored and the matching hook runs. ID itself
         * is changed only by handler.
         */
        void setID(int id) {
            if (id == ID) return;
            this.id = id;
            switch (id) {
                case R.id.view_screen_one_multiple:
                    onMultiple();
                    break;
                case R.id.view_screen_one_price_layout:
                    price.setSelect(true);
                    break;
                case R.id.view_screen_one_volume:
                    onVolume();
                    break;
            }
        }

        public void handler(Context context) {
            // Commits the pending id and broadcasts it. The assignment inside the extra means ID
            // is updated before the intent is sent.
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

    /**
     * Goes through setID, so nothing fires when multiple is already committed. The layout toggle
     * is reset to false with the single-row icon.
     */
    public void refresh() {
        onScreenCallBack.setID(R.id.view_screen_one_multiple);
        from.setImageResource(R.mipmap.list_single_rows);
        isForm = false;
    }

    public TextView getMultiple() {
        return multiple;
    }
}
