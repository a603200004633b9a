/*
 * Renders a single home screen row inside a vlayout DelegateAdapter, with four panels: a
 * limited-time rush with a countdown, new goods, a recommended list and a today list. Each panel
 * shows up to two product images that open the goods detail screen, and each panel header opens
 * its own listing activity. setRushItem swaps the data and calls notifyDataSetChanged, and
 * onBindViewHolder redraws from the current lists. The isTimerTag flag is shared between them:
 * binding starts the countdown only while the flag is false, and setRushItem clears it only when
 * the rush session changes. When the countdown finishes, a TimerRefreshEvent is posted on the
 * default EventBus for a subscriber to handle.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BrandSelectionActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.RandkingListActivity;
import com.lc.mengbinhealth.activity.RushActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.eventbus.TimerRefreshEvent;
import com.lc.mengbinhealth.view.timer.HomeRushTimerView;
import com.lc.mengbinhealth.view.timer.OnCountDownTimerListener;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragmentRushAdapter extends DelegateAdapter.Adapter<HomeFragmentRushAdapter.HomeRushViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;
    private List<HomeDataBean.DataBean.LimitBean> mLimit;
    private List<HomeDataBean.DataBean.NewListBean> newListBeans;
    private List<HomeDataBean.DataBean.BigListBean> bigListBeans;
    private List<HomeDataBean.DataBean.WordListBean> wordListBeans;
    /**
     * True once the countdown has been started for the current mLimit; it starts false and is
     * cleared by setRushItem whenever a different rush session arrives.
     */
    private boolean isTimerTag;

    /**
     * Returns this so calls can be chained. Sessions are compared by the first element's
     * getLimit_interval_id. For example, if the current and new first ids are both 5, only the
     * other three lists are replaced and the running countdown is kept; a null or empty new list
     * takes the path below.
     */
    public HomeFragmentRushAdapter setRushItem(List<HomeDataBean.DataBean.LimitBean> limitBeans, List<HomeDataBean.DataBean.NewListBean> newListBeans,
                                               List<HomeDataBean.DataBean.BigListBean> bigListBeans, List<HomeDataBean.DataBean.WordListBean> wordListBeans) {
        // 同一场限时抢购只刷新其他列表，否则替换抢购数据并重新启动倒计时
        if (limitBeans != null && limitBeans.size() > 0 && mLimit != null && mLimit.size() > 0
                && limitBeans.get(0).getLimit_interval_id() == mLimit.get(0).getLimit_interval_id()) {
            this.newListBeans = newListBeans;
            this.bigListBeans = bigListBeans;
            this.wordListBeans = wordListBeans;
            notifyDataSetChanged();
            return this;
        }
        // Clearing the flag makes the next bind restart the countdown with the new session's
        // count_down value.
        isTimerTag = false;
        mLimit = limitBeans;
        this.newListBeans = newListBeans;
        this.bigListBeans = bigListBeans;
        this.wordListBeans = wordListBeans;
        notifyDataSetChanged();
        return this;
    }

    public HomeFragmentRushAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> limitBeans, List<HomeDataBean.DataBean.NewListBean> newListBeans,
                                   List<HomeDataBean.DataBean.BigListBean> bigListBeans, List<HomeDataBean.DataBean.WordListBean> wordListBeans) {
        mContext = context;
        // Created once and handed out by onCreateLayoutHelper, so vlayout lays this section out
        // linearly.
        linearLayoutHelper = new LinearLayoutHelper();
        mLimit = limitBeans;
        this.newListBeans = newListBeans;
        this.bigListBeans = bigListBeans;
        this.wordListBeans = wordListBeans;
    }

    /**
     * Every position reports the same view type, so one layout serves the whole adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeRushViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_rush_adapter_layout, parent, false);
        return new HomeRushViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRushViewHolder holder, int position) {
        // An exception anywhere in the panel binding is printed, and the rest of this block is
        // skipped. The header click listeners after the catch are still set.
        try {
            if (mLimit != null && mLimit.size() != 0) {
                holder.rushview.setVisibility(View.VISIBLE);
                if (!isTimerTag) {
                    // count_down is multiplied by 1000 before it is passed on; for example, 90
                    // becomes 90000.
                    holder.rushview.setDownTime(mLimit.get(0).getCount_down() * 1000);
                    holder.rushview.startDownTimer();//设置定时器
                    holder.rushview.setDownTimerListener(new OnCountDownTimerListener() {
                        @Override
                        public void onFinish() {
                            TimerRefreshEvent data = new TimerRefreshEvent();
                            // A fresh event is posted on every finish; this adapter does not
                            // reload data itself.
                            EventBus.getDefault().post(data);
                        }
                    });
                    // Set after the timer starts, so rebinding for the same session (for example
                    // after setRushItem keeps the same id) does not restart the countdown.
                    isTimerTag = true;
                }

                // The branch depends on the first session's goods count: two or more fill both
                // images, exactly one fills only the first image, and zero shows placeholders. A
                // null list leaves both images untouched.
                if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() >= 2) {
                    GlideLoader.getInstance().get(mLimit.get(0).getList().get(0).getFile(), holder.ivLimitOne);
                    GlideLoader.getInstance().get(mLimit.get(0).getList().get(1).getFile(), holder.ivLimitTwo);
                    holder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener reads mLimit when it is clicked, not when it is bound,
                            // so it follows whatever list setRushItem has stored by then.
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(0).getGoods_id() + "");
                        }
                    });
                    holder.ivLimitTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(1).getGoods_id() + "");

                        }
                    });
                } else if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() == 1) {
                    GlideLoader.getInstance().get(mLimit.get(0).getList().get(0).getFile(), holder.ivLimitOne);
                    holder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(0).getGoods_id() + "");
                        }
                    });
                } else if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() == 0) {
                    // With an empty goods list, both slots show local placeholder images instead
                    // of loaded ones.
                    holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                    holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                }
            } else {
                // With no rush session, the countdown view is hidden and both images fall back to
                // the placeholders.
                holder.rushview.setVisibility(View.GONE);
                holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
            }

            // The new list is read at indexes 0 and 1. A null list or one with fewer than two
            // entries throws here, and the recommended and today panels are then left unbound.
            GlideLoader.getInstance().get(newListBeans.get(0).getFile(), holder.ivNewOne);
            GlideLoader.getInstance().get(newListBeans.get(1).getFile(), holder.ivNewTwo);
            holder.ivNewOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(0).getGoods_id() + "");
                }
            });
            holder.ivNewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(1).getGoods_id() + "");

                }
            });

            // The recommended panel uses bigListBeans the same way and needs at least two entries.
            GlideLoader.getInstance().get(bigListBeans.get(0).getFile(), holder.ivRecommendOne);
            GlideLoader.getInstance().get(bigListBeans.get(1).getFile(), holder.ivRecommendTwo);
            holder.ivRecommendOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(0).getGoods_id() + "");

                }
            });
            holder.ivRecommendTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(1).getGoods_id() + "");

                }
            });

            // The today panel reads wordListBeans at indexes 0 and 1 as well.
            GlideLoader.getInstance().get(wordListBeans.get(0).getFile(), holder.ivTodayOne);
            GlideLoader.getInstance().get(wordListBeans.get(1).getFile(), holder.ivTodayTwo);
            holder.ivTodayOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(0).getGoods_id() + "");

                }
            });
            holder.ivTodayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(1).getGoods_id() + "");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These header listeners sit outside the try, so each header stays clickable even when a
        // panel fails to bind.
        holder.rl_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
        holder.rl_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search results with status 0, an empty name and an empty classify id,
                // plus the fromNew flag set to true.
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "").putExtra("fromNew", true));
            }
        });
        holder.rl_dapai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
            }
        });
        holder.rl_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
            }
        });

    }

    /**
     * The whole section is one item, which is why onBindViewHolder never uses its position.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Its view fields are filled by ButterKnife in the constructor through the generated
     * HomeRushViewHolder_ViewBinding, so each annotated id must exist in home_rush_adapter_layout.
     */
    class HomeRushViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.iv_new_one)
        ImageView ivNewOne;
        @BindView(R.id.iv_new_two)
        ImageView ivNewTwo;
        @BindView(R.id.iv_recommend_one)
        ImageView ivRecommendOne;
        @BindView(R.id.iv_recommend_two)
        ImageView ivRecommendTwo;
        @BindView(R.id.iv_today_one)
        ImageView ivTodayOne;
        @BindView(R.id.iv_today_two)
        ImageView ivTodayTwo;
        @BindView(R.id.iv_limit_one)
        ImageView ivLimitOne;
        @BindView(R.id.iv_limit_two)
        ImageView ivLimitTwo;
        @BindView(R.id.tv_limit_title)
        TextView tvLimitTitle;
        @BindView(R.id.tv_limit_des)
        TextView tvLimitDes;
        @BindView(R.id.tv_new_title)
        TextView tvNewTitle;
        @BindView(R.id.tv_new_des)
        TextView tvNewDes;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_des)
        TextView tvRecommendDes;
        @BindView(R.id.tv_today_title)
        TextView tvTodayTitle;
        @BindView(R.id.tv_today_des)
        TextView tvTodayDes;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.rl_limit)
        RelativeLayout rl_limit;
        @BindView(R.id.rl_new)
        RelativeLayout rl_new;
        @BindView(R.id.rl_dapai)
        RelativeLayout rl_dapai;
        @BindView(R.id.rl_today)
        RelativeLayout rl_today;

        public HomeRushViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per inflated row, before onBindViewHolder reads any of these
            // fields.
            ButterKnife.bind(this, itemView);
        }

    }
}
