/*
 * Bottom-anchored dialog that lists the given goods in one RecyclerView, with vlayout's
 * DelegateAdapter wrapping a single DynamicDialogView. The constructor order matters: it sets the
 * content view, binds the fields, sizes the panel, and only then attaches the adapter. The panel's
 * height is capped, and it becomes a fixed height when there are more than three goods.
 */
package com.lc.mengbinhealth.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.DynamicDialogView;
import com.lc.mengbinhealth.entity.HotDetailsBean;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {

    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;

    /**
     * Holds the one DynamicDialogView sub-adapter; it is public, so code outside the dialog can
     * reach it.
     */
    public DelegateAdapter adapter;

    public DynamicGoodsDialog(Activity context, List<HotDetailsBean.ResultBean.GoodsBean> shareGoods) {
        super(context);
        setContentView(R.layout.dynamic_good_dia);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Binding must come after setContentView, otherwise the bound views are not in the window
        // yet and the lookup throws.
        ButterKnife.bind(this);

        // Caps bg's height at a maximum that the scale helper derives from 884.
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg,884);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // Gives the list its own pool, which keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        DynamicDialogView dialogView = new DynamicDialogView(context, shareGoods);
        adapter.addAdapter(dialogView);

        try{
            // With four or more goods the panel gets a fixed scaled height, while with three or
            // fewer it wraps its content under the cap. Any exception here, for example bg's
            // params not being RelativeLayout params, is caught and only the cap applies.
            if (shareGoods.size()>3){
                RelativeLayout.LayoutParams Params =(RelativeLayout.LayoutParams) bg.getLayoutParams();
                Params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(884);
                bg.setLayoutParams(Params);
            }
        }catch (Exception e){

        }
    }

}
