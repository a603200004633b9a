/*
 * Draws adapter items as a vertical wheel seven rows tall, the selected row centred between two
 * divider lines. A GestureDetector turns drags and flings into pixel distances for scrollBy, which
 * steps currentItem each time the accumulated offset passes half a row and keeps the remainder in
 * offset for drawing. On release the offset snaps to zero and the listener gets the current index.
 */
package com.quavotia.library.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.quavotia.library.pickerview.adapter.WheelAdapter;
import com.quavotia.library.pickerview.listener.OnItemSelectedListener;
import com.quavotia.library.pickerview.model.IPickerViewData;

/**
 * 滚轮：上下拖动或快速滑动换项，松手停在最近一项并回调 OnItemSelectedListener；选中项居中，上下两条分隔线
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    /**
     * onDraw paints one extra row beyond each edge so partly scrolled rows still show.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    /**
     * Drag distance in pixels past currentItem; scrollBy keeps it under half a row, and release or
     * setCurrentItem resets it to zero.
     */
    private float offset;
    private String label;
    private boolean centerLabel = true;
    private int gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xffa8a8a8;
    private int textColorCenter = 0xff2a2a2a;
    private int dividerColor = 0xffd5d5d5;
    private DividerType dividerType = DividerType.FILL;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown makes the detector claim the gesture, so the view
                // keeps receiving its later events.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old position minus the new one, so dragging upward gives a
                // positive distance and advances to later items.
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling adds a tenth of its velocity in one jump; velocityY is positive
                // downward, hence the minus. Example: with 86.4 px rows, a downward fling of 2000
                // px/s gives -200 px, two items back with -27.2 px left.
                scrollBy(-velocityY / 10);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps the old index inside the new item count; for an empty adapter min gives -1 and max
        // lifts it back to 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** 字号，单位 sp */
    public void setTextSize(float size) {
        // Converts sp to pixels. Nothing is invalidated here, so like the other style setters the
        // change shows on the next measure or draw.
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    /**
     * Example: 18 sp at scaledDensity 3 gives 54 px text and, with 1.6, rows of 86.4 px.
     */
    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    /**
     * 移动 distance 像素：每满一项高度换一项，循环时首尾相接，不循环时停在两端
     */
    private void scrollBy(float distance) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        offset += distance;
        int count = adapter.getItemsCount();
        // Each pass moves one item and takes a full row off the offset. Example with 86.4 px rows:
        // offset 100 moves one item on and leaves 13.6; offset 40 moves nothing.
        while (Math.abs(offset) >= itemHeight() / 2) {
            int step = offset > 0 ? 1 : -1;
            int next = currentItem + step;
            if (cyclic) {
                // Adding count before the modulo turns -1 into count - 1 when stepping back from
                // the first item.
                next = (next + count) % count;
            } else if (next < 0 || next >= count) {
                // Without cycling, the leftover drag is dropped at either end, so the wheel cannot
                // be pulled past the first or last item.
                offset = 0;
                break;
            }
            currentItem = next;
            offset -= step * itemHeight();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so a fling ending on this ACTION_UP has already moved the items
        // before the offset is cleared. The listener fires on every release or cancel, even when
        // the index did not change.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            offset = 0;
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * 一项的文字：IPickerViewData 取 getPickerViewText，其余 toString；不只在中间显示单位时每项都带单位
     */
    private String textOf(int index, boolean center) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        // Example with label 年 and centerLabel true: the middle row reads 2020年, the others 2020.
        return label != null && (center || !centerLabel) ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores heightMeasureSpec and always equals seven rows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight() * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float h = itemHeight();
        float centerTop = (getHeight() - h) / 2;
        int count = adapter.getItemsCount();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Example: index -2 with 5 items becomes 3.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textOf(index, i == 0);
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float width = paint.measureText(text);
            // gravity is compared with ==, so only plain LEFT or RIGHT align to a side; any other
            // value centres the text.
            float x = gravity == Gravity.LEFT ? 0 : gravity == Gravity.RIGHT ? getWidth() - width : (getWidth() - width) / 2;
            // ascent is negative, so this offset centres the text vertically within its row,
            // shifted up by the drag offset.
            float y = centerTop + i * h - offset + (h - paint.descent() - paint.ascent()) / 2;
            canvas.drawText(text, x, y, paint);
        }
        paint.setColor(dividerColor);
        float left = 0, right = getWidth();
        // WRAP shortens the dividers to the centre item's text width plus 8 px on each side; FILL
        // spans the full width.
        if (dividerType == DividerType.WRAP) {
            float width = paint.measureText(textOf(currentItem, true));
            left = (getWidth() - width) / 2 - 8;
            right = left + width + 16;
        }
        canvas.drawLine(left, centerTop, right, centerTop, paint);
        canvas.drawLine(left, centerTop + h, right, centerTop + h, paint);
    }
}
