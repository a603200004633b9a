package com.lc.mengbinhealth.deleadapter.technician_details;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EngineerEvallistGet;
import com.lc.mengbinhealth.entity.MediaBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of a technician, one row each: who, when, the score, the text, the pictures or video and\nthe store reply. Later pages are appended with setData.
 */
public class TechnicianEvaluateAdapter extends DelegateAdapter.Adapter<TechnicianEvaluateAdapter.ViewHolder> {
    private Context context;
    private List<EngineerEvallistGet.EngineerEvalistBean.DataBean.Data> list;

    public TechnicianEvaluateAdapter(Context context, List<EngineerEvallistGet.EngineerEvalistBean.DataBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends the next page.
     */
    public void setData(List<EngineerEvallistGet.EngineerEvalistBean.DataBean.Data> more) {
        list.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_evaluate_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EngineerEvallistGet.EngineerEvalistBean.DataBean.Data bean = list.get(position);
        boolean anonymous = "1".equals(bean.is_anonymous);
        GlideLoader.getInstance().get(context, bean.avatar, holder.avatar);
        holder.name.setText(anonymous ? "匿名用户" : bean.nickname);
        holder.time.setText(bean.create_time);
        holder.score.setText(bean.store_score + "分");
        ChangeUtils.setTextColor(holder.score);
        holder.content.setText(bean.content);
        holder.reply.setVisibility(TextUtils.isEmpty(bean.store_reply) ? View.GONE : View.VISIBLE);
        holder.reply.setText("商家回复：" + bean.store_reply);
        // The video comes first, then the pictures, as on the detail banner.
        ArrayList<MediaBean> media = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.video)) {
            MediaBean video = new MediaBean();
            video.video = bean.video;
            video.video_snapshot = bean.video_snapshot;
            media.add(video);
        }
        if (bean.multiple_file != null) {
            for (String pic : bean.multiple_file) {
                MediaBean picBean = new MediaBean();
                picBean.pic = pic;
                media.add(picBean);
            }
        }
        VirtualLayoutManager manager = new VirtualLayoutManager(context);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        adapter.addAdapter(new TechnicianEvaluateItemAdapter(context, media));
        holder.pics.setLayoutManager(manager);
        holder.pics.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_avatar)
        RoundedImageView avatar;
        @BindView(R.id.evaluate_name)
        TextView name;
        @BindView(R.id.evaluate_time)
        TextView time;
        @BindView(R.id.evaluate_score)
        TextView score;
        @BindView(R.id.evaluate_content)
        TextView content;
        @BindView(R.id.evaluate_pics)
        RecyclerView pics;
        @BindView(R.id.evaluate_reply)
        TextView reply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
