/*
 * Supplies a single fixed row to a vlayout DelegateAdapter. The row comes from the rule layout
 * passed through the scale helper, and tapping it shows a rules dialog. The dialog is built on the
 * first accepted tap and kept in redPocketGzDialog, so later taps show that same instance.
 * getItemCount is always 1, so no data list is involved.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.RedPocketGzDialog;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CutRuleView extends DelegateAdapter.Adapter<CutRuleView.ViewHolder> {

        private Activity activity;
        private LayoutHelper layoutHelper;
        /**
         * Public and null until the first accepted tap; assigning another dialog from outside
         * changes what later taps show.
         */
        public RedPocketGzDialog redPocketGzDialog;
        public CutRuleView(Activity activity) {
            this.activity = activity;
            layoutHelper = new LinearLayoutHelper();

    }


        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public CutRuleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated root is cast to ViewGroup before it reaches the scale helper, so the
            // layout's root element must be a ViewGroup.
            return new CutRuleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_play_rule_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(CutRuleView.ViewHolder holder, final int position) {


            holder.rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Utils.notFastClick returns false the tap is dropped before the dialog
                    // is created or shown.
                    if(!Utils.notFastClick())
                        return ;
                    if(redPocketGzDialog==null)redPocketGzDialog = new RedPocketGzDialog(activity,activity.getResources().getString(R.string.kjgz),"https://shop.example/v2.0/html/article_view?article_id=21");
                    redPocketGzDialog.show();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return 10;
        }

        @Override
        public int getItemCount() {
            return 1;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {


            /**
             * The click listener is set on this view, not on itemView, so only this view reacts to
             * taps.
             */
            @BindView(R.id.cut_rule_bg)
            RelativeLayout rule;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }
