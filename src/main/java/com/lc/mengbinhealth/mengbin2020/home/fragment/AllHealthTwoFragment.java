package com.lc.mengbinhealth.mengbin2020.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.mengbin2020.home.adapter.AllHealthTwoAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 全民健身 equipment and card pages: ten sample rows, as AllHealthTwoAdapter shows them.
 */
public class AllHealthTwoFragment extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    Unbinder unbinder;
    List<BaseData> mList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.list_layout_f6;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        for (int i = 0; i < 10; i++) {
            mList.add(new BaseData());
        }
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 10, R.color.FB, false);
        recycler_view.setAdapter(new AllHealthTwoAdapter(mList, getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
