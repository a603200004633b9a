/*
 * Starts and stops loading animations held in static fields, so at most one rotation animator and
 * one frame animation exist at a time across all callers. Each show method creates its animation
 * on the first call and later only restarts it if it is not running. dismiss stops whichever one
 * is running and clears its field, so the next show call builds it again.
 */
package com.lc.mengbinhealth.utils;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class LoadingUtils {

    private static AnimationDrawable animationDrawable;

    private static ObjectAnimator rotationAnimator;


    public static void showRotationLoading(ImageView imageView) {
        //先旋转
        if (rotationAnimator == null) {
            // The animator is created on the first call, and later calls point it at the given
            // view before restarting it. The rotation runs once over 500 ms with no repeat set.
            rotationAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
            rotationAnimator.setDuration(500);
            rotationAnimator.start();
        } else {
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.setTarget(imageView);
                rotationAnimator.start();
            }
        }

    }


    public static void showAnimationDrawableLoading(ImageView imageView) {
        if (animationDrawable == null) {
            // The view's background has to be an AnimationDrawable. setOneShot(false) makes the
            // frames loop until dismiss stops them.
            animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        } else {
            // Later calls restart the drawable taken on the first call, not the background of the
            // view passed now.
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    public static void dismiss() {
        if (rotationAnimator != null) {
            // The field is cleared only if the animator is still running. A rotation that has
            // already finished its single 500 ms turn keeps its animator, which the next show call
            // points at the new view.
            if (rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
        }
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                animationDrawable = null;
            }
        }
    }
}
