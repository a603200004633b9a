/*
 * Lists the members who have cut a price, one row each, showing the avatar, the nickname and the
 * amount cut, in a vlayout linear section. Row count and row data come from the cutMembers list
 * passed to the constructor, which the adapter keeps and reads on each call. Rows are inflated
 * through the screen-scaling helper and bound with ButterKnife.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CutDetailsGet;
import com.lc.mengbinhealth.dialog.CutMoneyDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CutDetailsFriendsListAdapter extends DelegateAdapter.Adapter<CutDetailsFriendsListAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every getItemCount and bind, so changes made to this list by its owner show up after
     * the adapter is notified.
     */
    private List<CutDetailsGet.Info.CutMember> cutMembers;
    private LayoutHelper layoutHelper;
    /**
     * When true, the first row bound opens a CutMoneyDialog for that row's member, once.
     */
    private boolean type;

    public CutDetailsFriendsListAdapter(Context activity, List<CutDetailsGet.Info.CutMember> cutMembers,boolean type) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cutMembers = cutMembers;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.cut_detail_friend_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes cutMembers directly. A cut_price of "3.5" shows 砍掉3.5元.
        CutDetailsGet.Info.CutMember item = cutMembers.get(position);
        GlideLoader.getInstance().get(context, item.avatar, holder.mCutListIv);
        holder.mCutListMoney.setText("砍掉" + item.cut_price + "元");
        holder.mCutListName.setText(item.nickname);
        // The flag is cleared before the dialog is built, so rebinding the same row or binding
        // later rows never opens another dialog.
        if (type) {
            type = false;
            CutMoneyDialog cutMoneyDialog = new CutMoneyDialog(context,item);
            cutMoneyDialog.show();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call; a null list would throw here.
        return cutMembers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cut_list_bg)
        RelativeLayout mCutListBg;
        @BindView(R.id.cut_list_iv)
        RoundedImageView mCutListIv;
        @BindView(R.id.cut_list_name)
        TextView mCutListName;
        @BindView(R.id.cut_list_money)
        TextView mCutListMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
