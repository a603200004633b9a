// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview): an image with a red text badge at its top right.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Draws only a fixed red badge with white 10sp text at the top right; the badge attributes that
 * BGABadgeView reads from layout XML are ignored here.
 */
public class BGABadgeImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;

    public BGABadgeImageView(Context context) {
        this(context, null);
    }

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void showTextBadge(String text) {
        badgeText = text;
        invalidate();
    }

    public void hiddenBadge() {
        badgeText = null;
        invalidate();
    }

    public boolean isShowBadge() {
        return badgeText != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) {
            return;
        }
        float height = paint.getFontSpacing() + 2;
        float width = Math.max(height, paint.measureText(badgeText) + height / 2);
        RectF badge = new RectF(getWidth() - width, 0, getWidth(), height);
        paint.setColor(Color.RED);
        canvas.drawRoundRect(badge, height / 2, height / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(badgeText, badge.centerX(), badge.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
