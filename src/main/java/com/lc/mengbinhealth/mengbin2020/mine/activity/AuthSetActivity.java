/*
 * Lets the user pick a duration from four fixed choices and shows the choice in choose_time_text.
 * The choices are added in onAsyLayoutInit. The one-column picker is built on the first tap of the
 * time row and reused after that. Its callback maps the chosen row back to the same list.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.quavotia.library.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AuthSetActivity extends BaseActivity {

    @BindView(R.id.choose_time_text)
    TextView choose_time_text;
    OptionsPickerView pvOptions;
    /**
     * Must be filled before the first showTimeWheel call, because setPicker reads it only while
     * the picker is being built.
     */
    List<String> mOptionsItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_auth_set);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("权限设置");
        initData();

    }

    private void initData() {
        mOptionsItems.add("7天");
        mOptionsItems.add("30天");
        mOptionsItems.add("60天");
        mOptionsItems.add("90天");
    }

    @OnClick({R.id.view_time, R.id.delete_auth})
    public void onClick(View view){
        // Only view_time has a case here; any other bound id goes to default.
        switch (view.getId()){
            case R.id.view_time:
                showTimeWheel();
                break;
            default:
                break;
        }
    }

    private void showTimeWheel() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = mOptionsItems.get(options1);
                    choose_time_text.setText(tx);
                }
            }).setContentTextSize(18).setTitleBgColor(Color.WHITE).build();

            pvOptions.setPicker(mOptionsItems);
        }
        // After the first tap this only reopens the existing picker, so the last selection state
        // is kept between taps.
        pvOptions.show();
    }
}
