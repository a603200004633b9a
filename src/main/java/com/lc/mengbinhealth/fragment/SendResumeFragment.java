/*
 * Collects a job application form and submits it: up to three personal photos, up to six
 * certificate images, name, phone, city, address and one of three type options. The lists `list`
 * and `certificates` each hold picked images (type 1) plus, while below their cap, one trailing
 * type-0 add placeholder; image picks arrive in onActivityResult under request codes 200 and 201.
 * checkBtn is re-run after every change to the images, text fields or type choice, and makes the
 * submit button clickable only when all inputs are present. Submitting chains three requests:
 * photos are uploaded with execute(1), its success uploads certificates with execute(2), and that
 * success fills and sends appointPost.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.SendResumeCerAdapter;
import com.lc.mengbinhealth.adapter.basequick.SendResumePicAdapter;
import com.lc.mengbinhealth.conn.HrAppointPost;
import com.lc.mengbinhealth.conn.UploadPicPost;
import com.lc.mengbinhealth.entity.PicSelectBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.module.selector.MultiImageSelectorActivity;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendResumeFragment extends AppV4Fragment implements View.OnClickListener{
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;

    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private SendResumePicAdapter adapter;
    private SendResumeCerAdapter cerAdapter;
    /**
     * Photo grid items: picked images have type 1 with a file path, and a trailing type-0 bean
     * serves as the add cell until three images are held.
     */
    public List<PicSelectBean> list = new ArrayList<>();
    /**
     * Scratch list rebuilt on each add tap to count how many photos are already chosen.
     */
    public List<PicSelectBean> realList = new ArrayList<>();
    /**
     * Certificate grid items, same layout as `list` but capped at six images.
     */
    public List<PicSelectBean> certificates = new ArrayList<>();
    public List<PicSelectBean> realCertificates = new ArrayList<>();
    private List<String> path;
    private List<String> cerPath;
    /**
     * Chosen type option: -1 until a button is tapped, then 0, 1 or 2 for tv_ys, tv_yj or tv_js;
     * sent as appointPost.type.
     */
    private int position = -1;
    /**
     * Latest result of the name/phone/city check, kept so checkBtn can combine it with the image
     * and type state.
     */
    private boolean hasInfo = false;
    /**
     * Final step of the submit chain: always shows the server message, and closes the host
     * activity only when code is "0".
     */
    private HrAppointPost appointPost = new HrAppointPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")){
                getActivity().finish();
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * The type branches mirror the execute(1) and execute(2) calls: photos first, then
     * certificates, then the form post, each step starting only when info.code is 0.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
            super.onSuccess(toast, type, o, info);
            if (info.code==0){
                if (type==1){
                    appointPost.multiple_file = info.fileurl;
                    // picArr is shared between both uploads, so it is emptied before the
                    // certificate files are added.
                    uploadPicPost.picArr.clear();
                    for(PicSelectBean bean:certificates){
                        if (bean.type==1){
                            uploadPicPost.picArr.add(new File(bean.file));
                        }
                    }
                    uploadPicPost.execute(2);
                }else if (type==2){
                    // Text is read now rather than at tap time, so edits made during the uploads
                    // are included; address is sent but never validated.
                    final String name = etName.getText().toString().trim();
                    final String phone = etPhone.getText().toString().trim();
                    final String city_name = etCity.getText().toString().trim();
                    final String address = etAddress.getText().toString().trim();
                    appointPost.qualification_file = info.fileurl;
                    appointPost.name = name;
                    appointPost.phone = phone;
                    appointPost.city_name = city_name;
                    appointPost.address = address;
                    appointPost.type = position+"";
                    appointPost.execute();

                }
            }
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each grid starts with a single type-0 placeholder before its adapter is attached.
        initPicRecycler();
        initCertificateRecyler();
        tvSubmit.setOnClickListener(this);
        tvYs.setOnClickListener(this);
        tvYj.setOnClickListener(this);
        tvJs.setOnClickListener(this);

        // textChanges emits the current text on subscribe, so combineLatest yields a first value
        // immediately and hasInfo starts in sync with the fields.
        InitialValueObservable<CharSequence> nameObservable = RxTextView.textChanges(etName);
        InitialValueObservable<CharSequence> phoneObservable = RxTextView.textChanges(etPhone);
        InitialValueObservable<CharSequence> cityObservable = RxTextView.textChanges(etCity);

        Observable.combineLatest(nameObservable, phoneObservable, cityObservable, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) throws Exception {
                // Valid only when name and city are non-empty and the phone passes
                // RegexUtils.isMobileSimple; address is not part of the check.
                return !TextUtils.isEmpty(charSequence.toString())
                        &&RegexUtils.isMobileSimple(charSequence2.toString())
                        &&!TextUtils.isEmpty(charSequence3.toString());
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                hasInfo = aBoolean;
                checkBtn();
            }
        });

        ChangeUtils.setTextColor(tv0);
        ChangeUtils.setTextColor(tv1);
        ChangeUtils.setTextColor(tv2);
        ChangeUtils.setTextColor(tv3);
        ChangeUtils.setTextColor(tv4);
        ChangeUtils.setTextColor(tv5);
        ChangeUtils.setTextColor(tv6);
    }

    /**
     * Returns nothing; it sets the submit button's clickability and colours. a and b become true
     * as soon as any type-1 image is found, so at least one photo and one certificate are
     * required, plus hasInfo and a chosen type.
     */
    public void checkBtn(){
        boolean b = false;
        for(PicSelectBean bean:list){
            if (bean.type==1){
                b = true;
                break;
            }else {
                b = false;
            }
        }

        boolean a = false;
        for(PicSelectBean bean:certificates){
            if (bean.type==1){
                a = true;
                break;
            }else {
                a = false;
            }
        }

        // Example: two photos, one certificate, valid fields and position 1 give an enabled
        // button; position still -1 keeps it grey and unclickable.
        if (a&&b&&hasInfo&&position!=-1){
            tvSubmit.setClickable(true);
            ChangeUtils.setViewBackground(tvSubmit);
            tvSubmit.setTextColor(getResources().getColor(R.color.white));
        }else {
            tvSubmit.setClickable(false);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.s99));
            tvSubmit.setTextColor(getResources().getColor(R.color.s20));
        }
    }

    private void initCertificateRecyler() {
        rvCertificate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        PicSelectBean b = new PicSelectBean();
        b.type = 0;
        certificates.add(b);
        cerAdapter = new SendResumeCerAdapter(certificates);
        rvCertificate.setAdapter(cerAdapter);
        cerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        //跳转到相册
                        realCertificates.clear();
                        // Only type-1 entries count, so the placeholder does not reduce the
                        // remaining allowance.
                        for (int i = 0; i < certificates.size(); i++) {
                            if (certificates.get(i).type == 1) {
                                realCertificates.add(certificates.get(i));
                            }
                        }
                        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", true);
                        // With two certificates already chosen the picker allows 6 - 2 = 4 more.
                        intent.putExtra("max_select_count", 6 - realCertificates.size());
                        intent.putExtra("select_count_mode", 1);
                        getActivity().startActivityForResult(intent, 201);
                        break;
                    case R.id.iv_delete:
                        //点击删除图片
                        certificates.remove(position);
                        // After a delete from a full list of six images there is no placeholder
                        // left; size 5 with a file at index 4 detects that case and appends a new
                        // add cell.
                        if (certificates.size() == 5 && !TextUtils.isEmpty(certificates.get(4).file)) {
                            certificates.add(new PicSelectBean());
                        }
                        // adapter here is the clicked adapter passed to the listener, i.e.
                        // cerAdapter.
                        adapter.notifyDataSetChanged();
                        checkBtn();
                        break;
                }
            }
        });
    }

    private void initPicRecycler() {
        rvPic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        PicSelectBean bean = new PicSelectBean();
        bean.type = 0;
        list.add(bean);
        adapter = new SendResumePicAdapter(list);
        rvPic.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        //跳转到相册
                        realList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).type == 1) {
                                realList.add(list.get(i));
                            }
                        }
                        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", true);
                        // Example: one photo held gives 3 - 1 = 2 more selectable.
                        intent.putExtra("max_select_count", 3 - realList.size());
                        intent.putExtra("select_count_mode", 1);
                        getActivity().startActivityForResult(intent, 200);
                        break;
                    case R.id.iv_delete:
                        //点击删除图片
                        list.remove(position);
                        // Example: [A,B,C] minus B gives [A,C]; size 2 with a file at index 1
                        // means no placeholder remained, so one is appended. [A,B,+] minus A gives
                        // [B,+] and nothing is added.
                        if (list.size() == 2 && !TextUtils.isEmpty(list.get(1).file)) {
                            list.add(new PicSelectBean());
                        }
                        adapter.notifyDataSetChanged();
                        checkBtn();
                        break;
                }
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_recuit_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 200 comes from the photo grid's add tap, 201 from the certificate grid's.
        if (requestCode == 200 && resultCode == getActivity().RESULT_OK) {
            path = data.getStringArrayListExtra("select_result");
            Log.e("body", "" + path.size());
            // Drops the trailing placeholder before appending, so picked images stay ahead of it.
            list.remove(list.size() - 1);
            for (int i = 0; i < path.size(); i++) {
                String url = path.get(i);
                PicSelectBean bean = new PicSelectBean();
                bean.file = url;
                bean.type = 1;
                list.add(bean);
            }
            // Example: [A,+] plus two picks becomes [A,B,C], size 3, so no add cell is restored.
            if (list.size() < 3) {
                PicSelectBean bean = new PicSelectBean();
                bean.type = 0;
                list.add(bean);
            }
            adapter.notifyDataSetChanged();
            checkBtn();
        } else if (requestCode == 201 && resultCode == getActivity().RESULT_OK) {
            cerPath = data.getStringArrayListExtra("select_result");
            Log.e("body", "" + cerPath.size());
            certificates.remove(certificates.size() - 1);
            for (int i = 0; i < cerPath.size(); i++) {
                String url = cerPath.get(i);
                PicSelectBean bean = new PicSelectBean();
                bean.file = url;
                bean.type = 1;
                certificates.add(bean);
            }
            // Same rule with the certificate cap: an add cell is restored only while fewer than
            // six items are held.
            if (certificates.size() < 6) {
                PicSelectBean bean = new PicSelectBean();
                bean.type = 0;
                certificates.add(bean);
            }
            cerAdapter.notifyDataSetChanged();
            checkBtn();
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the inflated root here, so they are available by the time
        // onActivityCreated wires listeners.
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Resets all three type buttons to grey text, grey stroked background and grey stroke, so
     * onClick can then highlight just the chosen one.
     */
    public void init(){
        tvYs.setTextColor(getResources().getColor(R.color.text_gray_dark));
        tvYj.setTextColor(getResources().getColor(R.color.text_gray_dark));
        tvJs.setTextColor(getResources().getColor(R.color.text_gray_dark));

        tvYs.setBackgroundResource(R.drawable.shape_grey_stoke_corners3);
        tvYj.setBackgroundResource(R.drawable.shape_grey_stoke_corners3);
        tvJs.setBackgroundResource(R.drawable.shape_grey_stoke_corners3);

        ChangeUtils.setStrokeColor(tvYs, 1, getResources().getColor(R.color.text_gray_dark));
        ChangeUtils.setStrokeColor(tvYj, 1, getResources().getColor(R.color.text_gray_dark));
        ChangeUtils.setStrokeColor(tvJs, 1, getResources().getColor(R.color.text_gray_dark));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_ys:
                // Every type tap resets all three buttons first, keeping exactly one highlighted.
                init();
                ChangeUtils.setTextColor(tvYs);
                ChangeUtils.setstroke(tvYs,1);
                position = 0;
                checkBtn();
                break;
            case R.id.tv_yj:
                init();
                ChangeUtils.setTextColor(tvYj);
                ChangeUtils.setstroke(tvYj,1);
                position = 1;
                checkBtn();
                break;
            case R.id.tv_js:
                init();
                ChangeUtils.setTextColor(tvJs);
                ChangeUtils.setstroke(tvJs,1);
                position = 2;
                checkBtn();
                break;
            case R.id.tv_submit:
                // Work proceeds only when Utils.notFastClick() returns true.
                if (Utils.notFastClick()){

                    // Only type-1 photos are uploaded; the placeholder has no file.
                    uploadPicPost.picArr.clear();
                    for(PicSelectBean bean:list){
                        if (bean.type==1){
                            uploadPicPost.picArr.add(new File(bean.file));
                        }
                    }
                    uploadPicPost.execute(1);
                }
                break;
        }
    }
}
