/*
 * Shows a list of city express items in a sheet anchored to the bottom of the screen. The
 * constructor places the list in a vertical RecyclerView through a DadaProvinceView adapter, which
 * handles each row. The close view is the only registered click target and simply dismisses the
 * dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DaDaExpressPost;
import com.lc.mengbinhealth.deleadapter.DadaProvinceView;

import java.util.List;

public class CityOrderDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;
    public DadaProvinceView adapter;
    public CityOrderDialog(Activity context, List<DaDaExpressPost.CityExpressItem> list) {
        super(context);
        setContentView(R.layout.city_order);
        this.getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.city_order_rec);
        complete = findViewById(R.id.city_order_close);
        complete.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Vertical is already LinearLayoutManager's default; set here explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Kept in a public field so callers can reach the adapter after the dialog is built.
        adapter = new DadaProvinceView(context,list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered, so the default branch is never reached from the shown
        // code.
        switch (v.getId()){
            case R.id.city_order_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
