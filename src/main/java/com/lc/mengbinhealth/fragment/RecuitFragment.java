/*
 * Collects a recruitment application consisting of a name, a phone number, a number field and one
 * or more of three job types chosen from a horizontal list. The submit button is active only when
 * checkBtn sees both hasInfo, which is set by a combined text-change stream over the three fields,
 * and at least one selected type. Submitting sends the trimmed fields through HrManageRecruitPost,
 * toasts the reply and closes the activity when the code is "0". Views are bound in onCreateView
 * and unbound in onDestroyView.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lc.mengbinhealth.adapter.basequick.RecuitTypeAdapter;
import com.lc.mengbinhealth.conn.HrManageRecruitPost;
import com.lc.mengbinhealth.entity.RecuitTypeBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public class RecuitFragment extends AppV4Fragment implements View.OnClickListener {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;
    /**
     * Holds three job types in a fixed order with codes "0", "1" and "2", all unselected at first.
     */
    private List<RecuitTypeBean> typeBeans = new ArrayList<>();
    private RecuitTypeAdapter adapter;
    /**
     * False until the combined text stream first emits.
     */
    private boolean hasInfo;
    /**
     * One request object is reused, and each submit overwrites its fields before executing.
     */
    private HrManageRecruitPost post = new HrManageRecruitPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            // The code is compared as the string "0"; any other code leaves the form open after
            // the toast.
            if (baseModle.code.equals("0")){
                getActivity().finish();
            }
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        typeBeans.add(new RecuitTypeBean(false, "0", "养生技师"));
        typeBeans.add(new RecuitTypeBean(false, "1", "瑜伽老师"));
        typeBeans.add(new RecuitTypeBean(false, "2", "健身教练"));
        adapter = new RecuitTypeAdapter(typeBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks toggle each type, so several can be selected together, and every toggle
                // re-runs checkBtn.
                typeBeans.get(position).isSelect = !typeBeans.get(position).isSelect;
                adapter.notifyDataSetChanged();
                checkBtn();
            }
        });
        tvSubmit.setOnClickListener(this);
        //监听输入内容，校验是否填写完整
        InitialValueObservable<CharSequence> nameObservable = RxTextView.textChanges(etName);
        InitialValueObservable<CharSequence> phoneObservable = RxTextView.textChanges(etPhone);
        InitialValueObservable<CharSequence> numObservable = RxTextView.textChanges(etNum);
        Observable.combineLatest(nameObservable, phoneObservable, numObservable, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) throws Exception {
                // The name and number only need to be non-empty before trimming, while the phone
                // must pass RegexUtils.isMobileSimple.
                return !TextUtils.isEmpty(charSequence.toString()) && RegexUtils.isMobileSimple(charSequence2.toString())
                        && !TextUtils.isEmpty(charSequence3.toString());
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

    }

    /**
     * b ends true as soon as any type is selected, and false otherwise. For example, [false, true,
     * false] stops at index 1 with true.
     */
    private void checkBtn() {
        boolean b = false;
        for (RecuitTypeBean typeBean : typeBeans) {
            if (typeBean.isSelect) {
                b = true;
                break;
            } else {
                b = false;
            }
        }
        if (hasInfo && b) {
            // Clickability is what actually blocks taps; the colours only show the state.
            tvSubmit.setClickable(true);
            ChangeUtils.setViewBackground(tvSubmit);
            tvSubmit.setTextColor(getResources().getColor(R.color.white));
        } else {
            // Falls back to the grey look whenever the text check fails or no type is selected.
            tvSubmit.setClickable(false);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.s99));
            tvSubmit.setTextColor(getResources().getColor(R.color.s20));
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_send_resume_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // A tap is dropped whenever Utils.notFastClick returns false.
                if (!Utils.notFastClick()) {
                    return;
                }
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String num = etNum.getText().toString().trim();
                // Each code is prefixed with a comma, and replaceFirst removes the first one before
                // sending. With no type selected, the result is empty.
                String type = "";
                for (int i = 0; i < typeBeans.size(); i++) {
                    //只提交选中的类型
                    if (typeBeans.get(i).isSelect) {
                        type = type + "," + typeBeans.get(i).type;
                    }
                }
                post.name = name;
                post.num = num;
                post.phone = phone;
                // For example, selecting types 0 and 2 builds ",0,2", which is sent as "0,2".
                post.type = type.replaceFirst(",", "");
                post.execute();
                break;
        }
    }
}
