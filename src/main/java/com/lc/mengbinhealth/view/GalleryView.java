/*
 * Carousel child that turns each Item into a new PhotoView and loads its image through
 * GlideLoader. Only AdvertItem.PicItem entries supply a URL. Any other Item is still loaded, with
 * an empty string.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.pager.CarouselChild;
import com.fenrilio.helper.photo.PhotoView;

public class GalleryView extends CarouselChild<Item> {

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getView(Item pic) {
        PhotoView photoView = new PhotoView(getContext());
        String url="";
        if(pic instanceof AdvertItem.PicItem)
            url=((AdvertItem.PicItem)pic).picUrl;
        GlideLoader.getInstance().get(getContext(),url,photoView);
        return photoView;
    }
}
