/*
 * Abstract popup listing saved invoice titles of one kind (personal, company or tax number),
 * picked by the type passed to the constructor. The constructor binds the views, shows only the
 * list for that type, and sends a GetRiseHistory request with the stored token. The success
 * callback fills the matching adapter, or closes the popup if that list is empty. Tapping a row
 * hands its item to the subclass through selectPerson, selectCompany or selectTax, then closes the
 * popup. Width is the screen width minus a 10dp margin on each side.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GetRiseHistory;
import com.lc.mengbinhealth.entity.BillHistoryBean;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class BillTitlePopu extends PopupWindow {


    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.rv_company)
    RecyclerView rv_company;
    @BindView(R.id.rv_tax)
    RecyclerView rv_tax;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    /**
     * Initial backing lists for the three adapters; server results later replace them through
     * setNewData.
     */
    List<BillHistoryBean.DataBean.PersonData> personDatas = new ArrayList<>();
    List<BillHistoryBean.DataBean.CompanyData> companyDatas = new ArrayList<>();
    List<BillHistoryBean.DataBean.TaxData> taxDatas = new ArrayList<>();
    private final HistoryPersonAdapter personAdapter;
    private final HistoryCompanyAdapter companyAdapter;
    private final HistoryTaxAdapter taxAdapter;
    private int mType = 0;//类型 0：个人 1：公司 2 ：税号

    /**
     * Response handler that reads mType to decide which of the three returned lists to use.
     */
    private GetRiseHistory getRiseHistory = new GetRiseHistory(new AsyCallBack<BillHistoryBean>() {
        @Override
        public void onSuccess(String toast, int type, BillHistoryBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Any code other than 0 leaves the lists unchanged and the popup open.
            if (bean.getCode() == 0) {
                List<BillHistoryBean.DataBean.PersonData> personData = bean.getData().getPersonal();
                List<BillHistoryBean.DataBean.CompanyData> companyData = bean.getData().getCompany();
                List<BillHistoryBean.DataBean.TaxData> taxData = bean.getData().getTax();
                switch (mType) {
                    case 0:
                        // An empty history leaves nothing to choose, so the popup closes instead
                        // of showing a blank list.
                        if (personData.size() == 0){
                            dismiss();
                            return;
                        }
                        personAdapter.setNewData(personData);
                        break;
                    case 1:
                        if (companyData.size() == 0){
                            dismiss();
                            return;
                        }
                        companyAdapter.setNewData(companyData);
                        break;
                    case 2:
                        if (taxData.size() == 0){
                            dismiss();
                            return;
                        }
                        taxAdapter.setNewData(taxData);
                        break;
                }
            }
        }

        // On failure only the base handling runs, and the popup stays as it is.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    public BillTitlePopu(Context context, int type) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.bill_title_layout, null);
        setContentView(view);
        // Fills the @BindView fields; the RecyclerViews are used right after this call.
        ButterKnife.bind(this, view);
        mType = type;
        // Exactly one list is visible for type 0, 1 or 2. Any other value hides all three, and the
        // callback fills none.
        rv_person.setVisibility( mType == 0 ? View.VISIBLE: View.GONE);
        rv_company.setVisibility( mType == 1 ? View.VISIBLE:View.GONE);
        rv_tax.setVisibility(mType == 2 ? View.VISIBLE: View.GONE);
        // The token is set before execute so the request carries it.
        getRiseHistory.refreshToken(BaseApplication.BasePreferences.getToken());
        getRiseHistory.execute(false);


        personAdapter = new HistoryPersonAdapter(R.layout.item_bill_history_layout, personDatas);
        rv_person.setLayoutManager(new LinearLayoutManager(context));
        rv_person.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, which after a response is the server list
                // rather than personDatas.
                List<BillHistoryBean.DataBean.PersonData> data = personAdapter.getData();
                selectPerson(data.get(position));
                dismiss();
            }
        });

        companyAdapter = new HistoryCompanyAdapter(R.layout.item_bill_history_layout, companyDatas);
        rv_company.setLayoutManager(new LinearLayoutManager(context));
        rv_company.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillHistoryBean.DataBean.CompanyData data = companyAdapter.getData().get(position);
                selectCompany(data);
                dismiss();
            }
        });

        taxAdapter = new HistoryTaxAdapter(R.layout.item_bill_history_layout, taxDatas);
        rv_tax.setLayoutManager(new LinearLayoutManager(context));
        rv_tax.setAdapter(taxAdapter);
        taxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillHistoryBean.DataBean.TaxData data = taxAdapter.getData().get(position);
                selectTax(data);
                dismiss();
            }
        });

        // For example, on a 1080px screen where dp2px gives 30 for 10dp, the width is 1080 - 60 =
        // 1020px.
        setWidth(Utils.getScreenWidth(context) - Utils.dp2px(context,10)*2);
        // Outside touches are allowed to reach the window; the background drawable is set next.
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bill_titile_popu_bg));


    }

    /**
     * Receives the tapped tax row just before the popup closes; the subclass decides what to do
     * with it.
     */
    public abstract void selectTax(BillHistoryBean.DataBean.TaxData data);

    public abstract void selectCompany(BillHistoryBean.DataBean.CompanyData data);

    public abstract void selectPerson(BillHistoryBean.DataBean.PersonData data);


    /**
     * All three adapters write getRise_name() into R.id.tv of the same item layout and differ only
     * in item type.
     */
    public class HistoryPersonAdapter extends BaseQuickAdapter<BillHistoryBean.DataBean.PersonData, BaseViewHolder> {

        public HistoryPersonAdapter(int layoutResId, @Nullable List<BillHistoryBean.DataBean.PersonData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillHistoryBean.DataBean.PersonData item) {
            helper.setText(R.id.tv, item.getRise_name());
        }
    }

    public class HistoryCompanyAdapter extends BaseQuickAdapter<BillHistoryBean.DataBean.CompanyData, BaseViewHolder> {

        public HistoryCompanyAdapter(int layoutResId, @Nullable List<BillHistoryBean.DataBean.CompanyData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillHistoryBean.DataBean.CompanyData item) {
            helper.setText(R.id.tv, item.getRise_name());
        }
    }


    public class HistoryTaxAdapter extends BaseQuickAdapter<BillHistoryBean.DataBean.TaxData, BaseViewHolder> {

        public HistoryTaxAdapter(int layoutResId, @Nullable List<BillHistoryBean.DataBean.TaxData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillHistoryBean.DataBean.TaxData item) {
            helper.setText(R.id.tv, item.getRise_name());
        }
    }
}
