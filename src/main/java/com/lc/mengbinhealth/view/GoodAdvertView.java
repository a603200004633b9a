/*
 * Carousel of advert pictures: each AdvertItem.PicItem becomes an inflated, screen-scaled page
 * with its image loaded by GlideLoader. A play button appears only on position 0 when a video URL
 * is present. Taps on the image or the play button both pass the item's position to the registered
 * onItemClickCallBack, if one is set. It also supplies centred, padded indicator dots that switch
 * between gray and yellow circular drawables.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.pager.CarouselChild;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class GoodAdvertView extends CarouselChild<AdvertItem.PicItem> {

    /**
     * Kept from the constructor; getView itself uses getContext() instead.
     */
    public Context context;

    public GoodAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    protected boolean isPlay() {
        return true;
    }

    @Override
    protected View getView(final AdvertItem.PicItem picBean) {
        View view = View.inflate(getContext(), R.layout.item_advertview, null);
        // Scaling is applied to the whole inflated tree before the child views are fetched; with a
        // null parent the root carries no layout params until the carousel adds it.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        final ImageView iv = view.findViewById(R.id.item_goodadvert_iv);
        final ImageView play=view.findViewById(R.id.item_goodadvert_play);
        // the play button is shown only on the first page when it has a video
        if(picBean.position==0&&!TextUtil.isNull(picBean.videoUrl))
            play.setVisibility(View.VISIBLE);
        else
            play.setVisibility(View.INVISIBLE);
        // Both listeners read onItemClickCallBack at tap time, so a callback set after the page
        // was built still receives taps, and taps do nothing while it is null.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickCallBack!=null)
                onItemClickCallBack.onItemClick(picBean.position);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickCallBack!=null)
                    onItemClickCallBack.onItemClick(picBean.position);
            }
        });
        GlideLoader.getInstance().get(getContext(),picBean.picUrl,iv);
        return view;
    }

    @Override
    protected View indicatorLayout(LinearLayout layout) {
        layout.setGravity(Gravity.CENTER);
        // Pads the indicator row by a scaled 15 on every side around the centred dots.
        ScaleScreenHelperFactory.getInstance().loadViewPadding(layout, 15, 15, 15, 15);
        return layout;
    }

    @Override
    protected View indicator(View view) {
        // Each dot is a scaled 10 by 10 square with 5 on its left and right, so neighbouring dots
        // sit 10 apart.
        ScaleScreenHelperFactory.getInstance().loadViewWidthHeight(view, 10, 10);
        ScaleScreenHelperFactory.getInstance().loadViewMargin(view, 5, 0, 5, 0);
        return view;
    }

    @Override
    protected int indicatorOff() {
        return R.drawable.shape_gray_circular;
    }

    @Override
    protected int indicatorOn() {
        return R.drawable.shape_yellow_circular;
    }

    public interface onItemClickCallBack{
        void onItemClick(int posion);
    }

    /**
     * Public and null until setOnItemClickCallBack or a direct assignment provides one.
     */
    public onItemClickCallBack onItemClickCallBack;

    public void setOnItemClickCallBack(GoodAdvertView.onItemClickCallBack onItemClickCallBack){
        this.onItemClickCallBack=onItemClickCallBack;
    }
}
