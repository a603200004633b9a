/*
 * Fetches a shop's licence records once the layout is ready and shows them in a list, with the
 * business licence placed first. The request's callback builds that entry from the response's
 * business_license path. It then hands the combined list to a BuccessLienceView through setList.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BusinessLicensePost;
import com.lc.mengbinhealth.deleadapter.BuccessLienceView;
import com.lc.mengbinhealth.entity.BusinessLicenseList;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopIdentificationActivity extends BaseActivity{

    @BindView(R.id.business_license_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.title_name)
    TextView mTitleName;

    public BusinessLicensePost businessLicensePost = new BusinessLicensePost(new AsyCallBack<BusinessLicenseList>() {
        @Override
        public void onSuccess(String toast, int type, BusinessLicenseList businessLicenseList) throws Exception {
            // DataBean and OtherLicenceBean are inner classes, so throwaway outer instances are
            // needed to create the new entry. It is named 营业执照 and takes the business_license
            // path.
            BusinessLicenseList.DataBean businessLicenseList1 = new BusinessLicenseList().new DataBean();
            BusinessLicenseList.DataBean.OtherLicenceBean otherLicenceBean = businessLicenseList1.new OtherLicenceBean();
            otherLicenceBean.name = "营业执照";
            otherLicenceBean.path = businessLicenseList.data.business_license;
            // Inserting at index 0 puts the business licence ahead of the other licences in the
            // same list.
            businessLicenseList.data.other_licence.add(0,otherLicenceBean);

            setList(new BuccessLienceView(context,businessLicenseList.data.other_licence));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification_pt);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first, because the title and recycler setup below use the bound fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        initRecyclerview(recyclerview);

        businessLicensePost.execute(true);
    }
}
