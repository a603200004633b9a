/*
 * Lazily created singleton that loads URLs into ImageViews with Glide. It picks the request
 * manager from whatever owner is passed, so loads follow that owner's lifecycle. init sets the
 * default placeholder and error drawables used when a call gives none.
 */
package com.fenrilio.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 用 Glide 加载网络图片，带默认的占位图与出错图
 */
public class GlideLoader {

    private static GlideLoader instance;

    private int placeholder;

    private int error;

    public static GlideLoader getInstance() {
        if (instance == null) {
            instance = new GlideLoader();
        }
        return instance;
    }

    /**
     * Resource ids; leaving error at 0 makes failures fall back to the placeholder.
     */
    public void init(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
    }

    /**
     * with 为 Fragment、Activity 或 Context
     */
    private RequestManager with(Object with, ImageView imageView) {
        if (with instanceof Fragment) {
            return Glide.with((Fragment) with);
        } else if (with instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) with);
        } else if (with instanceof Activity) {
            return Glide.with((Activity) with);
        } else if (with instanceof Context) {
            return Glide.with((Context) with);
        }
        // A null owner or any other type falls back to the ImageView's own context.
        return Glide.with(imageView.getContext());
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(String url, ImageView imageView, int placeholder) {
        get(imageView.getContext(), url, imageView, placeholder);
    }

    public void get(Object with, String url, ImageView imageView) {
        get(with, url, imageView, placeholder);
    }

    public void get(Object with, String url, ImageView imageView, int placeholder) {
        // Glide rejects loads for a destroyed Activity, so loads for one that is finishing are
        // skipped.
        if (with instanceof Activity && ((Activity) with).isFinishing()) {
            return;
        }
        // When error is unset (0), the placeholder is also shown on failure.
        with(with, imageView).load(url).placeholder(placeholder).error(error != 0 ? error : placeholder).into(imageView);
    }

    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    public void stop(Context context) {
        // Pauses the requests of the request manager for that context until resume is called.
        Glide.with(context).pauseRequests();
    }
}
