/*
 * Feeds a list of MineModle.AssistantData items to an AdapterView, one mine_xzs_item row per item.
 * Each row shows a title and either an image or a count text, never both. Clicks are reported to
 * the OnCustomListen with the position, the type "xzs" and the item. getView builds a new scaled
 * row on every call and stores its views in the adapter's fields before filling them.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineXzsChildAdapter extends BaseAdapter {

    private Context context;
    private OnCustomListen onCustomListen;

    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;
    private LinearLayout mine_order_type_click;

    private ArrayList<MineModle.AssistantData> assistantList = new ArrayList<>();

    public MineXzsChildAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.AssistantData> assistantList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        // Stores the caller's list in place of the empty default, so later changes to that list
        // are seen by getCount and getView.
        this.assistantList = assistantList;
    }

    @Override
    public int getCount() {
        return assistantList.size();
    }

    @Override
    public MineModle.AssistantData getItem(int position) {
        return assistantList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_xzs_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

        mine_order_type_click = view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = view.findViewById(R.id.mine_order_type_num);

        // An empty img switches the row to text mode: count shows and the image is hidden. Any
        // other img hides count and loads the image from the fixed host prefix plus img. For
        // example, img "a.png" requests that file under the prefix.
        if (assistantList.get(position).img.equals("")) {
            mine_order_type_num.setVisibility(View.VISIBLE);
            mine_order_type_img.setVisibility(View.GONE);
            mine_order_type_num.setText(assistantList.get(position).count);
        } else {
            mine_order_type_num.setVisibility(View.GONE);
            mine_order_type_img.setVisibility(View.VISIBLE);

            GlideLoader.getInstance().get("https://images.example/" + assistantList.get(position).img, mine_order_type_img);
        }
        // The title is set in both modes.
        mine_order_type_name.setText(assistantList.get(position).title);

        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the captured position, so the click reports this row's item even after the
                // view fields have been reassigned to later rows.
                onCustomListen.setListen(position, "xzs", assistantList.get(position));
            }
        });

        return view;
    }

}
