/*
 * Shows the result of a lottery draw that won a goods prize and collects the delivery address to
 * send back for that draw's order. The constructor loads the prize image and title and copies the
 * order id into the shared LotterySetAddressPost. When the draw result already carries an address,
 * the constructor fills the address panel and the post's address id from it; otherwise it reveals
 * the empty-address panel. Two address-picking buttons open AddressActivity and overwrite the same
 * post field and panel from the returned address. The confirm button sends the post, whose
 * callback toasts the server message and dismisses only on code 0.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AddressActivity;
import com.lc.mengbinhealth.activity.MyLuckDrawActivity;
import com.lc.mengbinhealth.conn.LotteryHomePost;
import com.lc.mengbinhealth.conn.LotteryResultPost;
import com.lc.mengbinhealth.conn.LotterySetAddressPost;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

public class LetteryGoodDialog extends BaseDialog{
    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    /**
     * Context passed to the constructor; the back button uses it to start MyLuckDrawActivity.
     */
    private Context mContext;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;

    /**
     * One request object shared by the constructor, both address pickers and the confirm button.
     * Its order and address ids accumulate here until confirm calls execute.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The message is toasted for any code, but the dialog stays open unless code is 0, so
            // the user can pick another address and send again.
            if (info.code == 0) {
                dismiss();
            }
        }
    });

    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lettery_good);
        mContext = context;
        // ButterKnife binds the views from the window's decor view, so this must follow
        // setContentView. The @BindView fields are null until this line runs.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("恭喜您,抽中"+prize.prize_title);
        lotterySetAddressPost.activity_order_id = info.order_id;
        // Only one of the two address panels is switched to VISIBLE here, chosen by whether the
        // draw result already includes an address.
        if (info.address!=null){
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            mLetteryGoodNamephone.setText(info.address.name+"  "+info.address.phone);
            // The address parts are concatenated with no separator: province, city, area, street
            // and detail run together on one line.
            mLetteryGoodAddress.setText(info.address.province+info.address.city+info.address.area+info.address.street+info.address.address);
        }else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }

        setBroad();
    }

    @OnClick({R.id.lettery_good_back, R.id.lettery_good_confirm, R.id.lettery_good_chooseadd, R.id.lettery_good_dismiss, R.id.lettery_good_szdz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettery_good_back:
                // The dialog is dismissed before the draw-history screen is started with the
                // context stored by the constructor.
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            case R.id.lettery_good_confirm:
                // Sends the order id and whatever address id was last set, either from the draw
                // result or from a picker. The outcome is handled in the post's callback above.
                lotterySetAddressPost.execute();
                break;
            case R.id.lettery_good_chooseadd:
                // The callback updates the shared post and switches the panels. A null selection
                // leaves the previous address id and panels untouched.
                AddressActivity.StartActivity(getContext(), new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address selectItem) {
                        if (selectItem!=null){
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = selectItem.member_address_id;
                            mLetteryGoodNamephone.setText(selectItem.name+"  "+selectItem.phone);
                            mLetteryGoodAddress.setText(selectItem.province+selectItem.city+selectItem.area+selectItem.street+selectItem.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
            case R.id.lettery_good_szdz:
                // Same handling as lettery_good_chooseadd, so either button leads to the same
                // address update.
                AddressActivity.StartActivity(getContext(), new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address selectItem) {
                        if (selectItem!=null){
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = selectItem.member_address_id;
                            mLetteryGoodNamephone.setText(selectItem.name+"  "+selectItem.phone);
                            mLetteryGoodAddress.setText(selectItem.province+selectItem.city+selectItem.area+selectItem.street+selectItem.address);
                        }
                    }
                });
                break;
        }
    }
}
