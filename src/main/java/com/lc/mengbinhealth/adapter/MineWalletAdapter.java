/*
 * Shows wallet entries in a RecyclerView. Each row is inflated from my_wallte_child, passed
 * through the screen-scaling helper, and filled with an item's icon resource, name and value text.
 * The adapter keeps the list reference it is given, not a copy, and setDataList swaps that
 * reference and redraws every row. A tap on a row reports the row's position and name to the
 * OnCustomListen callback passed at construction, with an empty string as the third argument.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MyWalletModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {

    /**
     * 我的钱包列表
     */
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();


    private Context context;

    /**
     * 回调监听
     */
    private OnCustomListen onCustomListen;

    /**
     * 构造函数
     *
     * @param context
     * @param onCustomListen
     * @param walletList
     */
    public MineWalletAdapter(Context context, OnCustomListen onCustomListen,ArrayList<MyWalletModle> walletList) {
        // The caller's list is kept as is, so walletList must not be null, or getItemCount fails
        // on size().
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList=walletList;
    }

    /**
     * 设置/刷新 我的钱包 数据列表
     *
     * @param walletList
     */
    public void setDataList(ArrayList<MyWalletModle> walletList) {
        this.walletList = walletList;
        // Uses a full refresh rather than per-item notifications, because the whole list may have
        // been replaced.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MineWalletViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false so RecyclerView can attach it itself, and
        // the scaling helper runs before the holder looks up its child views.
        return new MineWalletViewHodler(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_child, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull MineWalletViewHodler viewHodler, final int i) {
        // The listener captures the bound position i, so a row rebound to a new position gets a
        // fresh listener carrying the new index.
        viewHodler.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCustomListen.setListen(i, walletList.get(i).name, "");
            }
        });
        viewHodler.mywallet_child_img.setImageResource(walletList.get(i).imgres);
        viewHodler.mywallet_child_name.setText(walletList.get(i).name);
        viewHodler.mywallet_child_value.setText(walletList.get(i).num);
    }


    @Override
    public int getItemCount() {
        return walletList.size();
    }

    public class MineWalletViewHodler extends RecyclerView.ViewHolder {
        private LinearLayout mywallet_child_click; //点击查看

        private ImageView mywallet_child_img;
        private TextView mywallet_child_name;
        private TextView mywallet_child_value;

        private View view;

        public MineWalletViewHodler(View itemView) {
            super(itemView);
            mywallet_child_click = itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img = itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name = itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value = itemView.findViewById(R.id.mywallet_child_value);
            view = itemView.findViewById(R.id.view);
        }
    }
}
