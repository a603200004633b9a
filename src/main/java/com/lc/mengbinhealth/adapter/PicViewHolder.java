/*
 * Base class for banner pages. createView builds one center-cropped ImageView per holder. onBind
 * loads file(data) into it and sets a click listener that calls open with the same data.
 * Subclasses decide only the picture and the tap target.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.mengbinhealth.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * One banner page: the picture that file() names; a tap calls open().
 */
public abstract class PicViewHolder<T> implements MYViewHolder<T> {
    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(final Context context, int position, final T data) {
        GlideLoader.getInstance().get(file(data), imageView);
        // A new listener replaces the old one on every bind, so a reused view always opens the
        // data bound last.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(context, data);
            }
        });
    }

    protected abstract String file(T data);

    protected abstract void open(Context context, T data);
}
