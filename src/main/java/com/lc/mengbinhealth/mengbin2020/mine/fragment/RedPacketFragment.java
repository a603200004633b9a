package com.lc.mengbinhealth.mengbin2020.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.mengbinhealth.R;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.RedPacketAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券 "红包" tab: ten sample red packets, as RedPacketAdapter shows them.
 */
public class RedPacketFragment extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    Unbinder unbinder;
    List<BaseModle> mList = new ArrayList<>();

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
            mList.add(new BaseModle());
        }
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 10, R.color.FB, false);
        recycler_view.setAdapter(new RedPacketAdapter(mList));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
