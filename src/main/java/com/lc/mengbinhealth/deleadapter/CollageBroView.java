/*
 * A one-row vlayout section on a group-buy page. It tints a background with the app's stored main
 * colour, shows how many people have joined, and fills two UPMarqueeView carousels. The first
 * carousel gets one page per entry in onelist. The second gets pages of two open groups each, with
 * avatar, name, people still needed, a countdown and a button that opens CollageDetailsActivity.
 * Both page lists are fields that are cleared and rebuilt on every bind, so the carousels follow
 * the CollageBroItem as it is at bind time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CollageDetailsActivity;
import com.lc.mengbinhealth.conn.CollageGroupPost;
import com.lc.mengbinhealth.recycler.item.CollageBroItem;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.CollageRushView;
import com.lc.mengbinhealth.view.UPMarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollageBroView extends DelegateAdapter.Adapter<CollageBroView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private CollageBroItem collageBroItem;
    /**
     * Pages for the upone carousel. The list is reused across binds and emptied at the start of
     * setOneUpqree.
     */
    private List<View> oneviews = new ArrayList<>();
    /**
     * Pages for upmarquueview, each with up to two groups. The list is emptied at the start of
     * setUpMarquee.
     */
    private List<View> views = new ArrayList<>();


    public CollageBroView(Activity activity, CollageBroItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        collageBroItem = banners;

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollageBroView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.collage_good_detail_bro, parent, false)));
    }

    @Override
    public void onBindViewHolder(CollageBroView.ViewHolder holder, int position) {
        // The background is reloaded from the resource on each bind, so the tint below starts from
        // the base shape rather than from an earlier tint.
        holder.bg.setBackgroundResource(R.drawable.shape_d0_solid_corners7_top);
        if(!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            // mutate() gives this view its own drawable state, so changing its colour does not
            // change other views that use the same shape resource. The cast requires the resource
            // to be a gradient (shape) drawable.
            GradientDrawable myGrad = (GradientDrawable)holder.bg.getBackground().mutate();
            // An alpha of 40 out of 255 (about 16%) over the stored RGB gives a faint wash of the
            // main colour. For example, stored 255,0,0 gives ARGB 40,255,0,0.
            myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(),BaseApplication.BasePreferences.getGreen(),BaseApplication.BasePreferences.getBlue()));
        }else{
            // With no main colour stored, the untinted shape stays.
            holder.bg.setBackgroundResource(R.drawable.shape_d0_solid_corners7_top);
        }
        ChangeUtils.setImageColor(holder.imageView);
        ChangeUtils.setTextColor(holder.numner);
        // The join count is placed inside a fixed phrase. For example, number 12 gives 已有12人拼.
        holder.numner.setText("已有" + collageBroItem.number + "人拼");
        setOneUpqree(collageBroItem, holder);
        // When there are no open groups, the second carousel is hidden and setUpMarquee is
        // skipped, so its pages are not rebuilt.
        if(collageBroItem.collageingGroupLists.size() > 0) {
            holder.upmarquueview.setVisibility(View.VISIBLE);
            setUpMarquee(collageBroItem, holder);
        }else{
            holder.upmarquueview.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for the single row that getItemCount reports.
        return 9;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
    /**
     * Builds one page per onelist entry that shows user and state joined with no separator. For
     * example, user "A" and state "B" give "AB". An empty onelist hands the carousel an empty page
     * list.
     */
    private void setOneUpqree(CollageBroItem info, ViewHolder holder) {
        oneviews.clear();
        TextView textView;
        for (int i = 0; i < info.onelist.size(); i++) {
            CollageGroupPost.GroupMsgListItem item = info.onelist.get(i);
            View moreView = View.inflate(activity, R.layout.item_collage_bro_one,null);
            // Each page goes through the same screen-scaling helper as the row itself.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) moreView);
            textView = moreView.findViewById(R.id.collage_one_one);
            textView.setText(item.user + item.state);
            oneviews.add(moreView);
        }
        holder.upone.setViews(oneviews);
    }

    /**
     * Puts consecutive groups on one page: i steps by 2, slot 1 takes index i and slot 2 takes
     * index i+1. With 5 groups, i runs 0, 2, 4 and gives 3 pages. On the last page get(5) throws,
     * and the catch hides the second slot.
     */
    private void setUpMarquee(CollageBroItem info, ViewHolder holder) {
        views.clear();
        for (int i = 0; i < info.collageingGroupLists.size(); i = i + 2) {
            // Inflated with a null parent, so the root's XML layout params are not applied. The
            // cast requires the root of item_collage_bro to be a LinearLayout.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_collage_bro, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            RoundedImageView mItemBroAvatar1, mItemBroAvatar2;
            TextView mItemBroName1, mItemBroName2, mItemBroPerson1, mItemBroPerson2, mItemBroQct1, mItemBroQct2;
            CollageRushView mItemBroCollrush2, mItemBroCollrush1;
            RelativeLayout mItemBroRl1, mItemBroRl2;
            mItemBroAvatar1 = moreView.findViewById(R.id.item_bro_avatar1);
            mItemBroName1 = moreView.findViewById(R.id.item_bro_name1);
            mItemBroPerson1 = moreView.findViewById(R.id.item_bro_person1);
            mItemBroCollrush1 = moreView.findViewById(R.id.item_bro_collrush1);

            mItemBroQct1 = moreView.findViewById(R.id.item_bro_qct1);
            mItemBroRl1 = moreView.findViewById(R.id.item_bro_rl1);
            mItemBroAvatar2 = moreView.findViewById(R.id.item_bro_avatar2);
            mItemBroName2 = moreView.findViewById(R.id.item_bro_name2);
            mItemBroPerson2 = moreView.findViewById(R.id.item_bro_person2);
            mItemBroCollrush2 = moreView.findViewById(R.id.item_bro_collrush2);

            mItemBroQct2 = moreView.findViewById(R.id.item_bro_qct2);
            mItemBroRl2 = moreView.findViewById(R.id.item_bro_rl2);
            // Any exception while slot 1 is filled hides the whole slot, so the slot is never left
            // half filled.
            try{
                ChangeUtils.setViewColor(mItemBroQct1);
                // The local is declared inside the try and is effectively final, so the countdown
                // and click callbacks below can capture it.
                CollageBroItem.CollageingGroupList collageingGroupList = info.collageingGroupLists.get(i);
                Glide.with(activity).load(collageingGroupList.avatar).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into(mItemBroAvatar1);
                mItemBroName1.setText(collageingGroupList.nickname);
                mItemBroPerson1.setText(MoneyUtils.setMiddleRedColor(activity,"还差" + collageingGroupList.surplus_num + "人成团",2,2, R.color.s20));
                ChangeUtils.setTextColor(mItemBroPerson1);
                // The service is reached through a callback. The countdown key is COLLAGEBRO
                // followed by the group's attach id, so each group has its own timer key, and
                // continue_time is passed with it.
                CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                    @Override
                    public void onService(CountDownService countDownService) {

                        countDownService.countDown(TimeContact.COLLAGEBRO + collageingGroupList.group_activity_attach_id , collageingGroupList.continue_time, new CountDownService.OnTimerStateCallBack() {

                            @Override
                            public void onTimerState(boolean isOver) throws Exception {

                                // While the timer reports it is not over, a new GoodTitleItem is
                                // posted on the default EventBus.
                                if (!isOver) {
                                    EventBus.getDefault().post(new GoodTitleItem());
                                }
                            }
                        });
                        // The rush view gets the same key string that was passed to countDown,
                        // which ties it to this group's timer.
                        mItemBroCollrush1.setTimerTag(TimeContact.COLLAGEBRO + collageingGroupList.group_activity_attach_id);
                    }
                });
                mItemBroQct1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the group's details and passes the attach id under the extra name
                        // integral_order_id.
                        activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", collageingGroupList.group_activity_attach_id));
                    }
                });
                mItemBroRl1.setVisibility(View.VISIBLE);
            }catch (Exception e){
                mItemBroRl1.setVisibility(View.GONE);
            }
            // Slot 2 repeats slot 1 for index i+1. When the group count is odd, this slot throws
            // on the last page and is hidden.
            try{
                ChangeUtils.setViewColor(mItemBroQct2);
                CollageBroItem.CollageingGroupList collageingGroupList = info.collageingGroupLists.get(i+1);
                Glide.with(activity).load(collageingGroupList.avatar).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into(mItemBroAvatar2);
                mItemBroName2.setText(collageingGroupList.nickname);
                mItemBroPerson2.setText(MoneyUtils.setMiddleRedColor(activity,"还差" + collageingGroupList.surplus_num + "人成团",2,2,R.color.s20));
                ChangeUtils.setTextColor(mItemBroPerson2);
                CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                    @Override
                    public void onService(CountDownService countDownService) {

                        countDownService.countDown(TimeContact.COLLAGEBRO + collageingGroupList.group_activity_attach_id , collageingGroupList.continue_time, new CountDownService.OnTimerStateCallBack() {

                            @Override
                            public void onTimerState(boolean isOver) throws Exception {

                                if (!isOver) {
                                    EventBus.getDefault().post(new GoodTitleItem());
                                }
                            }
                        });
                        mItemBroCollrush2.setTimerTag(TimeContact.COLLAGEBRO + collageingGroupList.group_activity_attach_id);
                    }
                });
                mItemBroQct2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", collageingGroupList.group_activity_attach_id));
                    }
                });
                mItemBroRl2.setVisibility(View.VISIBLE);
            }catch (Exception e){
                mItemBroRl2.setVisibility(View.GONE);
            }

            // A page is added even when a slot is hidden, so each pair of indices gives exactly
            // one page.
            views.add(moreView);
        }
        // The carousel gets the rebuilt list, with ceil(n/2) pages for n open groups.
        holder.upmarquueview.setViews(views);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_bro_iv)
        ImageView imageView;
        @BindView(R.id.collage_bro_tv)
        TextView numner;
        @BindView(R.id.collage_bro_bg)
        LinearLayout bg;
        @BindView(R.id.collage_bro_upone)
        UPMarqueeView upone;
        @BindView(R.id.collage_bro_upmarquueview)
        UPMarqueeView upmarquueview;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
