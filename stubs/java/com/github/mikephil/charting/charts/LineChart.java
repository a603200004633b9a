// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart view that draws its data, axes, legend, animated.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lays out and paints the whole chart in onDraw from the data sets, axes, legend and description,
 * with two phase fields driving the animations. Unlike MPAndroidChart, whose chart is a ViewGroup,
 * this is a plain View that handles no touch input, so tapping highlights nothing and the chart
 * cannot be dragged or zoomed.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawBorders;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** this chart neither drags nor scales: there is nothing to switch */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * The argument is ignored here; in MPAndroidChart, scaling is on by default and this switch
     * turns pinch and double-tap zoom on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** the lines grow from left to right over the given time */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** the lines rise from the bottom over the given time */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** wrap_content gives the chart a height of 150dp (as wide as its parent lets it be); a set size stands */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                Math.max(getSuggestedMinimumHeight(), resolveSize((int) dp(150), heightMeasureSpec)));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xAxis.getAxisMinimum() != null) {
            xMin = xAxis.getAxisMinimum();
        }
        // Only the left axis's minimum is read, and both y axes share this one range and scale, so
        // a minimum set on the right axis has no effect here; in MPAndroidChart each y axis keeps
        // its own range.
        if (axisLeft.getAxisMinimum() != null) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }

        // the content area: the view less its padding, labels, legend and description
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + dp(10), getPaddingTop() + dp(10),
                getWidth() - getPaddingRight() - dp(10), getHeight() - getPaddingBottom() - dp(10));
        for (LineDataSet set : data.getDataSets()) {
            content.top = Math.max(content.top, getPaddingTop() + dp(set.getValueTextSize() + set.getCircleRadius() + 4));
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = paint.getFontSpacing();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            content.bottom -= xLabelHeight;
        } else if (xLabels) {
            content.top += xLabelHeight;
        }
        if (legend.isEnabled() || description.isEnabled() && !description.getText().isEmpty()) {
            paint.setTextSize(dp(legend.getTextSize()));
            content.bottom -= paint.getFontSpacing() + dp(4);
        }
        float[] yValues = axisLeft.labels(yMin, yMax);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            content.left += paint.measureText(axisLeft.format(yMax)) + dp(4);
        }
        float[] yRightValues = axisRight.labels(yMin, yMax);
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(axisRight.getTextSize()));
            content.right -= paint.measureText(axisRight.format(yMax)) + dp(4);
        }
        final float scaleX = content.width() / (xMax - xMin);
        final float scaleY = content.height() / (yMax - yMin);

        // grid, axis lines and labels
        paint.setStrokeWidth(dp(0.7f));
        float[] xValues = xAxis.labels(xMin, xMax);
        if (xAxis.isEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + xLabelHeight : content.top - dp(3);
            for (float value : xValues) {
                float x = content.left + (value - xMin) * scaleX;
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                if (xLabels) {
                    String label = xAxis.format(value);
                    float half = paint.measureText(label) / 2;
                    if (xAxis.isAvoidFirstLastClippingEnabled()) {
                        x = Math.max(half, Math.min(getWidth() - half, x));
                    }
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(label, x, labelY, paint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        drawYAxis(canvas, axisLeft, yValues, yMin, scaleY, content, true);
        drawYAxis(canvas, axisRight, yRightValues, yMin, scaleY, content, false);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // the data sets
        for (int index = 0; index < data.getDataSets().size(); index++) {
            LineDataSet set = data.getDataSets().get(index);
            List<Entry> entries = set.getEntries();
            int count = Math.max(1, (int) Math.ceil(entries.size() * phaseX));
            if (entries.isEmpty()) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                xs[i] = content.left + (e.getX() - xMin) * scaleX;
                ys[i] = content.bottom - (e.getY() - yMin) * phaseY * scaleY;
                if (i == 0) {
                    line.moveTo(xs[i], ys[i]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = xs[i - 1] + (xs[i] - xs[i - 1]) / 2;
                    line.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[count - 1], content.bottom);
                fill.lineTo(xs[0], content.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                    paint.setAlpha(255);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2, paint);
                }
                Entry e = entries.get(i);
                String value = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : new DecimalFormat("#.#").format(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(value, xs[i], ys[i] - radius - dp(3), paint);
            }
        }

        // legend and description under the chart
        float bottom = getHeight() - getPaddingBottom() - dp(6);
        if (legend.isEnabled()) {
            paint.setTextSize(dp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            float x = content.left;
            float box = dp(8);
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, bottom - box, x + box, bottom, paint);
                x += box + dp(4);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, bottom, paint);
                x += paint.measureText(set.getLabel()) + dp(10);
            }
        }
        // Description offers no way to set its text and starts empty, so nothing is ever drawn
        // here; MPAndroidChart draws its description by default, with the text "Description
        // Label".
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), content.right, bottom, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, float yMin, float scaleY, RectF content, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : values) {
            float y = content.bottom - (value - yMin) * scaleY;
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.format(value), left ? content.left - dp(4) : content.right + dp(4), y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }
}
