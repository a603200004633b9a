/*
 * A full-width popup holding a horizontal RecyclerView of TimeSelectBean items, with item spacing
 * set by a LinearItemDecoration using white and a 5 dp span. The list and adapter are created in
 * the constructor and kept only by the RecyclerView. showAsDropDown with offsets places the window
 * by hand on API level 24 and otherwise uses the platform's drop-down placement.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.TimeSelectBean;
import com.lc.mengbinhealth.view.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectPopu extends PopupWindow {

    public TimeSelectPopu(Context context) {
        super(context);
        // Inflated with no parent, so the popup's own width and height set below define its size
        // rather than the layout root's params.
        View v = LayoutInflater.from(context).inflate(R.layout.popu_time_select_layout, null);
        RecyclerView rv = v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        LinearItemDecoration decoration = new LinearItemDecoration();
        decoration.setColor(context.getResources().getColor(R.color.white));
        decoration.setShowFirstDivideLine(true);
        decoration.setShowLastDivideLine(true);
        decoration.setSpanSpace(ConvertUtils.dp2px(5));
        rv.addItemDecoration(decoration);
        List<TimeSelectBean> list = new ArrayList<>();
        Adapter adapter = new Adapter(R.layout.item_time_detail_layout, list);
        rv.setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is fixed at 40 dp converted to pixels, which gives 120 px on a screen with a
        // density of 3.
        setHeight(ConvertUtils.dp2px(40));
        setOutsideTouchable(true);//外部是否可以点击
        //设置点击外围隐藏需满足两个条件：
        //1.焦点获取/setFocusable(true)/
        //2.设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(v);
    }

    //重载showAsDropDown方法使其支持版本沙雕问题
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchorView, int xoff, int yoff) {
        //判断当前版本是否为7.0版本
        if(Build.VERSION.SDK_INT==24){
            int[] location = new int[2];
            //getLocationInWindow能获取空间在当前窗口的绝对位置
            anchorView.getLocationInWindow(location);
            //showAtLocation忽略了PopUpWindow本身的属性那么要加入其高度进行计算
            showAtLocation(anchorView, Gravity.NO_GRAVITY,xoff, location[1] + anchorView.getHeight()+yoff);
        }else{
            super.showAsDropDown(anchorView, xoff, yoff);
        }

    }
    class Adapter extends BaseQuickAdapter<TimeSelectBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<TimeSelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimeSelectBean item) {

        }
    }
}
