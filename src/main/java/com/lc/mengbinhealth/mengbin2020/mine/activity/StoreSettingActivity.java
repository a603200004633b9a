/*
 * Shows the merchant profile held in the app-wide BasePreferences and lets the user change one
 * setting. The store name appears in three text views, along with the store id and, when a path is
 * stored, the store image. A switch writes the voice setting back to preferences on each toggle.
 * The layout is set asynchronously, so the bound views exist only once onAsyLayoutInit runs, and
 * all population happens there. Tapping the code entry opens MoneyCodeActivity.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.BasePreferences;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class StoreSettingActivity extends BaseActivity {
    @BindView(R.id.image_store)
    ImageView store_image;
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_name_copy)
    TextView store_name_copy;
    @BindView(R.id.store_name_copy2)
    TextView store_name_copy2;
    @BindView(R.id.store_id)
    TextView store_id;
    @BindView(R.id.text_code)
    TextView text_code;
    @BindView(R.id.text_serve)
    TextView text_serve;
    @BindView(R.id.voice_switch)
    Switch voice_switch;
    String storeName,storeImage;

    /**
     * Refers to the shared static instance on BaseApplication, so reads and writes here use the
     * same store as the rest of the app.
     */
    BasePreferences basePreferences=BaseApplication.BasePreferences;
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentViewAsy(R.layout.activity_store_setting);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding has to come before any use of the @BindView fields below, or they are still null
        // and the setText calls throw.
        ButterKnife.bind(this);
        setTitleName("商户设置");
        storeName= basePreferences.getStoreName();
        storeImage= basePreferences.getStoreImage();
        store_name.setText(storeName);
        store_name_copy.setText(storeName);
        store_name_copy2.setText(storeName);
        // Appending "" makes a String, so setText takes its text overload and shows the id as
        // written.
        store_id.setText(basePreferences.getStoreId()+"");
        // With no stored image path the load is skipped and the image view keeps whatever its
        // layout gives it; otherwise my_default_big is passed as the fallback image.
        if (!TextUtil.isNull(storeImage)){
            GlideLoader.getInstance().get(storeImage,store_image,R.mipmap.my_default_big);
        }
        boolean voiceSwitch=basePreferences.getVoiceSwitch();
        // The saved state is applied before the listener is attached, so this initial setChecked
        // does not trigger a save.
        voice_switch.setChecked(voiceSwitch);
        voice_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                basePreferences.saveVoiceSwitch(isChecked);
            }
        });
    }

    @OnClick({R.id.text_code, R.id.text_serve})
    public void onClick(View view){
        // Only text_code has a case; a tap on text_serve reaches this method but matches nothing.
        switch (view.getId()) {
            case R.id.text_code:
                startActivity(new Intent(this, MoneyCodeActivity.class));
                break;
        }
    }


}
