/*
 * Lays out evaluation media thumbnails in a three-column grid inside a vlayout list. Each cell
 * shows a picture, or for a video its snapshot with a play icon. Tapping a cell opens
 * MediaActivity with the whole list and the tapped index. The list given to the constructor is
 * kept by reference and sizes both the grid helper and the item count.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MediaActivity;
import com.lc.mengbinhealth.entity.MediaBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;

public class TechnicianEvaluateItemAdapter extends DelegateAdapter.Adapter<TechnicianEvaluateItemAdapter.ViewHolder> {
    private final GridLayoutHelper helper;
    private Context mContext;
    private ArrayList<MediaBean> pics;

    @Override
    public int getItemViewType(int position) {
        return 88;
    }

    public TechnicianEvaluateItemAdapter(Context context, ArrayList<MediaBean> totalPics) {
        mContext = context;
        pics = totalPics;
        // Uses three columns with a 5dp gap, and the grid's item count is taken from the list size
        // at construction.
        helper = new GridLayoutHelper(3, pics.size(), ConvertUtils.dp2px(5));
        // With auto-expand off, a short last row keeps single-column cells. For example, five
        // items give one row of three and one of two, and the last two are not stretched.
        helper.setAutoExpand(false);
        // Margins are left, top, right, bottom, which leaves 10dp only above and below the grid.
        helper.setMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public TechnicianEvaluateItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TechnicianEvaluateItemAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_engineer_evaluate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TechnicianEvaluateItemAdapter.ViewHolder holder, int position) {

        // A null or empty video field marks a still picture, and anything else is shown through
        // its snapshot with the play icon. Both branches set the icon's visibility because a
        // recycled holder keeps its earlier state.
        if (TextUtils.isEmpty(pics.get(position).video)) {
            GlideLoader.getInstance().get(pics.get(position).pic, holder.riv);
            holder.iv_play.setVisibility(View.GONE);
        } else {
            GlideLoader.getInstance().get(pics.get(position).video_snapshot, holder.riv);
            holder.iv_play.setVisibility(View.VISIBLE);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MediaActivity.class);
                // MediaActivity receives the bound position and the same list, so it can start at
                // the tapped entry.
                intent.putExtra("position",position);
                intent.putExtra("shop_goods", pics);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.iv_play)
        ImageView iv_play;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
