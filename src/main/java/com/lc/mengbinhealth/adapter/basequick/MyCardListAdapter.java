/*
 * Renders a user's cards, one item_my_card_view row per card, and picks the type label, price
 * text, card-number row and action buttons from the string card_type. In edit mode, tapping a
 * card's check view flips that card's isSelect, redraws the whole list and notifies the registered
 * OnSelectListener, so the owner can recount selections from getData(). Taps on the three action
 * texts tv_one, tv_two and tv_three go through BaseQuickAdapter's child-click mechanism and are
 * not handled here.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MyCardListBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class MyCardListAdapter extends BaseQuickAdapter<MyCardListBean.DataBean.Card, BaseViewHolder> {

    public MyCardListAdapter(@Nullable List<MyCardListBean.DataBean.Card> data) {
        super(R.layout.item_my_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCardListBean.DataBean.Card item) {
        // The header check compares this card's store_id with the previous entry in getData(), so
        // grouping only works when one store's cards are adjacent: stores A, A, B show a header at
        // positions 0 and 2 only. store_id must not be null, because equals is called on it.
        LinearLayout ll_shop_name = helper.getView(R.id.ll_shop_name);
        //同一店铺的连续卡只在第一张显示店铺名
        if (helper.getAdapterPosition() == 0) {
            ll_shop_name.setVisibility(View.VISIBLE);
        } else if (item.store_id.equals(getData().get(helper.getAdapterPosition() - 1).store_id)) {
            ll_shop_name.setVisibility(View.GONE);
        } else {
            ll_shop_name.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_shop_name, item.store_name);



        // Every case sets mycard_name_tv to card_title and shows the price text. Types 1 and 3 to
        // 7 show ¥ plus price_format, while type 2 shows project_times followed by 次, so 10
        // becomes 10次. A switch on a null card_type throws NullPointerException.
        TextView mycard_type_tv = helper.getView(R.id.mycard_type_tv);

        //1储值卡，2疗程卡，3月卡，4季卡，5年卡，6体验卡，7次卡
        switch (item.card_type){
            // Types 1 and 2 hide the physical card number row. Types 3 to 7 show it only when
            // card_number is non-empty.
            case "1":
                mycard_type_tv.setText("储值卡");
                helper.setVisible(R.id.rl_card_no,false);
                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,"¥"+item.price_format);
                helper.setText(R.id.mycard_name_tv,item.card_title);

                break;
            case "2":
                mycard_type_tv.setText("疗程卡");
                helper.setVisible(R.id.rl_card_no,false);
                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,item.project_times+"次");
                helper.setText(R.id.mycard_name_tv,item.card_title);
                break;
            case "3":
                mycard_type_tv.setText("月卡");

                // Visibility and text use the same emptiness test. If card_number is null or "",
                // the row is hidden and tv_card_no is not rewritten.
                helper.setVisible(R.id.rl_card_no,!TextUtils.isEmpty(item.card_number));
                if(!TextUtils.isEmpty(item.card_number)){
                    helper.setText(R.id.tv_card_no,"实体卡号:"+item.card_number);
                }

                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,"¥"+item.price_format);
                helper.setText(R.id.mycard_name_tv,item.card_title);
                break;
            case "4":
                mycard_type_tv.setText("季卡");

                helper.setVisible(R.id.rl_card_no,!TextUtils.isEmpty(item.card_number));
                if(!TextUtils.isEmpty(item.card_number)){
                    helper.setText(R.id.tv_card_no,"实体卡号:"+item.card_number);
                }

                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,"¥"+item.price_format);
                helper.setText(R.id.mycard_name_tv,item.card_title);
                break;
            case "5":

                mycard_type_tv.setText("年卡");

                helper.setVisible(R.id.rl_card_no,!TextUtils.isEmpty(item.card_number));
                if(!TextUtils.isEmpty(item.card_number)){
                    helper.setText(R.id.tv_card_no,"实体卡号:"+item.card_number);
                }
                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,"¥"+item.price_format);
                helper.setText(R.id.mycard_name_tv,item.card_title);

                break;
            case "6":
                mycard_type_tv.setText("体验卡");


                helper.setVisible(R.id.rl_card_no,!TextUtils.isEmpty(item.card_number));
                if(!TextUtils.isEmpty(item.card_number)){
                    helper.setText(R.id.tv_card_no,"实体卡号:"+item.card_number);
                }
                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,"¥"+item.price_format);
                helper.setText(R.id.mycard_name_tv,item.card_title);
                break;
            case "7":
                mycard_type_tv.setText("次卡");

                helper.setVisible(R.id.rl_card_no,!TextUtils.isEmpty(item.card_number));
                if(!TextUtils.isEmpty(item.card_number)){
                    helper.setText(R.id.tv_card_no,"实体卡号:"+item.card_number);
                }
                helper.setVisible(R.id.mycard_price_tv,true);
                helper.setText(R.id.mycard_price_tv,"¥"+item.price_format);
                helper.setText(R.id.mycard_name_tv,item.card_title);
                break;
        }

        //卡商品图片
        GlideLoader.getInstance().get(item.img, helper.getView(R.id.mycard_img));


        //有特殊标记时显示
        helper.setVisible(R.id.my_card_type_img, !TextUtils.isEmpty(item.card_special_sign));

        //次卡显示次数，其他显示有效期

         if(item.card_type.equals("7")){
             // This check runs after the switch. Only type "7" turns validity into a count, and
             // every other type, including 1 and 2, shows invalid_time_format.
             helper.setText(R.id.mycard_time_tv, "次数:" + item.validity);
         }else {
             helper.setText(R.id.mycard_time_tv, "有效期:" +item.invalid_time_format );
         }
        TextView tv_history = helper.getView(R.id.tv_one);

        // tv_one and tv_two are complementary. Types 3 to 7 hide tv_one and show tv_two, and any
        // other type does the reverse, so each row shows exactly one of the two.
        tv_history.setVisibility(
                (item.card_type.equals("3") ||item.card_type.equals("4") ||item.card_type.equals("5")
                        ||item.card_type.equals("6")||item.card_type.equals("7"))?View.GONE : View.VISIBLE);
        TextView tv_chushi = helper.getView(R.id.tv_two);
        tv_chushi.setVisibility(  //卡类型：3月卡,4季卡,5年卡,6体验卡,7次卡
                (item.card_type.equals("3") ||item.card_type.equals("4") ||item.card_type.equals("5")
                        ||item.card_type.equals("6")||item.card_type.equals("7"))?View.VISIBLE : View.GONE);

        TextView tv_chongzhi = helper.getView(R.id.tv_three);
        // The recharge text is hidden only when has_recharge_btn is exactly "0". Any other value,
        // such as "1" or "", shows it, and a null value throws on equals.
        tv_chongzhi.setVisibility(item.has_recharge_btn.equals("0") ? View.GONE : View.VISIBLE);

        helper.setVisible(R.id.rl_invalid, item.invalid);

        // Check state comes from the item, not the view, so a recycled row always redraws the tick
        // of the card it now shows.
        CheckView cv = helper.getView(R.id.cv);
        cv.setVisibility(item.editMode ? View.VISIBLE : View.GONE);
        cv.setCheck(item.isSelect);
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is changed first and notifyDataSetChanged then rebinds every row, so
                // the listener already sees the new isSelect. Because onSelectListener is invoked
                // directly, setOnSelectListener must be called before any check view can be
                // tapped.
                item.isSelect = !item.isSelect;
                notifyDataSetChanged(); // 刷新一下列表
                onSelectListener.onSelect();

            }
        });


        // These theme calls run on every bind and recolour the special-sign image and the recharge
        // text's stroke and text.
        ImageView imageView = helper.getView(R.id.my_card_type_img);
        ChangeUtils.setImageColor(imageView);
        ChangeUtils.setstroke(tv_chongzhi, 1);
        ChangeUtils.setTextColor(tv_chongzhi);


        // Registers the three action texts with BaseQuickAdapter so their taps reach the adapter's
        // child-click listener with this row's position. The owner tells them apart by view id.
        helper.addOnClickListener(R.id.tv_one)
                .addOnClickListener(R.id.tv_two)
                .addOnClickListener(R.id.tv_three);
    }

    /**
     * Called after any check view toggles its card's selection.
     */
    public interface OnSelectListener {
        void onSelect();
    }

    /**
     * Holds at most one listener, and a later setOnSelectListener call replaces it.
     */
    public OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
