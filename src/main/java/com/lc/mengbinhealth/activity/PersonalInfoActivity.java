/*
 * Shows and edits the user's profile: avatar, member name, nickname, sex, real name and birthday,
 * each value held in child 1 of its row. On init, getInfomationPost fetches the profile, and its
 * callback fills every row and stores the avatar address in preferences. Sex and birthday are
 * saved through two separate ChangeSexAndNicknamePost instances, whose callbacks update only their
 * own row. A new avatar comes from the base picture flow through resultPhotoPath into
 * changeAvatarPost, which refetches the profile and broadcasts a UserInfo event. A
 * MyInfomationChange event triggers the same refetch and broadcast.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ChangeAvatarPost;
import com.lc.mengbinhealth.conn.ChangeSexAndNicknamePost;
import com.lc.mengbinhealth.conn.GetInfomationPost;
import com.lc.mengbinhealth.dialog.HeadDialog;
import com.lc.mengbinhealth.dialog.SexDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.MyInfomationChange;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.quavotia.library.pickerview.TimePickerView;
import com.fenrilio.helper.entity.AppCrop;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BasePictureActivity {

    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    @BindView(R.id.personal_rl_real_name)
    RelativeLayout mPersonalRlname;
    @BindView(R.id.personal_rl_birthday)
    RelativeLayout mPersonalRlbirthday;



    /**
     * Every row keeps its value view at child index 1; the callbacks cast it to ImageView for the
     * avatar row and to TextView for the others.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            // Only code 0 updates the screen. A sex of "0" shows the woman label and any other
            // value shows the man label.
            if (info.code == 0) {
                // An empty avatar shows the default image and stores "", while any other value is
                // loaded with that default as the placeholder.
                if (info.avatar.equals("")) {
                    ((ImageView) mPersonalRlIv.getChildAt(1)).setImageResource(R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, (ImageView) mPersonalRlIv.getChildAt(1), R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                }
                ((TextView) mPersonalRlHym.getChildAt(1)).setText(info.username);  // 会员名
                ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname); // 昵称
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(info.sex.equals("0") ? "女" : "男");  // 性别

                ((TextView) mPersonalRlname.getChildAt(1)).setText(info.real_name); // 真实名字
                ((TextView) mPersonalRlbirthday.getChildAt(1)).setText(info.birthday); //生日
            }
        }
    });
    /**
     * On code 0 it reloads the profile so the new avatar is shown and saved, then broadcasts a
     * UserInfo event.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object s, Info info) throws Exception {

            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                TextView childAt = (TextView) mPersonalRlSex.getChildAt(1);
                Resources resources = PersonalInfoActivity.this.getResources();
                // s is the sex value passed to execute: "1" shows the man string and anything else
                // the woman string. This callback uses string resources, while the fetch callback
                // uses literal text.
                childAt.setText(((String) s).equals("1") ? resources.getString(R.string.man) : resources.getString(R.string.woman));
            }
        }
    });
    /**
     * A separate instance from sexAndNicknamePost, so birthday and sex requests keep their own
     * fields and callbacks.
     */
    public ChangeSexAndNicknamePost birthpost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object s, Info info) throws Exception {

            if (info.code == 0) {
                // The row is set again to the date passed to execute, which onTimeSelect already
                // showed before the request.
                ToastUtils.showShort(info.message);
                ((TextView) mPersonalRlbirthday.getChildAt(1)).setText((String) s);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, so onEvent receives
        // MyInfomationChange only while the screen exists.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.grzl));
        getInfomationPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange myInfomation) {
        // Refetches without the flag used at start, then broadcasts the current token as setBro
        // does after an avatar upload.
        getInfomationPost.execute(context, false);
        setBro();
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_hyma, R.id.personal_rl_nickname, R.id.personal_rl_real_name, R.id.personal_rl_sex, R.id.personal_rl_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        PersonalInfoActivity.this.startAlbum(null);
                    }

                    @Override
                    protected void onCamera() {
                        // The camera needs a runtime permission; request code 100 matches the
                        // @PermissionSuccess method, which then opens the camera. The album starts
                        // without asking.
                        PermissionGen.needPermission(PersonalInfoActivity.this, 100, Manifest.permission.CAMERA);
                    }
                }.show();
                break;
            // Tapping the member-name row does nothing.
            case R.id.personal_rl_hym:
                break;
            case R.id.personal_rl_hyma:
                // Opens the membership-card web page with the stored parameter appended as a query
                // value.
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("goods_name", "会员卡")
                        .putExtra("file", "https://health-shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                        .putExtra("type", "1")
                );
                break;
            case R.id.personal_rl_nickname:
                // Passes the nickname currently shown to the editing screen; this row is not
                // changed here.
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", ((TextView) this.mPersonalRlNickname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(this) {

                    @Override
                    protected void onMan() {
                        // other names the field to change, and sex is also passed to execute so
                        // the callback can show it.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }
                }.show();
                break;
            case R.id.personal_rl_real_name:
                startActivity(new Intent(context, RealnameActivity.class).putExtra("real_name", ((TextView) this.mPersonalRlname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_birthday:

                // Calendar months are zero-based, so the picker is limited to 1900-01-01 through
                // today.
                Calendar selectedDate = Calendar.getInstance();
                // endDate stays at the current moment, so no future birthday can be picked.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);

                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // Formats the picked date as year-month-day; for example, 3 May 1990 gives
                        // "1990-05-03".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String birthdyapost = sdf.format(date);

                        ((TextView) mPersonalRlbirthday.getChildAt(1)).setText(birthdyapost);

                        // The date is shown before the server answers. Unlike the sex request, no
                        // context is passed to execute.
                        birthpost.other = "birthday";
                        birthpost.birthday = birthdyapost;
                        birthpost.execute(birthdyapost);
                    }
                })
                        .setType(TimePickerView.Type.ALL)
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setTitleSize(20)
                        .setTitleText("")

                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .setCancelColor(Color.BLACK)
                        .setTitleBgColor(0xFFFFFFFF)
                        .setBgColor(0xFFFFFFFF)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
        }
    }

    @Override
    protected AppCrop getCrop() {
        // Asks the base picture flow to crop the chosen image before resultPhotoPath receives it.
        return new AppCrop().setCrop(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method for request
        // code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        startCamera(null);
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        // The picked image is attached as a file, and its path goes to execute as the extra
        // argument.
        changeAvatarPost.image = new File(path);
        Log.e("resultPhotoPath: ", path);
        changeAvatarPost.execute(this, 0, path);
    }


    /**
     * Posts a UserInfo with state 1 and the stored token to EventBus subscribers; it is called
     * after an avatar upload and after a MyInfomationChange event.
     */
    public void setBro() {

        UserInfo userInfo = new UserInfo();

        userInfo.state = 1;

        userInfo.token = BaseApplication.BasePreferences.getToken();

        EventBus.getDefault().post(userInfo);
    }

}
