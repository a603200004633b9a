/*
 * Drives the single sticky tab bar above the nearby-store list, with four tabs for all categories,
 * nearby stores, smart sorting and filtering. onCreateViewHolder keeps the one holder in a field.
 * Each click handler restyles tabs through that field and posts a FjmdTableClickEvent on the
 * default EventBus so other code can react. Tapping the all-categories tab builds the category
 * popup, and showPop later fills it and shows it under that tab. Dismissing the popup restores
 * that tab's look.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.eventbus.FjmdTableClickEvent;
import com.lc.mengbinhealth.popup.FjmdSxTypePopup;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 附近门店的tab适配器
 */

public class FjmdClassfyTabAdapter extends DelegateAdapter.Adapter<FjmdClassfyTabAdapter.ViewHolder>{

    private Context context;
    /**
     * The sticky helper keeps the tab row pinned while the list scrolls beneath it.
     */
    private StickyLayoutHelper layoutHelper;

    /**
     * Holds the latest holder from onCreateViewHolder. The click handlers and showPop read views
     * from here, not from the holder argument passed to onBindViewHolder.
     */
    private ViewHolder viewHolder;
    /**
     * Set by showPop and not read again in this class.
     */
    private List<MultipleView> list;
    /**
     * A new popup is created on each all-categories tap, so this stays null until the first tap.
     */
    private FjmdSxTypePopup popup;

    private View acView;

    /**
     * Public and set by showPop, so callers can read which type was last shown.
     */
    public int type = 0;

    public FjmdClassfyTabAdapter(Context activity){
        this.context = activity;

        layoutHelper = new StickyLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The only item has one fixed type. FjmdColorTitleAdapter uses 2, so these delegate
        // adapters report different types.
        return 6;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through the scale-screen helper before it is wrapped, and the
        // holder is saved so that showPop can reach its views later.
        viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_classfy_tab_item, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each tab layout must hold its TextView at child 0 and its arrow ImageView at child 1,
        // because every cast in this class relies on that order.
        ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));

        holder.mFjmdTabAllclassfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item callback renames the tab to the chosen item, reports the item's
                // position and then closes the popup.
                popup = new FjmdSxTypePopup(context, new FjmdSxTypePopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(MultipleView classilyItem) {
                        ((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0)).setText(classilyItem.name);
                        FjmdTableClickEvent fjmdTableClickEvent = new FjmdTableClickEvent(FjmdTableClickEvent.EventType.GOODTYPECHOOSE);
                        // GOODTYPECHOOSE carries the tapped item's position. The dismiss that
                        // follows fires the listener registered in showPop.
                        fjmdTableClickEvent.position = classilyItem.position;
                        EventBus.getDefault().post(fjmdTableClickEvent);
                        popup.dismiss();
                    }
                });
                //全部分类文字和箭头高亮
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                // Highlights this tab's text and shows its arrow pointing up. The next two lines
                // reset the other two text tabs to colour s20.
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                //智能排序文字重置
                ((TextView)viewHolder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                //附近门店文字重置
                ((TextView)viewHolder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                // popup is assigned before this post, so showPop called in response has a popup to
                // fill.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.AllCLASSFY));
            }
        });

        holder.mFjmdTabFjmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //附近门店文字颜色高亮
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0));
                //智能排序文字颜色重置
                ((TextView)viewHolder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                //全部分类箭头重置
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                // Resets the category arrow to its default icon, then tints it again.
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                // Highlights the nearby-store text, resets the sort text and the category arrow,
                // then reports NEARSHOP.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.NEARSHOP));
            }
        });

        holder.mFjmdTabZnpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //附近门店文字颜色重置
                ((TextView)viewHolder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                //全部分类箭头重置
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                //智能排序文字颜色高亮
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0));
                // Mirrors the nearby-store handler: it resets the nearby text and the category
                // arrow, then highlights the sort tab.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.PAIXU));
            }
        });

        holder.mFjmdTabSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter tab only posts its event and changes no tab styling.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.SHAIXUAN));
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, the tab bar.
        return 1;
    }

    /**
     * ButterKnife fills these four tab containers through the ViewHolder_ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fjmd_tab_allclassfy)
        LinearLayout mFjmdTabAllclassfy;
        @BindView(R.id.fjmd_tab_fjmd)
        LinearLayout mFjmdTabFjmd;
        @BindView(R.id.fjmd_tab_znpx)
        LinearLayout mFjmdTabZnpx;
        @BindView(R.id.fjmd_tab_sx)
        LinearLayout mFjmdTabSx;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Precondition: onCreateViewHolder must have run so that viewHolder exists, and the
     * all-categories tab must have been tapped so that popup exists. Otherwise this throws
     * NullPointerException.
     */
    public void showPop(List<MultipleView> list, int type){
        this.list = list;
        this.type = type;

        // Loads the items first, then shows the popup anchored below the all-categories tab.
        popup.load(list);

        popup.showAsDropDown(viewHolder.mFjmdTabAllclassfy);

        // A listener is registered on every call. On dismiss, the tab text returns to colour e7
        // and the arrow to the down icon, and then ChangeUtils applies its text colour again.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //全部显示的颜色和样式重置
                ((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.e7));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));

            }
        });
    }


}
