/*
 * Views are bound and the bank list is filled only once the layout callback runs. The bank picker
 * is built on the first tap of the bank field and reused after that, and it writes the chosen name
 * back into that field. On commit, the holder name, the card number and the bank field's text go
 * into a string map. That map is serialized to JSON and passed as an intent extra.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.lc.mengbinhealth.view.CheckView;
import com.quavotia.library.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for a card: holder name, phone, card number and a bank picked from a fixed list. Commit
 * opens CashOutActivity with the typed card.
 */
public class AddCardActivity extends BaseActivity {

    @BindView(R.id.person_name)
    EditText person_name;
    @BindView(R.id.phone_num)
    EditText phone_num;
    @BindView(R.id.card_num)
    EditText card_num;
    @BindView(R.id.card_type_text)
    TextView cardType_text;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.agree_check)
    CheckView agree_check;
    /**
     * Built on the first showCardList call and kept, so later taps reopen the same picker instead
     * of building a new one.
     */
    OptionsPickerView card_options;
    /**
     * Filled in onAsyLayoutInit and read both by setPicker and by the selection callback, so
     * picker positions and list indexes line up.
     */
    List<String> card_list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_add_card);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Every @BindView field stays null until this bind, which runs after setContentViewAsy, so
        // no view may be touched in onCreate.
        ButterKnife.bind(this);
        setTitleName("提现");
        card_list.add("农业银行");
        card_list.add("商业银行");
        card_list.add("华夏银行");

    }

    @OnClick({R.id.card_type_text,R.id.commit,R.id.agree_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agree_check:
                // The state is flipped first, so the branch below reads the new value. Checked
                // adds the tint; unchecked drops the tint and restores the unchosen image.
                agree_check.setCheck(!agree_check.isCheck());
                if (agree_check.isCheck()) {
                    agree_check.setColorFilter(Color.parseColor("#279536"));
                } else {
                    agree_check.clearColorFilter();
                    agree_check.setImageResource(R.mipmap.syt_nochoose);
                }
                break;
            case R.id.card_type_text:
                // Commit is enabled as soon as the bank field is tapped, before any bank has been
                // picked.
                commit.setEnabled(true);
                showCardList();
                break;
            case R.id.commit:
                // The typed card goes over as CashOutActivity's INTENT_BEAN, the JSON of its DataBean.
                Map<String, String> card = new HashMap<>();
                card.put("account_name", person_name.getText().toString());
                card.put("bank_number", card_num.getText().toString());
                // The bank field's text is sent as it stands, so if nothing was picked it is
                // whatever the layout shows.
                card.put("account_bank_name", cardType_text.getText().toString());
                Intent intent = new Intent(this, CashOutActivity.class);
                intent.putExtra(ConstantIntent.INTENT_BEAN, JsonUtil.toJson(card));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showCardList() {
        if (card_options == null) {
            card_options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = card_list.get(options1);
                    cardType_text.setText(tx);
                }
            }).setContentTextSize(18).setTitleBgColor(Color.WHITE).build();

            // setPicker runs only while the picker is being built, so entries added to card_list
            // after the first tap would not appear in it.
            card_options.setPicker(card_list);
        }
        card_options.show();
    }

}
