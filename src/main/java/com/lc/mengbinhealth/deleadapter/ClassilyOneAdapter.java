/*
 * Feeds a single-column list of ClassilyItem tabs to a vlayout DelegateAdapter. Each row shows a
 * title with an underline sized to the text and coloured by the item's isSelect flag. A tap clears
 * isSelect on every item in wntjItem, sets it on the tapped one, then calls the abstract
 * onItemCallBack and redraws all rows. setList swaps in a new list, and notifyChanged redraws and
 * then scrolls the stored LinearLayoutManager so the selected row sits at the top. Subclasses must
 * supply onItemCallBack, and the scroll only lands if the layoutManager passed in is the one that
 * lays out this list.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页第一个:
 */

public abstract class ClassilyOneAdapter extends DelegateAdapter.Adapter<ClassilyOneAdapter.ViewHolder> {
    private Context activity;
    /**
     * setList replaces this field wholesale, so callers holding the old list see no later changes;
     * getList returns this same reference, not a copy.
     */
    public List<ClassilyItem> wntjItem=new ArrayList<>();
    private LayoutHelper layoutHelper;
    public LinearLayoutManager layoutManager;
    public ClassilyOneAdapter(Context activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        layoutHelper=new LinearLayoutHelper();
        this.layoutManager=layoutManager;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_classily_one and passed through
        // ScaleScreenHelperFactory's loadViewGroup before ButterKnife binds its title.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_one, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Child 0 of title is cast to TextView for the label. The listener is set again on every
        // bind, so it captures the item now at this position, not one from a recycled row.
        final ClassilyItem classilyItem=wntjItem.get(position);
        ((TextView)holder.title.getChildAt(0)).setText(classilyItem.title);
        //根据是否选中改变颜色
        setTab(holder.title,classilyItem.isSelect);
        //view的点击监听
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is exclusive: after doHandler only the tapped item keeps isSelect
                // true. For example, tapping the third of five tabs leaves only index 2 selected.
                new UtilAsyHandler(){
                    @Override
                    protected Object doHandler() {
                        for (int i=0;i<wntjItem.size();i++){
                            wntjItem.get(i).isSelect=false;
                        }
                        classilyItem.isSelect=true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        // onItemCallBack runs before notifyDataSetChanged, so the subclass sees
                        // the new selection before the rows are redrawn.
                        onItemCallBack(classilyItem);
                        notifyDataSetChanged();
                    }
                };
            }
        });
    }



    /**
     * 文字和下划线宽等于文字字值，选中为闪光色，否则为灰色
     * @param viewGroup
     * @param isSelect
     */
    private void setTab(ViewGroup viewGroup,boolean isSelect){
        // Child 0 is the label and child 1 the underline. Any exception, such as a missing child
        // or a child that is not a TextView, is swallowed and styling stops at the failing step.
        try {
            TextView mTextView= (TextView) viewGroup.getChildAt(0);
            View tabView= viewGroup.getChildAt(1);
            //下划线宽等于文字宽
            int width = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            mTextView.measure(width,height);
            // The underline width is the label's paint width, rounded. For example, text measuring
            // 47.6px gives a 48px-wide underline that is getWidthHeight(4) tall.
            int w=Math.round(mTextView.getPaint().measureText(mTextView.getText().toString()));
            tabView.setLayoutParams(new LinearLayout.LayoutParams(
                    w,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            //设置是否选中
            if (isSelect){
                // Selected rows take their colours from ChangeUtils. Unselected rows use the s20
                // text colour and a white underline; both branches set both views, so recycled
                // rows never keep an old style.
                ChangeUtils.setTextColor(mTextView);
                ChangeUtils.setViewBackground(tabView);
            }else {
                mTextView.setTextColor(activity.getResources().getColor(R.color.s20));
                tabView.setBackgroundColor(Color.WHITE);
            }
        }catch (Exception e){

        }
    }

    public abstract void onItemCallBack(ClassilyItem classilyItem);

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 7, so one ViewHolder layout serves all rows.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classily_one_title)
        LinearLayout title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setList(List<ClassilyItem> list){
        // The given list is kept by reference, not copied.
        wntjItem=list;
        notifyDataSetChanged();
    }

    public List<ClassilyItem> getList() {
        return wntjItem;
    }

    public void notifyChanged(){
        notifyDataSetChanged();
        // After a 100 ms pause, doHandler returns the index of the first item with isSelect true.
        // It returns -1 if no item is selected or if the sleep is interrupted.
        new UtilAsyHandler<Integer>(){
            @Override
            protected Integer doHandler() {
                try {
                    Thread.sleep(100);
                    for (int i=0;i<getItemCount();i++){
                        if (wntjItem.get(i).isSelect){
                            return i;
                        }
                    }
                } catch (InterruptedException e) {
                }
                return -1;
            }

            @Override
            protected void doComplete(Integer integer) {
                // The index found is scrolled to offset 0; with items A, B (selected), C it is 1,
                // so B moves to the top.
                layoutManager.scrollToPositionWithOffset(integer,0);
                Log.e("ClassilyOneAdapter: ", "integer:"+integer);
            }
        };

    }
}
