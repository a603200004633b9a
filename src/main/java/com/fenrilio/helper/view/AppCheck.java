/*
 * An image-based checkbox. A subclass supplies the checked and unchecked drawables and decides
 * whether clicks toggle the state. show picks the drawable and either applies a tint or clears it.
 * setCheck stores the state, redraws, and notifies the listener unless notify is false. The
 * constructor calls getOnClick, getCheckYes and getCheckNo, which happens before a subclass's own
 * field initializers run.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 选中/未选中两张图的勾选框；getOnClick() 为 true 时点击切换
 */
public abstract class AppCheck extends AppCompatImageView {

    private boolean check;

    /**
     * Passed to setColorFilter as a color value. It stays 0 until setColorId is called.
     */
    private int colorId;

    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClick()) {
                    // A click toggles through setCheck(boolean), so the listener is notified.
                    setCheck(!check);
                }
            }
        });
        // Clickability is read from getOnClick once, at construction.
        setClickable(getOnClick());
        show();
    }

    protected abstract boolean getOnClick();

    protected abstract int getCheckYes();

    protected abstract int getCheckNo();

    /**
     * true 时选中的图着 setColorId 的颜色
     */
    protected boolean isReColor() {
        return false;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
        show();
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    /**
     * notify 为 false 时不回调监听
     */
    public void setCheck(boolean check, boolean notify) {
        this.check = check;
        show();
        if (notify && onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(this, check);
        }
    }

    private void show() {
        setImageResource(check ? getCheckYes() : getCheckNo());
        if (check && isReColor()) {
            // SRC_IN keeps the drawable's alpha shape and fills it with the color.
            setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean isCheck);
    }
}
