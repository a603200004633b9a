/*
 * Draws its letters in equal horizontal bands down its height, and maps the height of a touch back
 * to a band. The listener hears a letter when the finger enters a new band, and last remembers
 * that band, so dragging within it reports nothing more.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lc.mengbinhealth.recycler.item.LetterItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of letters, A to Z until setList gives the list's own; touching one reports it.
 */
public class QuickIndexBar extends View {
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    /**
     * Band last reported in the current gesture; -1 when there is none.
     */
    private int last = -1;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows the names of the list's letter items, in order.
     */
    public void setList(List<Item> list) {
        List<String> names = new ArrayList<>();
        for (Item item : list) {
            if (item instanceof LetterItem) {
                // Letters follow the list order, one per LetterItem, and other items are skipped.
                // An empty result leaves the bar blank and ignoring touches.
                names.add(((LetterItem) item).name);
            }
        }
        letters = names.toArray(new String[0]);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter is centred in its band; for 26 letters in 520 pixels, each band is 20 pixels
        // and letter i sits around 20i + 10.
        float cell = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return true;
        }
        // For 26 letters in 520 pixels, a touch at y 130 gives 6.5, truncated to 6, which is "G".
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the finger resets last, so the next touch reports its letter even if it is
            // the same one.
            last = -1;
        } else if (index >= 0 && index < letters.length && index != last) {
            last = index;
            if (onLetterChangeListener != null) {
                onLetterChangeListener.onLetterChange(letters[index]);
            }
        }
        // Always consumes the event, so the whole gesture, including moves past either end, comes
        // to this view.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
