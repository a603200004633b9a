// Stand-in for LCardView (www.linwg.org.lib): a white rounded card over a soft shadow, whose centre can be moved down.
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowSize;
    private final float cornerRadius;
    private int shadowOffsetCenter;

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Shadow and corners are fixed at 6 dp and attributes go unread, where LCardView takes
        // them from XML attributes and setters.
        shadowSize = 6 * density;
        cornerRadius = 6 * density;
        int pad = (int) shadowSize;
        setPadding(pad, pad, pad, pad);
        setWillNotDraw(false);
    }

    /** moves the shadow's centre down by offset pixels */
    public void setShadowOffsetCenter(int offset) {
        shadowOffsetCenter = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.argb(40, 0, 0, 0));
        rect.set(shadowSize / 2, shadowSize / 2 + shadowOffsetCenter, getWidth() - shadowSize / 2, getHeight() - shadowSize / 2 + shadowOffsetCenter);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.WHITE);
        rect.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
