/*
 * Lays out a prize list as a square grid of icons on a SurfaceView. The grid side is the integer
 * square root of the prize count, so only side*side prizes are placed. setPrizes draws at once
 * with fixed 171 by 147 pixel cells. run is a frame loop that redraws icons in square cells a
 * third of the measured width wide, inset by a sixth; both store each icon's Rect on its Prize
 * through setRect. mIsDrawing, set by setPrizes and cleared on detach or surface destruction,
 * keeps run looping, and surfaceChanged paints R.mipmap.anniu over the whole surface.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.LotteryHomePost;

import java.util.ArrayList;
import java.util.List;

public class MyLotteryView extends SurfaceView
        implements SurfaceHolder.Callback, Runnable {

    public static String TAG = "MyLotteryView";
    /**
     * Minimum length of one run pass in milliseconds before the next frame starts.
     */
    public static final int TIME_IN_FRAME = 30;//刷新时间

    /**
     * surfaceView使用
     */
    private SurfaceHolder mHolder;
    private Canvas mCanvas;

    /**
     * Loop flag for run, written by setPrizes, onDetachedFromWindow and surfaceDestroyed.
     */
    private boolean mIsDrawing;

    private List<LotteryHomePost.Prize> prizes = new ArrayList<>();

    public MyLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public MyLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public MyLotteryView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mHolder = getHolder();
        // Registering this as the holder callback routes surfaceCreated, surfaceChanged and
        // surfaceDestroyed to this view.
        mHolder.addCallback(this);

        setFocusable(true);
        setFocusableInTouchMode(true);
        // 设置常亮
        this.setKeepScreenOn(true);
    }

    public void setPrizes(List<LotteryHomePost.Prize> prizes) {
        // The list is kept by reference, so the caller's later changes to it appear in the next
        // run pass.
        this.prizes = prizes;

        mIsDrawing = true;

        synchronized (mHolder) {
            // lockCanvas returns null while no valid surface exists, so this method needs the
            // surface to be created before it is called.
            Canvas mCanvas = mHolder.lockCanvas();
                // CLEAR mode wipes the surface to transparent, so the colour argument has no
                // visible effect.
                mCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
                int width = 171;
                int height = 147;
                // Grid side: 9 prizes give len 3 and 9 cells, and 10 prizes also give len 3, so
                // the tenth is not drawn. An empty list gives 0 and draws nothing.
                int len = (int) Math.sqrt(prizes.size());
                for (int x = 0; x < len * len; x++) {
                    LotteryHomePost.Prize prize = prizes.get(x);
                    // Cell x sits in column x % len and row x / len. With len 3, x = 4 is column
                    // 1, row 1, so x1 = paddingLeft + 171 and y1 = paddingTop + 147.
                    int x1 = getPaddingLeft() + Math.abs(x) % len * width;
                    int y1 = getPaddingTop() + x / len * height;
                    int x2 = x1 + width;
                    int y2 = y1 + height;
                    Log.e(TAG,"width:" + width);
                    Log.e(TAG,"x: " + x + "x1:" + x1 + "y1x: " + y1 + "x2:" + x2 + "y2:" + y2);
                    Rect rect = new Rect(x1, y1, x2, y2);
                    prize.setRect(rect);
                    Log.e(TAG,"prize.getIcon(): " + prize.getIcon());
                    // A null source rect scales the whole bitmap into rect, and getIcon must
                    // return a non-null bitmap here.
                    mCanvas.drawBitmap(prize.getIcon(), null, rect, null);
                    Log.e(TAG,"drawPrize: x" + x);
                }
            mHolder.unlockCanvasAndPost(mCanvas);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (this) {
            // Clearing the flag ends run's loop after its current pass.
            mIsDrawing = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e(TAG,"surfaceCreated: ");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e(TAG,"surfaceChanged: ");
        // The decoded bitmap is stretched to the full view size on every surface change, and
        // nothing is drawn when lockCanvas returns null.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.anniu);
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, null, rectF, null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e(TAG,"surfaceDestroyed: ");
        synchronized (mHolder) {
            // Taking the holder lock waits for any frame of run that holds it, so the flag changes
            // between frames.
            mIsDrawing = false;
        }
    }

    private void drawBg(Canvas canvas) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            // Fills each grid cell, a square a third of the measured width wide, with
            // R.color.blue23. Unlike setPrizes, cell height here equals cell width.
            int width = getMeasuredWidth() / 3;
            if (prizes != null && prizes.size() > 0) {
                int len = (int) Math.sqrt(prizes.size());
                for (int x = 0; x < len * len; x++) {
                    LotteryHomePost.Prize prize = prizes.get(x);
                    int x1 = getPaddingLeft() + Math.abs(x) % len * width;
                    int y1 = getPaddingTop() + x / len * width;
                    int x2 = x1 + width;
                    int y2 = y1 + width;
                    Rect rect = new Rect(x1, y1, x2, y2);
                    Paint paint = new Paint();
                    paint.setColor(getContext().getResources().getColor(R.color.blue23));
                    canvas.drawRect(rect,paint);
                }
            }
    }

    private void drawPrize(Canvas canvas) {
            int width = getMeasuredWidth() / 3;
            if (prizes != null && prizes.size() > 0) {
                int len = (int) Math.sqrt(prizes.size());
                for (int x = 0; x < len * len; x++) {
                    LotteryHomePost.Prize prize = prizes.get(x);
                    int x1 = getPaddingLeft() + Math.abs(x) % len * width;
                    int y1 = getPaddingTop() + x / len * width;
                    int x2 = x1 + width;
                    int y2 = y1 + width;
                    // Insetting each side by width / 6 leaves the icon two thirds of the cell.
                    // With width 300, the first icon spans paddingLeft + 50 to paddingLeft + 250.
                    int left = x1 + width / 6;
                    int top = y1 + width / 6;
                    int right = x2 - width / 6;
                    int bottom = y2 - width / 6;
                    Rect rect = new Rect(left, top, right, bottom);
                    prize.setRect(rect);
                    Log.e(TAG,"prize.getIcon(): " + prize.getIcon());
                    canvas.drawBitmap(prize.getIcon(), null, rect, null);
                    Log.e(TAG,"drawPrize: x" + x);
                }
            }
    }

    @Override
    public void run() {

        // Each pass redraws the grid under the holder lock, so setPrizes and surfaceDestroyed
        // cannot interleave with a frame.
        while (mIsDrawing) {
            long start = System.currentTimeMillis();
            synchronized (mHolder) {

                Canvas mCanvas = mHolder.lockCanvas();
                // A measured width of 900 gives square cells of 300, and the icon rect below
                // insets each side by 50, matching drawPrize.
                int width = getMeasuredWidth() / 3;
                if (prizes != null && prizes.size() > 0) {
                    int len = (int) Math.sqrt(prizes.size());
                    for (int x = 0; x < len * len; x++) {
                        LotteryHomePost.Prize prize = prizes.get(x);
                        int x1 = getPaddingLeft() + Math.abs(x) % len * width;
                        int y1 = getPaddingTop() + x / len * width;
                        int x2 = x1 + width;
                        int y2 = y1 + width;

                        Rect rect = new Rect(x1 + width / 6, y1 + width / 6, x2 - width / 6, y2 - width / 6);
                        prize.setRect(rect);
                        Log.e(TAG,"prize.getIcon(): " + prize.getIcon());
                        mCanvas.drawBitmap(prize.getIcon(), null, rect, null);
                        Log.e(TAG,"drawPrize: x" + x);
                    }
                }
                mHolder.unlockCanvasAndPost(mCanvas);
            }
            long end = System.currentTimeMillis();
            int diffTime = (int) (end - start);

            // Spins with Thread.yield until more than TIME_IN_FRAME ms have passed since the frame
            // began, so a pass lasts at least 31 ms. A frame that already took longer skips the
            // wait.
            while (diffTime <= TIME_IN_FRAME) {
                diffTime = (int) (System.currentTimeMillis() - start);
                // 处理cpu资源
                Thread.yield();
            }
        }
    }

    private void draw() {
        try {
            // Draws into the mCanvas field and unlocks it in finally when it is non-null,
            // discarding any exception thrown while drawing.
            mCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            int width = getMeasuredWidth() / 3;
            if (prizes != null && prizes.size() > 0) {
                int len = (int) Math.sqrt(prizes.size());
                for (int x = 0; x < len * len; x++) {
                    LotteryHomePost.Prize prize = prizes.get(x);
                    int x1 = getPaddingLeft() + Math.abs(x) % len * width;
                    int y1 = getPaddingTop() + x / len * width;
                    int x2 = x1 + width;
                    int y2 = y1 + width;
                    Rect rect = new Rect(x1, y1, x2, y2);
                    Paint paint = new Paint();
                    paint.setColor(getContext().getResources().getColor(R.color.blue23));
                    mCanvas.drawRect(rect,paint);
                }
            }
        } catch (Exception e) {
        } finally {

            if (mCanvas != null)
                mHolder.unlockCanvasAndPost(mCanvas);
        }
    }
}
