/*
 * Renders a nine-cell lottery grid as a vlayout DelegateAdapter section, with cell 4 as the draw
 * button and the other cells showing a prize image and title or a thanks panel. Tapping the button
 * sends LotteryResultPost; a successful answer starts a highlight that handler and setI step every
 * 100 ms around the eight outer cells, and after enough laps it stops on the cell whose prize_id
 * matches the drawn prize and shows a toast or dialog. isShowing is shared by the click listener,
 * the request callback and the animation to block a second draw while one runs.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.LotteryHomePost;
import com.lc.mengbinhealth.conn.LotteryResultPost;
import com.lc.mengbinhealth.dialog.LetteryGoodDialog;
import com.lc.mengbinhealth.dialog.LotteryCouponDialog;
import com.lc.mengbinhealth.eventbus.LotteryEvent;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LotteryRecordView extends DelegateAdapter.Adapter<LotteryRecordView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<LotteryHomePost.Prize> wntjItem;
    public String mUpdate_time;
    /**
     * Cell the highlight last reached; onSuccess restarts the stepping from it and doComplete
     * stores every step.
     */
    public int positionL;
    /**
     * Lap counter bumped by setI each time the highlight leaves cell 0; starting from -1 at cell 0
     * it reads 0,1,2,3,4 on successive departures, so stop checks begin only after the fifth
     * departure.
     */
    public int CycleNumber = -1;
    /**
     * True while a draw request or highlight animation runs; clicks return early and binds attach
     * no listener.
     */
    public boolean isShowing = false;
    /**
     * Latest successful draw result, read by doComplete for prize_id and prize_type.
     */
    public LotteryResultPost.Info currentInfo;
    /**
     * Server message from the last draw, shown as a toast on a rejected draw or when a prize_type
     * "4" draw stops.
     */
    private String message;
    /**
     * One request object serves every draw; update_time and activity_id are set just before each
     * execute, and the Prize given to execute is what onSuccess casts back from o.
     */
    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, LotteryResultPost.Info info) throws Exception {
            message = info.message;
            // Code 0 writes the returned draw_type onto the button's Prize so the next bind shows
            // the right label, then posts the first step 100 ms later from positionL.
            if (info.code == 0) {
                ((LotteryHomePost.Prize) o).draw_type = info.draw_type;
                currentInfo = info;
                isShowing = true;
                handler.sendEmptyMessageDelayed(positionL, 100);

            } else {
                // A non-zero code releases the draw lock, shows the server message and posts a
                // LotteryEvent on the default EventBus.
                isShowing = false;
                ToastUtils.showShort(message);
                EventBus.getDefault().post(new LotteryEvent());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request shows its text and posts the same LotteryEvent as a rejected draw.
            ToastUtils.showShort(toast);
            com.lc.mengbinhealth.eventbus.LotteryEvent lotteryEvent = new LotteryEvent();
            EventBus.getDefault().post(lotteryEvent);
        }
    });

    public LotteryRecordView(Activity activity, List<LotteryHomePost.Prize> banners, String update_time) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        // The caller's list itself is kept, so isChoose and luck_times changes made here land on
        // the caller's Prize objects.
        this.wntjItem = banners;
        this.mUpdate_time = update_time;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                        LayoutInflater.from(activity).inflate(R.layout.item_lottery, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LotteryHomePost.Prize prize = wntjItem.get(position);

        // isChoose marks the cell the animation is currently on; resource 0 removes the highlight
        // border.
        if (prize.isChoose) {
            holder.redbg.setBackgroundResource(R.drawable.shape_f2_stroke_corners17);
        } else
            holder.redbg.setBackgroundResource(0);
        // Holders are recycled, so all three panels are hidden first and each branch below shows
        // only its own.
        holder.cj.setVisibility(View.GONE);
        holder.good.setVisibility(View.GONE);
        holder.thanks.setVisibility(View.GONE);
        // Position 4 is the centre of the 3x3 grid and acts as the draw button; the animation
        // indexes up to 8, so the list needs nine entries.
        if (position == 4) {
            holder.bg.setBackgroundResource(R.mipmap.anniu);
            holder.cj.setVisibility(View.VISIBLE);
            Log.i("i", "onBindViewHolder: " + prize.draw_type + "luck_times:" + prize.luck_times);
            // draw_type "2" shows the points cost, "3" the remaining free draws, and any other
            // value hides the label.
            if (prize.draw_type.equals("2")) {
                holder.integral.setVisibility(View.VISIBLE);
                ((TextView) holder.integral.getChildAt(0)).setText("-" + prize.integral + "积分");
            } else if (prize.draw_type.equals("3")) {
                holder.integral.setVisibility(View.VISIBLE);
                ((TextView) holder.integral.getChildAt(0)).setText("免费抽奖" + prize.luck_times + "次");
            } else {
                holder.integral.setVisibility(View.GONE);
            }
            // While a draw runs the button gets no listener; the rebind in doComplete after
            // isShowing clears restores it.
            if (!isShowing) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A listener attached at an earlier bind can still fire after a draw has
                        // started, so the flag is checked again here.
                        if (isShowing)
                            return;
                        if (prize.draw_type.equals("2")) {
                            // Points draws are refused when the cost exceeds the user's points,
                            // e.g. cost 50 with 30 points shows the insufficient-points toast and
                            // sends nothing; Integer.parseInt throws NumberFormatException on
                            // non-numeric text.
                            if (Integer.parseInt(prize.integral) > Integer.parseInt(prize.pay_points)) {
                                ToastUtils.showShort("您的积分不足");
                            } else {
                                isShowing = true;
                                lotteryResultPost.update_time=mUpdate_time;
                                lotteryResultPost.activity_id=prize.activity_id;
                                lotteryResultPost.execute(false, prize);
                            }
                        } else {
                            // Other draw types spend one free draw locally before the request and
                            // hide the label at once.
                            prize.luck_times--;
                            holder.integral.setVisibility(View.GONE);
                            isShowing = true;
                            lotteryResultPost.update_time=mUpdate_time;
                            lotteryResultPost.activity_id=prize.activity_id;
                            lotteryResultPost.execute(false, prize);
                        }
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }

        } else {
            // Non-button cells drop any listener left on a recycled holder.
            holder.itemView.setOnClickListener(null);
            holder.bg.setBackgroundResource(R.mipmap.box);
            // is_open "2" shows the thanks panel; any other value loads the prize image from file
            // with GlideLoader and shows its title.
            if ("2".equals(prize.is_open)) {
                holder.thanks.setVisibility(View.VISIBLE);
            } else {
                holder.good.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(activity, prize.file, holder.goodiv);
                holder.goodname.setText(prize.prize_title);
            }
        }

        ChangeUtils.setImageColor(holder.iv_xxcy);
        ChangeUtils.setTextColor(holder.tv_ljcj);
    }

    /**
     * Each message's what value is the cell index to highlight next.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final int position = msg.what;
            // doHandler moves the single isChoose flag to the message's cell and hands the index
            // to doComplete.
            new UtilAsyHandler<Integer>() {
                @Override
                protected Integer doHandler() {
                    for (int j = 0; j < wntjItem.size(); j++) {
                        wntjItem.get(j).isChoose = false;
                    }
                    wntjItem.get(position).isChoose = true;
                    return position;
                }

                @Override
                protected void doComplete(Integer integer) {
                    positionL = integer;
                    // Until CycleNumber passes 3 the highlight just keeps stepping; afterwards
                    // every step compares the cell's prize_id with the drawn prize.
                    if (CycleNumber > 3) {
                        // prize_type "4" ends with the message toast, "1" with LetteryGoodDialog
                        // and any other type with LotteryCouponDialog; each match drops queued
                        // steps, resets CycleNumber to -1 and clears isShowing.
                        if (currentInfo.prize_type.equals("4")) {
                            if (wntjItem.get(integer).prize_id.equals(currentInfo.prize_id)) {
                                for (int j = 0; j < wntjItem.size(); j++) {
                                    wntjItem.get(j).isChoose = false;
                                }
                                wntjItem.get(integer).isChoose = true;
                                // Dropping every queued message keeps the highlight on the matched
                                // cell.
                                handler.removeCallbacksAndMessages(null);
                                ToastUtils.showShort(message);
                                CycleNumber = -1;
                                isShowing = false;
                            } else
                                setI(integer);
                        }
                        else if (currentInfo.prize_type.equals("1")) {
                            //实物
                            if (wntjItem.get(integer).prize_id.equals(currentInfo.prize_id)) {
                                for (int j = 0; j < wntjItem.size(); j++) {
                                    wntjItem.get(j).isChoose = false;
                                }
                                wntjItem.get(integer).isChoose = true;
                                handler.removeCallbacksAndMessages(null);
                                new LetteryGoodDialog(activity, currentInfo, wntjItem.get(position)).show();
                                CycleNumber = -1;
                                positionL=integer;
                                isShowing = false;
                            } else
                                setI(integer);
                        } else {
                            if (wntjItem.get(integer).prize_id.equals(currentInfo.prize_id)) {
                                handler.removeCallbacksAndMessages(null);
                                for (int j = 0; j < wntjItem.size(); j++) {
                                    wntjItem.get(j).isChoose = false;
                                }
                                wntjItem.get(integer).isChoose = true;
                                new LotteryCouponDialog(activity, currentInfo, wntjItem.get(position)).show();
                                isShowing = false;
                                CycleNumber = -1;
                            } else
                                setI(integer);
                        }
                    } else {
                        setI(integer);
                    }
                    // Rebinds all cells after each step so the moved highlight and the button's
                    // listener state are redrawn.
                    notifyDataSetChanged();
                }
            };
        }

        // Moves the highlight clockwise around the outer cells of the 3x3 grid: 0,1,2,5,8,7,6,3
        private void setI(Integer integer) {
            // Each step is posted 100 ms ahead; from 3 the next message is 0, and from 0
            // CycleNumber rises and 1 is posted. An index outside the ring, such as 4, posts
            // nothing, which stops the stepping.
            if (integer < 2) {
                if (integer == 0)
                    CycleNumber++;
                handler.sendEmptyMessageDelayed(integer + 1, 100);
            } else if (integer == 2) {
                handler.sendEmptyMessageDelayed(5, 100);
            } else if (integer == 5) {
                handler.sendEmptyMessageDelayed(8, 100);
            } else if (integer == 8 || integer == 7) {
                handler.sendEmptyMessageDelayed(integer - 1, 100);
            } else if (integer == 6) {
                handler.sendEmptyMessageDelayed(3, 100);
            } else if (integer == 3) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };

    @Override
    public int getItemViewType(int position) {
        // Every cell reports view type 7, so one layout serves all nine positions and
        // onBindViewHolder picks the content by position.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Fields are package-private so LotteryRecordView$ViewHolder_ViewBinding can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_nine_redbg)
        RelativeLayout redbg;
        @BindView(R.id.item_nine_bg)
        RelativeLayout bg;
        @BindView(R.id.item_nine_good)
        RelativeLayout good;
        @BindView(R.id.item_nine_thanks)
        RelativeLayout thanks;
        @BindView(R.id.item_nine_cj)
        RelativeLayout cj;
        @BindView(R.id.item_nine_goodname)
        TextView goodname;
        @BindView(R.id.item_nine_goodiv)
        ImageView goodiv;
        @BindView(R.id.item_nine_integral)
        RelativeLayout integral;
        @BindView(R.id.iv_xxcy)
        ImageView iv_xxcy;
        @BindView(R.id.tv_ljcj)
        TextView tv_ljcj;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
