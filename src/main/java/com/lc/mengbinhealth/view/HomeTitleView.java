/*
 * A title bar with three buttons whose background fades in as a linked list scrolls.
 * setLayoutManager must be given the list's layout manager before onScroll can do anything, and
 * setOnTitleCallBack must be called before button clicks are passed on. In both cases a missing
 * object throws inside a try block and the exception is ignored. Clicks on the QR, search and
 * message buttons go to the matching callback method, and the bar itself is registered with the
 * same click listener.
 */
package com.lc.mengbinhealth.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

@TargetApi(Build.VERSION_CODES.M)
public class HomeTitleView extends RelativeLayout implements View.OnClickListener {

    private LinearLayoutManager layoutManager;
    /**
     * Scroll distance at which the alpha in onScroll reaches 255; taken from
     * ScaleScreenHelperFactory for the value 440 when the view is created.
     */
    private int hight = ScaleScreenHelperFactory.getInstance().getWidthHeight(440);
    private View layout;

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_title, this);
        layout = findViewById(R.id.home_title_layout);
        // The bar itself also routes its clicks to onClick.
        setOnClickListener(this);
        findViewById(R.id.home_title_qr).setOnClickListener(this);
        findViewById(R.id.home_title_search).setOnClickListener(this);
        findViewById(R.id.home_title_message).setOnClickListener(this);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    /**
     * Fades the title bar in as the list scrolls. Beyond item 0 it uses solid e7. Otherwise alpha
     * is the first child's offset over hight; for example, top -220 with hight 440 gives alpha
     * 127. Once alpha reaches 255 the colour is left unchanged. Any exception, including one from
     * an unset layoutManager, is swallowed.
     */
    public void onScroll() {
        try {
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                layout.setBackgroundColor(getResources().getColor(R.color.e7));
            } else {
                // The absolute value makes the upward offset of the first child count as a
                // positive distance; the casts to Float keep the division from truncating to 0.
                int alpha = (int) (new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(hight) * 255);
                if (alpha < 255) {
                    layout.setBackgroundColor(Color.argb(alpha, 231, 60, 10));
                }
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onClick(View v) {
        try {
            // The search button reports through onOther. If no callback was set, the call throws a
            // NullPointerException that the catch swallows.
            switch (v.getId()) {
                case R.id.home_title_message:
                    onTitleCallBack.onMessage();
                    break;
                case R.id.home_title_qr:
                    onTitleCallBack.onQR();
                    break;
                case R.id.home_title_search:
                    onTitleCallBack.onOther();
                    break;
            }
        }catch (Exception ignored){

        }
    }


    private OnTitleCallBack onTitleCallBack;

    public void setOnTitleCallBack(OnTitleCallBack onTitleCallBack) {
        this.onTitleCallBack = onTitleCallBack;
    }

    /**
     * Implemented by the host to react to the three title buttons.
     */
    public interface OnTitleCallBack {
        void onMessage();

        void onQR();

        void onOther();
    }
}
