/*
 * Lists the user's own evaluations in one linear vlayout section, one row per
 * MyEvaluateInfo.Evaluate. Each bind fills the row in stages: first the time, attribute and text;
 * then the attached media, chosen by how many entries the advert list has and whether a lone entry
 * has a video; then a product card filled from whichever of the good, engineer and course items is
 * present. Tapping the card opens the detail screen for that source, and tapping a lone video
 * opens a player screen.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseDetailActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.MedioPhoneActivity;
import com.lc.mengbinhealth.activity.TechnicianDetailActivity;
import com.lc.mengbinhealth.entity.MyEvaluateInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyEvalauateAdapter extends DelegateAdapter.Adapter<MyEvalauateAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference from the constructor and public, so changes to the caller's list show
     * after the next notify; getItemCount reads its size.
     */
    public List<MyEvaluateInfo.Evaluate> wntjItem;
    /**
     * Handed to every nested media grid, so grids in different rows draw their cells from one
     * shared pool.
     */
    private RecyclerView.RecycledViewPool viewPool;

    public MyEvalauateAdapter(Activity mActivity, List<MyEvaluateInfo.Evaluate> mData,
                              RecyclerView.RecycledViewPool viewpool) {
        this.activity = mActivity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = mData;
        this.viewPool = viewpool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(
                        activity).inflate(R.layout.adapter_evaluate, parent,
                        false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Marks the holder so RecyclerView does not reuse it for another position; the branches
        // below leave some views and listeners unset.
        holder.setIsRecyclable(false);
        final MyEvaluateInfo.Evaluate evaluate = wntjItem.get(position);
        if (evaluate.myEvalauateTimeItem != null) {
            // Shows the time, then the attribute after three spaces and a label only when attr is
            // non-empty; for time T and attr "red" the text is T followed by "   属性：red". attr
            // must be non-null because equals is called on it.
            holder.time.setText(evaluate.myEvalauateTimeItem.time +
                    (evaluate.myEvalauateTimeItem.attr.equals("") ?
                            "" : "   属性：" + evaluate.myEvalauateTimeItem.attr));

            holder.evaluate.setText(evaluate.myEvalauateTimeItem.evaluate);
        }
        Log.i("i", "onBindViewHolder: " + evaluate.goodDeatilsComentItem + "position:" + position);
        // When there is no comment item, neither the grid nor the single image is touched, and
        // both keep their visibility from the layout.
        if (evaluate.goodDeatilsComentItem != null) {
            Log.i("i", "onBindViewHolder: " + evaluate.goodDeatilsComentItem.advertItem.list
                    .size() + "position:" + position);
            // Chooses the media view by list size: zero hides both, one picture shows the single
            // image, one video shows its snapshot with a play icon, and two or more show the grid;
            // a list of four pictures, for example, takes the last branch.
            if (evaluate.goodDeatilsComentItem.advertItem.list.size() == 0) {
                holder.appAdaptGrid.setVisibility(View.GONE);
                holder.rl_single.setVisibility(View.GONE);
            } else if (evaluate.goodDeatilsComentItem.advertItem.list.size() == 1 && TextUtil
                    .isNull(evaluate.goodDeatilsComentItem.advertItem.list.get(0).videoUrl)) {
                holder.appAdaptGrid.setVisibility(View.GONE);
                holder.rl_single.setVisibility(View.VISIBLE);

                GlideLoader.getInstance().get(activity, evaluate.goodDeatilsComentItem.advertItem
                        .list.get(0).picUrl, holder.iv_single);
                holder.iv_play.setVisibility(View.GONE);

            } else if (evaluate.goodDeatilsComentItem.advertItem.list.size() == 1 && !TextUtil
                    .isNull(evaluate.goodDeatilsComentItem.advertItem.list.get(0).videoUrl)) {
                holder.appAdaptGrid.setVisibility(View.GONE);
                holder.rl_single.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(activity, evaluate.goodDeatilsComentItem.advertItem
                        .list.get(0).video_snapshot, holder.iv_single);
                holder.iv_play.setVisibility(View.VISIBLE);
                // Opens the player at index 0 and passes the whole advertItem, whose list here
                // holds one entry.
                holder.rl_single.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.startActivity(new Intent(activity, MedioPhoneActivity.class)
                                .putExtra("position", 0).putExtra("shop_goods", evaluate
                                        .goodDeatilsComentItem.advertItem));
                    }
                });
            } else {
                holder.appAdaptGrid.setVisibility(View.VISIBLE);
                holder.rl_single.setVisibility(View.GONE);
                try {
                    // Builds a three-column layout manager and a new adapter on every bind; any
                    // exception during this setup is swallowed, and the rest of the row still
                    // binds.
                    holder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));
                    holder.appAdaptGrid.setRecycledViewPool(viewPool);
                    holder.appAdaptGrid.setAdapter(new EvalutaideoBaskView(activity, evaluate
                            .goodDeatilsComentItem.advertItem));
                } catch (Exception e) {
                }
            }

        }

        // A good item counts only with a non-empty id; that id, with the value 2, is also what the
        // click passes to GoodDeatilsActivity.
        if (evaluate.goodItem != null && !TextUtils.isEmpty(evaluate.goodItem.id)) {
            GlideLoader.getInstance().get(activity, evaluate.goodItem.thumb_img, holder.thumb);
            holder.title.setText(evaluate.goodItem.title);
            // The price is the raw value after a yuan sign, so shop_price 12.5 shows ¥12.5.
            holder.price.setText("¥" + evaluate.goodItem.shop_price);
            // Ratings above 3 read as positive, exactly 3 as neutral, anything lower as negative:
            // star 5 shows 已好评, 3 shows 已中评, and 2 or 0 shows 已差评.
            if (evaluate.goodItem.star > 3) {
                holder.star.setText("已好评");

            } else if (evaluate.goodItem.star == 3) {
                holder.star.setText("已中评");
            } else {
                holder.star.setText("已差评");
            }
            ChangeUtils.setTextColor(holder.star);
            holder.good_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(activity, evaluate.goodItem.id, 2);
                }
            });

        }
        // The engineer and course blocks write the same title, thumb, price and click listener as
        // the good block, so when several items are present the last one checked wins; they clear
        // star, which only goods fill.
        if (evaluate.engineerItem != null && !TextUtils.isEmpty(evaluate.engineerItem
                .store_engineer_order_id)) {
            holder.title.setText(evaluate.engineerItem.engineer_name);
            GlideLoader.getInstance().get(activity, evaluate.engineerItem.logo, holder.thumb);
            holder.price.setText("¥" + evaluate.engineerItem.total_price);
            holder.star.setText("");
            holder.good_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes both store_engineer_id and store_id to TechnicianDetailActivity under
                    // those extra names.
                    Intent intent = new Intent(activity, TechnicianDetailActivity.class);
                    intent.putExtra("store_engineer_id",
                            evaluate.engineerItem.store_engineer_id);
                    intent.putExtra("store_id", evaluate
                            .engineerItem.store_id);
                    activity.startActivity(intent);
                }
            });
        }
        if (evaluate.courseOrderItem != null && !TextUtils.isEmpty(evaluate.courseOrderItem
                .course_order_id)) {
            holder.title.setText(evaluate.courseOrderItem.course_title);
            GlideLoader.getInstance().get(activity, evaluate.courseOrderItem.img, holder.thumb);
            holder.price.setText("¥" + evaluate.courseOrderItem.total_price);
            holder.star.setText("");
            holder.good_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes course_id and store_id to CourseDetailActivity under those extra
                    // names.
                    Intent intent = new Intent(activity, CourseDetailActivity.class);
                    intent.putExtra("course_id", evaluate
                            .courseOrderItem.course_id);
                    intent.putExtra("store_id", evaluate
                            .courseOrderItem.store_id);
                    activity.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type and so one item layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        // One row per evaluation; an empty list shows nothing in this section.
        return wntjItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_evaluate_time)
        TextView time;
        @BindView(R.id.my_evaluate_evaluate)
        TextView evaluate;
        @BindView(R.id.my_evaluate_rec)
        MyRecyclerview appAdaptGrid;
        @BindView(R.id.rl_single)
        RelativeLayout rl_single;
        @BindView(R.id.my_evaluate_singleimage)
        ImageView iv_single;
        @BindView(R.id.iv_play)
        ImageView iv_play;

        @BindView(R.id.my_evaluate_good_thumb)
        ImageView thumb;
        @BindView(R.id.my_evaluate_good_bg)
        LinearLayout good_bg;
        @BindView(R.id.my_evaluate_good_title)
        TextView title;
        @BindView(R.id.my_evaluate_good_price)
        TextView price;
        @BindView(R.id.my_evaluate_good_star)
        TextView star;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
