/*
 * Evaluates points on quadratic and cubic Bezier curves in Bernstein form, one coordinate at a
 * time. Each call returns a new PointF and does not write to the input points.
 */
package com.lc.mengbinhealth.view;

import android.graphics.PointF;

public class BezierCurve {
    // 二阶,时间t，起始点p0，终点p2，控制点p1
    // 功能：根据起始点、终止点、控制点及时间返回该时间点二阶贝塞尔曲线的位置
    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2) {
        PointF b = new PointF();
        // t is not clamped. A t of 0 gives p0 and 1 gives p2, while values outside 0..1
        // extrapolate past the ends. Example: p0=(0,0), p1=(1,2), p2=(2,0), t=0.5 gives t1=0.5,
        // x=2*0.5*0.5*1+0.25*2=1 and y=2*0.25*2=1, so the point is (1,1).
        float t1 = 1 - t;
        b.x = p0.x * t1 * t1 + 2 * t * t1 * p1.x + t * t * p2.x;
        b.y = p0.y * t1 * t1 + 2 * t * t1 * p1.y + t * t * p2.y;
        return b;
    }

    // 三阶,时间t，起始点p0，终点p3，控制点p1、p2
    // 功能：根据起始点、终止点、控制点及时间返回该时间点三阶贝塞尔曲线的位置
    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF b = new PointF();
        // The weights t1 cubed, 3*t*t1 squared, 3*t squared*t1 and t cubed sum to 1. At t=0.5 they
        // are 0.125, 0.375, 0.375 and 0.125, so p0=(0,0), p1=p2=(2,4), p3=(4,0) give (2,3).
        float t1 = 1 - t;
        b.x = p0.x * t1 * t1 * t1 +
                3 * p1.x * t * t1 * t1 +
                3 * p2.x * t * t * t1 +
                p3.x * t * t * t;
        b.y = p0.y * t1 * t1 * t1 +
                3 * p1.y * t * t1 * t1 +
                3 * p2.y * t * t * t1 +
                p3.y * t * t * t;
        return b;
    }
}
