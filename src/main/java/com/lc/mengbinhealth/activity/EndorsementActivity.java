/*
 * Shows a form whose rows, and the rules for which of them must be filled, both come from a server
 * config fetched by DistributionSetGet when the layout is ready. Submitting checks only the fields
 * that config marks as required, copies each checked value into the shared DistributionBecomePost
 * request and sends it. The sex choice comes from a dialog that writes straight into that request
 * instead of being read from a view. On success the screen broadcasts, starts
 * ApplyEndorsementActivity and closes.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionBecomePost;
import com.lc.mengbinhealth.conn.DistributionSetGet;
import com.lc.mengbinhealth.dialog.SexDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

public class EndorsementActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.endorsement_name)
    EditText mEndorsementName;
    @BindView(R.id.endorsement_phone)
    EditText mEndorsementPhone;
    @BindView(R.id.endorsement_sex)
    RelativeLayout mEndorsementSex;
    @BindView(R.id.endorsement_address)
    EditText mEndorsementAddress;
    @BindView(R.id.endorsement_aidcard)
    EditText idcard;
    @BindView(R.id.endorsement_wechat)
    EditText mEndorsementWechat;
    @BindView(R.id.endorsement_endorse)
    TextView mEndorsementEndorse;

    @BindView(R.id.endorsement_wechat_bg)
    RelativeLayout wechatbg;
    @BindView(R.id.endorsement_idcard)
    RelativeLayout idcardbg;
    @BindView(R.id.endorsement_address_bg)
    RelativeLayout addressbg;
    @BindView(R.id.endorsement_name_bg)
    RelativeLayout namebg;
    @BindView(R.id.endorsement_phone_bg)
    RelativeLayout phonebg;

    /**
     * A *_display value of 1 shows the row and any other value hides it; a non-zero code leaves
     * currentInfo null, which blocks every submit.
     */
    private DistributionSetGet distributionSetGet = new DistributionSetGet(new AsyCallBack<DistributionSetGet.Info>(){
        @Override
        public void onSuccess(String toast, int type, DistributionSetGet.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                namebg.setVisibility(info.real_name_display==1?View.VISIBLE:View.GONE);
                phonebg.setVisibility(info.phone_display==1?View.VISIBLE:View.GONE);
                mEndorsementSex.setVisibility(info.sex_display==1?View.VISIBLE:View.GONE);
                addressbg.setVisibility(info.address_display==1?View.VISIBLE:View.GONE);
                idcardbg.setVisibility(info.id_card_display==1?View.VISIBLE:View.GONE);
                wechatbg.setVisibility(info.wechat_no_display==1?View.VISIBLE:View.GONE);
            }
        };
    });

    /**
     * The message is toasted whatever the code; only code 0 triggers setBroad(2), the next screen
     * and finish.
     */
    private DistributionBecomePost becomePost = new DistributionBecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(2);
                startVerifyActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    /**
     * Stays null until a config response with code 0 arrives, and onClick reads the require flags
     * from it.
     */
    private DistributionSetGet.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sqdy));
        ChangeUtils.setViewColor(mEndorsementEndorse);
        // The config is fetched once, after the views are bound, because its callback changes
        // their visibility.
        distributionSetGet.execute();
    }

    @OnClick({R.id.endorsement_sex, R.id.endorsement_endorse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.endorsement_endorse:
                // Tapping before the config has loaded does nothing and shows no message.
                if (currentInfo == null) return;
                // Only a require flag of 1 makes a field checked and sent, so a visible but
                // optional field is dropped, e.g. display 1 with require 0 means a typed name
                // never reaches the request.
                if (currentInfo.real_name_require == 1) {
                    String name = mEndorsementName.getText().toString().trim();
                    if (TextUtil.isNull(name)) {
                        ToastUtils.showShort(mEndorsementName.getHint());
                        return;
                    }
                    becomePost.real_name = name;
                }
                if (currentInfo.phone_require == 1) {
                    String number = mEndorsementPhone.getText().toString().trim();
                    if (TextUtil.isNull(number)) {
                        ToastUtils.showShort(mEndorsementPhone.getHint());
                        return;
                    }
                    // A phone that fails checkPhone stops the submit without a toast from this
                    // method.
                    if (!PhoneUtils.checkPhone(number)) return;
                    becomePost.phone = number;
                }
                if (currentInfo.sex_require == 1) {
                    // The sex is never read from a view; it counts as chosen only when the dialog
                    // has set becomePost.sex to "1" or "2".
                    if (TextUtils.isEmpty(becomePost.sex)) {
                        ToastUtils.showShort(getResources().getString(R.string.choose_sex));
                        return;
                    }
                }
                if (currentInfo.address_require == 1) {
                    String address = mEndorsementAddress.getText().toString().trim();
                    if (TextUtil.isNull(address)) {
                        ToastUtils.showShort(mEndorsementAddress.getHint());
                        return;
                    }
                    becomePost.address = address;
                }
                if (currentInfo.id_card_require == 1) {
                    String idcardx = idcard.getText().toString().trim();
                    if (TextUtil.isNull(idcardx)) {
                        ToastUtils.showShort(idcard.getHint());
                        return;
                    }
                    // Two checks in order: an empty value toasts the hint, and a non-empty one
                    // must still pass Utils.isLegalCardId.
                    if (!Utils.isLegalCardId(idcardx)) {
                        ToastUtils.showShort("身份证格式错误");
                        return;
                    }
                    becomePost.id_card = idcardx;
                }
                if (currentInfo.wechat_no_require == 1) {
                    String wxchat = mEndorsementWechat.getText().toString().trim();
                    if (TextUtil.isNull(wxchat)) {
                        ToastUtils.showShort(mEndorsementWechat.getHint());
                        return;
                    }
                    becomePost.wechat_no = wxchat;
                }
                // Values copied on earlier attempts remain in the request, so a field that is no
                // longer required would still be sent with its old value.
                becomePost.execute();
                break;
            case R.id.endorsement_sex:
                // A new dialog is built on each tap; the row's child at index 1 is cast to the
                // TextView that shows the choice.
                SexDialog sexDialog = new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("男");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        // Each pick overwrites the code, so the last choice made before submit is
                        // the one sent.
                        becomePost.sex = "1";
                    }

                    @Override
                    protected void onWoman() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("女");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        becomePost.sex = "2";
                    }
                };
                sexDialog.show();
                break;
        }
    }
}
