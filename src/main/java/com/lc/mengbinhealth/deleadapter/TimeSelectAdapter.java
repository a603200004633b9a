/*
 * Shows rows of up to four start times for one day, greys out the times that are at least 25
 * minutes past or appear in an exclusion list, and lets the user pick one time across the whole
 * list. setDate must be called before rows are drawn, because getView reads the date, the current
 * time and the exclusion array on every bind. Tapping a time clears every selection flag in all
 * rows, marks the tapped time and its row, fills a new inner Adapter with six sub-times 5 minutes
 * apart, and attaches it to that row's horizontal RecyclerView. The same adapter is kept in the
 * subAdapter field, and getView attaches it again whenever the selected row is redrawn. The inner
 * Adapter allows one chosen sub-time at a time, and two static helpers convert between "yyyy-MM-dd
 * HH:mm" text and millisecond timestamps.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.SubTimeBean;
import com.lc.mengbinhealth.entity.TimeSelectBean;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ListView adapter whose row state (isSelect on each row, enable on each slot) is stored in the
 * row objects themselves, so redrawing a row always repaints from that data rather than from
 * whatever a recycled view still shows.
 */
public class TimeSelectAdapter extends BaseAdapter {
    /**
     * The empty list is replaced in the constructor, so this field holds the caller's own list,
     * and the flags that the click handlers write are visible to the caller through the same
     * objects.
     */
    private List<TimeSelectBean> mSelectBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Date part of every slot. It is joined with a space and a slot time to form the "yyyy-MM-dd
     * HH:mm" text that dateToTimestamp parses and that mExceptArray entries are compared against.
     */
    private String mDate;
    /**
     * Sub-time adapter of the most recently tapped slot, shared by all rows. It stays null until
     * the first tap, and getView puts it back on the selected row's RecyclerView.
     */
    private Adapter subAdapter;
    /**
     * Reference instant for both the 25-minute past check on slots and the enabled check on
     * sub-times. It is parsed with the same "yyyy-MM-dd HH:mm" pattern.
     */
    private String current_time;
    /**
     * Full "date time" strings whose slots are shown grey and unclickable. Matching uses equals on
     * the exact text mDate + " " + time, so "9:00" would not match "09:00". The array must be
     * non-null by the time rows are drawn, because getView reads its length.
     */
    private String[] mExceptArray;
    /**
     * The context is used to inflate rows and to look up colours in both this adapter and the
     * inner one.
     */
    public TimeSelectAdapter(List<TimeSelectBean> timeSelectBeans, Context context) {
        this.mContext = context;
        this.mSelectBeans = timeSelectBeans;
    }

    /**
     * Stores the three inputs that every getView call reads. It does not call
     * notifyDataSetChanged, so rows already on screen keep their old painting until the list is
     * redrawn.
     */
    public void setDate(String date,String current_time,String[] exceptArray) {
        this.mDate = date;
        this.current_time = current_time;
        this.mExceptArray = exceptArray;
    }

    @Override
    public int getCount() {
        // One row per TimeSelectBean, and each row lays out its own list of one to four slots.
        return mSelectBeans.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the TimeSelectBean at that position, typed as Object to fit the BaseAdapter
        // contract.
        return mSelectBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Views are looked up once and cached in the tag. A recycled view carries state from
        // another row, which is why every branch below sets visibility, background, text colour
        // and clickability explicitly rather than relying on layout defaults.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time_select_layout, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tv0 = convertView.findViewById(R.id.tv0);
            viewHolder.tv1 = convertView.findViewById(R.id.tv1);
            viewHolder.tv2 = convertView.findViewById(R.id.tv2);
            viewHolder.tv3 = convertView.findViewById(R.id.tv3);
            viewHolder.ll_item = convertView.findViewById(R.id.ll_item);
            viewHolder.ll_sub = convertView.findViewById(R.id.ll_sub);
            viewHolder.recyclerView = convertView.findViewById(R.id.rv);
            //初始化时间选择区域
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The slot count decides how many of the four TextViews show. Unused ones are made
        // INVISIBLE, not GONE, so the visible slots keep their place in the layout. Counts outside
        // 1 to 4 match no case and leave the recycled views as they were.
        switch (mSelectBeans.get(position).beans.size()) {
            case 1:
                // The text is still set when it is empty, so a recycled view loses the previous
                // row's time. The painting pass below then parses mDate + " " alone, which fails
                // and yields 0, so the hidden slot is also painted grey and unclickable.
                if (mSelectBeans.get(position).beans.size() == 1 && TextUtils.isEmpty(mSelectBeans.get(position).beans.get(0).time)) {
                    //time字段为空则表示不显示时间
                    viewHolder.tv0.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tv0.setVisibility(View.VISIBLE);
                }
                viewHolder.tv0.setText(mSelectBeans.get(position).beans.get(0).time);
                // In single-slot rows only tv0 takes part in painting and clicks, so hiding the
                // other three is all that keeps old times from showing.
                viewHolder.tv1.setVisibility(View.INVISIBLE);
                viewHolder.tv2.setVisibility(View.INVISIBLE);
                viewHolder.tv3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // Rows with several slots set tv0 visible unconditionally, because a recycled view
                // may have hidden it for an empty single-slot row.
                viewHolder.tv0.setVisibility(View.VISIBLE);
                viewHolder.tv0.setText(mSelectBeans.get(position).beans.get(0).time);
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText(mSelectBeans.get(position).beans.get(1).time);
                viewHolder.tv2.setVisibility(View.INVISIBLE);
                viewHolder.tv3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                viewHolder.tv0.setVisibility(View.VISIBLE);
                viewHolder.tv0.setText(mSelectBeans.get(position).beans.get(0).time);
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText(mSelectBeans.get(position).beans.get(1).time);
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv2.setText(mSelectBeans.get(position).beans.get(2).time);
                viewHolder.tv3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                // In a four-slot row every TextView is used, so each one has to be made visible
                // and given its own time.
                viewHolder.tv0.setVisibility(View.VISIBLE);
                viewHolder.tv0.setText(mSelectBeans.get(position).beans.get(0).time);
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText(mSelectBeans.get(position).beans.get(1).time);
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv2.setText(mSelectBeans.get(position).beans.get(2).time);
                viewHolder.tv3.setVisibility(View.VISIBLE);
                viewHolder.tv3.setText(mSelectBeans.get(position).beans.get(3).time);
                break;
        }

        // Each visible slot passes through the same three-way decision: too late, then excluded,
        // then open. For example, a slot at 09:00 seen at 09:25 gives 09:25 >= 09:00 + 25 min, so
        // it turns grey; at 09:24 it goes on to the exclusion check.
        if(mSelectBeans.get(position).beans.size() == 1){
            // With a slot time of 09:00 this is mDate followed by " 09:00". This exact text is
            // what an exclusion entry has to equal.
            String time0 = mDate+" "+mSelectBeans.get(position).beans.get(0).time;
            //当前时间之前不可选
            if(dateToTimestamp(current_time)>=dateToTimestamp(time0)+(1000*60*25)){
                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv0.setClickable(false);
                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                // Every non-matching entry repaints the slot as open, and a matching entry
                // repaints it grey and stops the loop. The final state is therefore grey if any
                // entry matches and open otherwise. An empty array goes to the else branch, which
                // paints the same open state.
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time0)){
                            viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv0.setClickable(false);
                            viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        } else {
                            // Here enable true marks the slot the user tapped, which gets a filled
                            // background and white text. Otherwise the slot gets an outlined
                            // background with a 1 dp stroke and text colour set by ChangeUtils.
                            if (mSelectBeans.get(position).beans.get(0).enable) {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv0);
                                viewHolder.tv0.setClickable(true);
                                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);//修改背景，这里是通过修改样式中的drawable修改的
                                ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));//修改边框颜色
                                viewHolder.tv0.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv0);//修改字体颜色
                            }
                        }
                    }
                } else {
                    // Same open painting as in the loop, used when there are no exclusions to
                    // compare.
                    if (mSelectBeans.get(position).beans.get(0).enable) {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv0);
                        viewHolder.tv0.setClickable(true);
                        viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                        viewHolder.tv0.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv0);
                    }
                }
            }

        }else if(mSelectBeans.get(position).beans.size() == 2){
            // In two-slot rows tv0 and tv1 are judged independently, so one can be grey while the
            // other stays open on the same row.
            String time0 = mDate+" "+mSelectBeans.get(position).beans.get(0).time;

            // Same 25-minute test as in single-slot rows, applied to the first slot's time.
            if(dateToTimestamp(current_time)>=dateToTimestamp(time0)+(1000*60*25)){
                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv0.setClickable(false);
                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time0)){
                            viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv0.setClickable(false);
                            viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        } else {
                            if (mSelectBeans.get(position).beans.get(0).enable) {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv0);
                                viewHolder.tv0.setClickable(true);
                                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                                viewHolder.tv0.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv0);
                            }
                        }
                    }
                } else {
                    if (mSelectBeans.get(position).beans.get(0).enable) {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv0);
                        viewHolder.tv0.setClickable(true);
                        viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                        viewHolder.tv0.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv0);
                    }
                }
            }

            // The second slot pairs tv1 with beans.get(1). Index and view have to stay in step, or
            // a slot's colour would follow another slot's time.
            String time1 = mDate+" "+mSelectBeans.get(position).beans.get(1).time;
            // A second slot can still be open when the first has already passed, for example 09:00
            // and 09:30 seen at 09:40.
            if(dateToTimestamp(current_time)>=dateToTimestamp(time1)+(1000*60*25)){
                viewHolder.tv1.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv1.setClickable(false);
                viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time1)){
                            viewHolder.tv1.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv1.setClickable(false);
                            viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            // The selected-or-outlined choice reads this slot's own enable flag,
                            // not the first slot's.
                            if (mSelectBeans.get(position).beans.get(1).enable) {
                                viewHolder.tv1.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv1);
                                viewHolder.tv1.setClickable(true);
                                viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv1.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv1, ConvertUtils.dp2px(1));
                                viewHolder.tv1.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv1);
                            }
                        }
                    }
                }else {
                    if (mSelectBeans.get(position).beans.get(1).enable) {
                        viewHolder.tv1.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv1);
                        viewHolder.tv1.setClickable(true);
                        viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv1.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv1, ConvertUtils.dp2px(1));
                        viewHolder.tv1.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv1);
                    }
                }
            }
        }else if(mSelectBeans.get(position).beans.size() == 3){
            // Three-slot rows repeat the per-slot decision for tv0, tv1 and tv2. tv3 was already
            // made INVISIBLE by the switch above.
            String time0 = mDate+" "+mSelectBeans.get(position).beans.get(0).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time0)+(1000*60*25)){
                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv0.setClickable(false);
                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time0)){
                            viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv0.setClickable(false);
                            viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(0).enable) {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv0);
                                viewHolder.tv0.setClickable(true);
                                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                                viewHolder.tv0.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv0);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(0).enable) {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv0);
                        viewHolder.tv0.setClickable(true);
                        viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                        viewHolder.tv0.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv0);
                    }
                }
            }

            // The second of three slots uses index 1, following the same rules as tv0.
            String time1 = mDate+" "+mSelectBeans.get(position).beans.get(1).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time1)+(1000*60*25)){
                viewHolder.tv1.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv1.setClickable(false);
                viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time1)){
                            viewHolder.tv1.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv1.setClickable(false);
                            viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(1).enable) {
                                viewHolder.tv1.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv1);
                                viewHolder.tv1.setClickable(true);
                                viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv1.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv1, ConvertUtils.dp2px(1));
                                viewHolder.tv1.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv1);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(1).enable) {
                        viewHolder.tv1.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv1);
                        viewHolder.tv1.setClickable(true);
                        viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv1.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv1, ConvertUtils.dp2px(1));
                        viewHolder.tv1.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv1);
                    }
                }
            }

            // The third slot pairs tv2 with beans.get(2), and only three-slot and four-slot rows
            // reach this view.
            String time2 = mDate+" "+mSelectBeans.get(position).beans.get(2).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time2)+(1000*60*25)){
                viewHolder.tv2.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv2.setClickable(false);
                viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time2)){
                            viewHolder.tv2.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv2.setClickable(false);
                            viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(2).enable) {
                                viewHolder.tv2.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv2);
                                viewHolder.tv2.setClickable(true);
                                viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv2.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv2, ConvertUtils.dp2px(1));
                                viewHolder.tv2.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv2);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(2).enable) {
                        viewHolder.tv2.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv2);
                        viewHolder.tv2.setClickable(true);
                        viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv2.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv2, ConvertUtils.dp2px(1));
                        viewHolder.tv2.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv2);
                    }
                }
            }
        }else if(mSelectBeans.get(position).beans.size() == 4){
            // Four-slot rows fill every TextView, each slot judged on its own time, exclusions and
            // enable flag.
            String time0 = mDate+" "+mSelectBeans.get(position).beans.get(0).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time0)+(1000*60*25)){
                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv0.setClickable(false);
                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time0)){
                            viewHolder.tv0.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv0.setClickable(false);
                            viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(0).enable) {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv0);
                                viewHolder.tv0.setClickable(true);
                                viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                                viewHolder.tv0.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv0);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(0).enable) {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv0);
                        viewHolder.tv0.setClickable(true);
                        viewHolder.tv0.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv0.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv0, ConvertUtils.dp2px(1));
                        viewHolder.tv0.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv0);
                    }
                }
            }

            // The second slot of a four-slot row, matched by exact text against the exclusion
            // entries.
            String time1 = mDate+" "+mSelectBeans.get(position).beans.get(1).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time1)+(1000*60*25)){
                viewHolder.tv1.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv1.setClickable(false);
                viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time1)){
                            viewHolder.tv1.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv1.setClickable(false);
                            viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(1).enable) {
                                viewHolder.tv1.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv1);
                                viewHolder.tv1.setClickable(true);
                                viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv1.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv1, ConvertUtils.dp2px(1));
                                viewHolder.tv1.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv1);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(1).enable) {
                        viewHolder.tv1.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv1);
                        viewHolder.tv1.setClickable(true);
                        viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv1.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv1, ConvertUtils.dp2px(1));
                        viewHolder.tv1.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv1);
                    }
                }

            }

            // The third slot of a four-slot row, using the same 25-minute grace as the others.
            String time2 = mDate+" "+mSelectBeans.get(position).beans.get(2).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time2)+(1000*60*25)){
                viewHolder.tv2.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv2.setClickable(false);
                viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time2)){
                            viewHolder.tv2.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv2.setClickable(false);
                            viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(2).enable) {
                                viewHolder.tv2.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv2);
                                viewHolder.tv2.setClickable(true);
                                viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv2.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv2, ConvertUtils.dp2px(1));
                                viewHolder.tv2.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv2);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(2).enable) {
                        viewHolder.tv2.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv2);
                        viewHolder.tv2.setClickable(true);
                        viewHolder.tv2.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv2.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv2, ConvertUtils.dp2px(1));
                        viewHolder.tv2.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv2);
                    }
                }
            }

            // Only four-slot rows paint tv3. In smaller rows it keeps its recycled colours but
            // stays INVISIBLE.
            String time3 = mDate+" "+mSelectBeans.get(position).beans.get(3).time;
            if(dateToTimestamp(current_time)>=dateToTimestamp(time3)+(1000*60*25)){
                viewHolder.tv3.setBackgroundResource(R.drawable.time_select_bg);
                viewHolder.tv3.setClickable(false);
                viewHolder.tv3.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }else{
                if(mExceptArray.length>0){
                    for(int i=0;i<mExceptArray.length;i++){
                        if(mExceptArray[i].equals(time3)){
                            viewHolder.tv3.setBackgroundResource(R.drawable.time_select_bg);
                            viewHolder.tv3.setClickable(false);
                            viewHolder.tv3.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
                            break;
                        }else{
                            if (mSelectBeans.get(position).beans.get(3).enable) {
                                viewHolder.tv3.setBackgroundResource(R.drawable.time_selected_bg);
                                ChangeUtils.setViewColor(viewHolder.tv3);
                                viewHolder.tv3.setClickable(true);
                                viewHolder.tv3.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                viewHolder.tv3.setBackgroundResource(R.drawable.time_select_enable_bg);
                                ChangeUtils.setstroke(viewHolder.tv3, ConvertUtils.dp2px(1));
                                viewHolder.tv3.setClickable(true);
                                ChangeUtils.setTextColor(viewHolder.tv3);
                            }
                        }
                    }
                }else{
                    if (mSelectBeans.get(position).beans.get(3).enable) {
                        viewHolder.tv3.setBackgroundResource(R.drawable.time_selected_bg);
                        ChangeUtils.setViewColor(viewHolder.tv3);
                        viewHolder.tv3.setClickable(true);
                        viewHolder.tv3.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        viewHolder.tv3.setBackgroundResource(R.drawable.time_select_enable_bg);
                        ChangeUtils.setstroke(viewHolder.tv3, ConvertUtils.dp2px(1));
                        viewHolder.tv3.setClickable(true);
                        ChangeUtils.setTextColor(viewHolder.tv3);
                    }
                }
            }
        }








        // setOnClickListener makes a view clickable, so the state painted above is kept here and
        // put back once the listeners are set.
        boolean clickable0 = viewHolder.tv0.isClickable();
        boolean clickable1 = viewHolder.tv1.isClickable();
        boolean clickable2 = viewHolder.tv2.isClickable();
        boolean clickable3 = viewHolder.tv3.isClickable();
        // The lambda captures this bind's position and viewHolder. Because the listener is
        // replaced on every getView, a recycled view always acts for the row it currently shows.
        viewHolder.tv0.setOnClickListener(view -> {
            // Clearing every row and every slot keeps at most one selection across the whole list,
            // not just within this row.
            for (TimeSelectBean bean : mSelectBeans) {
                bean.isSelect = false;
                for (TimeSelectBean.Bean tmpBean : bean.beans) {
                    tmpBean.enable = false;
                }
            }
            // This is the flag that the painting pass reads to show the slot as selected.
            mSelectBeans.get(position).beans.get(0).enable = true;
            String time = mDate+" "+mSelectBeans.get(position).beans.get(0).time;
            // Millisecond start of the tapped slot, used as the base of the sub-times.
            long formatTime = dateToTimestamp(time);
            mSelectBeans.get(position).isSelect = true;
            List<SubTimeBean> subTimeBeans = new ArrayList<>();
            // Builds six sub-times 300,000 ms (5 minutes) apart. A 09:00 slot yields 09:00, 09:05,
            // 09:10, 09:15, 09:20 and 09:25.
            for(int i = 0; i < 6 ; i ++){
                SubTimeBean subTimeBean = new SubTimeBean();
                subTimeBean.time = i*300*1000+formatTime;
                subTimeBean.select=false;
                // The comparison is strict. With current time 09:05, the 09:00 and 09:05 sub-times
                // are disabled and 09:10 onward are enabled.
                subTimeBean.enable = subTimeBean.time>dateToTimestamp(current_time)?true:false;
                subTimeBeans.add(subTimeBean);
            }
            // A new adapter is made on every tap, so a sub-time chosen under an earlier slot is
            // dropped.
            Adapter subAdapter = new Adapter(subTimeBeans);
            // Attaching it here shows the strip on the tapped row's own RecyclerView without
            // waiting for a rebind.
            viewHolder.recyclerView.setAdapter(subAdapter);
            // Redraws every row, so other rows lose their selected colouring and their ll_sub
            // strips are set to GONE.
            notifyDataSetChanged();
            // Kept in the field so that later getView calls for the selected row can attach the
            // same adapter and keep the user's sub-time choice.
            setSubAdapter(subAdapter);
        });
        // Same flow as tv0 but for the second slot, so that slot's start time sets the six
        // sub-times.
        viewHolder.tv1.setOnClickListener(view -> {
            for (TimeSelectBean bean : mSelectBeans) {
                bean.isSelect = false;
                for (TimeSelectBean.Bean tmpBean : bean.beans) {
                    tmpBean.enable = false;
                }
            }
            mSelectBeans.get(position).beans.get(1).enable = true;
            String time = mDate+" "+mSelectBeans.get(position).beans.get(1).time;
            long formatTime = dateToTimestamp(time);
            mSelectBeans.get(position).isSelect = true;
            List<SubTimeBean> subTimeBeans = new ArrayList<>();
            for(int i = 0; i < 6 ; i ++){
                SubTimeBean subTimeBean = new SubTimeBean();
                subTimeBean.select=false;
                subTimeBean.time = i*300*1000+formatTime;
                subTimeBean.enable = subTimeBean.time>dateToTimestamp(current_time)?true:false;
                subTimeBeans.add(subTimeBean);
            }
            Adapter subAdapter = new Adapter(subTimeBeans);
            viewHolder.recyclerView.setAdapter(subAdapter);
            notifyDataSetChanged();
            setSubAdapter(subAdapter);
        });
        // Same flow for the third slot of the row.
        viewHolder.tv2.setOnClickListener(view -> {
            for (TimeSelectBean bean : mSelectBeans) {
                bean.isSelect = false;
                for (TimeSelectBean.Bean tmpBean : bean.beans) {
                    tmpBean.enable = false;
                }
            }
            mSelectBeans.get(position).beans.get(2).enable = true;
            String time = mDate+" "+mSelectBeans.get(position).beans.get(2).time;
            long formatTime = dateToTimestamp(time);
            mSelectBeans.get(position).isSelect = true;
            List<SubTimeBean> subTimeBeans = new ArrayList<>();
            for(int i = 0; i < 6 ; i ++){
                SubTimeBean subTimeBean = new SubTimeBean();
                subTimeBean.select=false;
                subTimeBean.time = i*300*1000+formatTime;
                subTimeBean.enable = subTimeBean.time>dateToTimestamp(current_time)?true:false;
                subTimeBeans.add(subTimeBean);
            }
            Adapter subAdapter = new Adapter(subTimeBeans);
            viewHolder.recyclerView.setAdapter(subAdapter);
            notifyDataSetChanged();
            setSubAdapter(subAdapter);
        });
        // Same flow for the fourth slot, which only four-slot rows show.
        viewHolder.tv3.setOnClickListener(view -> {
            for (TimeSelectBean bean : mSelectBeans) {
                bean.isSelect = false;
                for (TimeSelectBean.Bean tmpBean : bean.beans) {
                    tmpBean.enable = false;
                }
            }
            mSelectBeans.get(position).beans.get(3).enable = true;
            String time = mDate+" "+mSelectBeans.get(position).beans.get(3).time;
            long formatTime = dateToTimestamp(time);
            mSelectBeans.get(position).isSelect = true;
            List<SubTimeBean> subTimeBeans = new ArrayList<>();
            for(int i = 0; i < 6 ; i ++){
                SubTimeBean subTimeBean = new SubTimeBean();
                subTimeBean.select=false;
                subTimeBean.time = i*300*1000+formatTime;
                subTimeBean.enable = subTimeBean.time>dateToTimestamp(current_time)?true:false;
                subTimeBeans.add(subTimeBean);
            }
            Adapter subAdapter = new Adapter(subTimeBeans);
            viewHolder.recyclerView.setAdapter(subAdapter);
            notifyDataSetChanged();
            setSubAdapter(subAdapter);
        });
        // Puts back the clickability decided by the painting pass, so grey slots ignore taps even
        // though they have a listener.
        viewHolder.tv0.setClickable(clickable0);
        viewHolder.tv1.setClickable(clickable1);
        viewHolder.tv2.setClickable(clickable2);
        viewHolder.tv3.setClickable(clickable3);
        // Only the selected row shows its sub-time strip. Every other row hides it, including
        // recycled views that showed it before.
        viewHolder.ll_sub.setVisibility(mSelectBeans.get(position).isSelect ? View.VISIBLE : View.GONE);
        // A recycled RecyclerView may hold another row's adapter or none. Comparing references
        // skips setting an adapter that is already attached, which avoids a needless rebind of the
        // strip.
        if (mSelectBeans.get(position).isSelect && viewHolder.recyclerView.getAdapter() != subAdapter) {
            viewHolder.recyclerView.setAdapter(subAdapter);
        }
        return convertView;
    }

    /**
     * The parameter is typed as BaseQuickAdapter but is cast to Adapter, so passing any other
     * subclass throws ClassCastException.
     */
    public void setSubAdapter(BaseQuickAdapter subAdapter) {
        this.subAdapter = (Adapter) subAdapter;
    }

    /**
     * Returns the adapter of the last tapped slot, or null before any tap. Its data list carries
     * the select flag of the chosen sub-time.
     */
    public Adapter getSubAdapter() {
        return subAdapter;
    }
    /**
     * Caches the row's views so that findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView tv0;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        LinearLayout ll_item;
        LinearLayout ll_sub;
        RecyclerView recyclerView;
    }

    /**
     * Horizontal strip of sub-times for the selected slot. Each item is one SubTimeBean shown with
     * item_time_detail_layout.
     */
    public class Adapter extends BaseQuickAdapter<SubTimeBean, BaseViewHolder>{

        /**
         * The list passed in is the one built by the slot click handler, six items 5 minutes
         * apart.
         */
        public Adapter(@Nullable List<SubTimeBean> data) {
            super(R.layout.item_time_detail_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubTimeBean item) {
            Log.i(TAG, "convert: "+item.time+"&&"+timestampToDate(item.time)+"&&"+current_time);

            // item.time is in milliseconds, so timestampToDate formats it directly without
            // scaling.
            helper.setText(R.id.tv,timestampToDate(item.time));
            TextView tv = helper.getView(R.id.tv);
            // The listener is set before painting, because setOnClickListener makes the view
            // clickable. The setClickable(false) below for disabled items has to come after it to
            // win.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every item keeps a single chosen sub-time within the strip.
                    // notifyDataSetChanged then repaints all of them.
                    for (SubTimeBean bean : getData() ) {
                        bean.select=false;
                    }
                    item.select=true;
                    notifyDataSetChanged();
                }
            });

            Log.i(TAG, "convert: 1"+item.enable);
            // enable was fixed when the strip was built, from current_time, while select changes
            // with each tap.
            if(item.enable){
                Log.i(TAG, "convert: 2"+item.select);
                if (item.select) {
                    // The chosen sub-time uses the same filled style and white text as a selected
                    // slot in the main list.
                    tv.setBackgroundResource(R.drawable.time_selected_bg);
                    ChangeUtils.setViewColor(tv);
                    tv.setClickable(true);
                    tv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.time_select_enable_bg);
                    ChangeUtils.setstroke(tv, ConvertUtils.dp2px(1));
                    tv.setClickable(true);
                    ChangeUtils.setTextColor(tv);
                }
            }else{
                // Sub-times at or before the current time are grey and ignore taps.
                tv.setBackgroundResource(R.drawable.time_select_bg);
                tv.setClickable(false);
                tv.setTextColor(mContext.getResources().getColor(R.color.text_gray_dark));
            }

        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the device's default time zone. A new formatter is made on each
     * call because SimpleDateFormat keeps mutable state during parsing. DateFormat.parse may stop
     * before the end of the text, so trailing text such as seconds is ignored.
     */
    public static long dateToTimestamp(String time)  {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {   }
        // Text that fails to parse yields 0, which the callers treat as a real instant. In the
        // 25-minute test this makes such a slot count as long past.
        return 0;
    }

    /**
     * Values below 10,000,000,000 are treated as seconds and scaled to milliseconds, so 3,600
     * becomes 3,600,000. Millisecond timestamps from dateToTimestamp for real dates are above the
     * threshold and pass unchanged.
     */
    public static String timestampToDate(long time){
        if(time<10L*1000*1000*1000){
            //如果是10位
            time = time * 1000;
        }
        // Formats in the default time zone, the same zone dateToTimestamp parses in, so a sub-time
        // built from a 09:00 slot shows as "09:00".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Converting to a String and back gives the same long, so the Date is built from the
        // possibly scaled time.
        return sdf.format(new Date(Long.parseLong(String.valueOf(time))));
    }
}
