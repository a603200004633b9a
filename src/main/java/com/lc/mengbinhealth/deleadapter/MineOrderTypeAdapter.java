/*
 * Feeds a list of MineModle.OrderStatData items to an AdapterView, one row per item, each with an
 * image, a title and a count badge. getView inflates and scales a fresh row on every call and
 * stores its four views in the adapter's fields. It then fills them from the item at that position
 * and attaches a click handler. Clicks reach the OnCustomListen with the position, a fixed type
 * string and the item.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {

    private Context context;
    private OnCustomListen onCustomListen;

    /**
     * These fields are reassigned on each getView call, so they hold only the views of the row
     * built most recently. The click handlers rely on the captured position, not on these fields.
     */
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;
    private RelativeLayout mine_order_type_click;

    private ArrayList<MineModle.OrderStatData> orderStatList = new ArrayList<>();

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        // Keeps the caller's list reference in place of the empty default; getCount and getView
        // read it on every call.
        this.orderStatList = orderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orderStatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions, so an id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

        mine_order_type_click = view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = view.findViewById(R.id.mine_order_type_num);

        // The badge hides for a count of "0" or the empty string. A count of "5" shows "5" in the
        // main text colour; any other non-empty text, such as "00", is also shown as is.
        if (orderStatList.get(position).count.equals("0") || orderStatList.get(position).count.equals("")) {
            mine_order_type_num.setVisibility(View.GONE);
        } else {
            mine_order_type_num.setVisibility(View.VISIBLE);
            // mutate gives this row its own drawable state, so changing the stroke does not
            // recolour other badges that share the background. The 2-pixel stroke and the text
            // both take their colour string from BaseApplication.BasePreferences. Color.parseColor
            // throws IllegalArgumentException if that string is not a valid colour.
            GradientDrawable drawable = (GradientDrawable) mine_order_type_num.getBackground().mutate();
            drawable.setStroke(2, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));

            mine_order_type_num.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            mine_order_type_num.setText(orderStatList.get(position).count);
        }

        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when the row was built, so the click
                // reports this row's item.
                onCustomListen.setListen(position, "订单选择", orderStatList.get(position));
            }
        });

        // The image path is appended to a fixed host prefix before loading. The title is set after
        // the load is requested.
        GlideLoader.getInstance().get("https://images.example/" + orderStatList.get(position).img, mine_order_type_img);
        mine_order_type_name.setText(orderStatList.get(position).title);

        return view;
    }

}
