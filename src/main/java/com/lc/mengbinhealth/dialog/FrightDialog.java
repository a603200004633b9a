/*
 * Runs a bottom-anchored dialog where the user drills down through four address levels (province,
 * city, area, street), each shown in its own list under a matching tab. One ProvineCityPost
 * request object serves every level: its type and parent_id are set, it is executed, and its
 * onSuccess callback fills the list for info.type and switches which list and tabs are visible.
 * Picking an item in one level requests the next level with that item's id as parent_id. Picking a
 * street hands all four chosen items to the GetAddress listener and closes the dialog. When an
 * Address is supplied, each level's response preselects the saved name and at once requests the
 * next level, so the whole chain is restored without taps.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ProvineCityPost;
import com.lc.mengbinhealth.deleadapter.ExpressAddressAdapter;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;

/**
 * 自定义快递地址选择对话框
 */

public class FrightDialog extends BaseDialog {
    @BindView(R.id.good_fright_close)
    ImageView close;

    public String address;

    /**
     * Four lists, one per level; only one is visible at a time, chosen by hideList followed by a
     * single setVisibility call.
     */
    @BindView(R.id.good_fright_provincelist)
    MyRecyclerview provincelist;
    @BindView(R.id.good_fright_citylist)
    MyRecyclerview citylist;
    @BindView(R.id.good_fright_arealist)
    MyRecyclerview arealist;
    @BindView(R.id.good_fright_streetlist)
    MyRecyclerview streetlist;

    /**
     * Tabs above the lists; each LinearLayout must hold a TextView at child 0 (the level's label)
     * and an underline View at child 1, because setTab and every label update index the children
     * directly.
     */
    @BindView(R.id.good_fright_express_province)
    LinearLayout mGoodFrightExpressProvince;
    @BindView(R.id.good_fright_express_city)
    LinearLayout mGoodFrightExpressCity;
    @BindView(R.id.good_fright_express_area)
    LinearLayout mGoodFrightExpressArea;
    @BindView(R.id.good_fright_express_street)
    LinearLayout mGoodFrightExpressStreet;
    /**
     * Saved address used to preselect each level; null means the dialog starts from an unselected
     * province list. Its province, city, area and street are matched against the lists by name,
     * not by id.
     */
    public Address addressInfo;
    /**
     * Listener that this dialog reports its completed selection to.
     */
    public GetAddress getAddress;


    /**
     * Shared by all four lists so item views can be reused when switching levels; the constructor
     * caps view type 0 at 10 cached views.
     */
    public RecyclerView.RecycledViewPool viewPool;

    /**
     * Level currently shown or being loaded: 1 province, 2 city, 3 area, 4 street. onClick
     * compares against it to ignore taps on the active tab, and it is also passed to execute.
     */
    public int type;
    /**
     * Binding must run before the init methods because they configure the bound lists, and all
     * four adapters must exist before the first request because onSuccess writes into them.
     * provineCityPost is already built here, since field initializers run after super returns and
     * before the rest of the constructor body.
     */
    public FrightDialog(Context context, Address info,GetAddress getAddress) {
        super(context);
        setContentView(R.layout.dialog_good_frite);
        this.getAddress = getAddress;
        this.addressInfo=info;
        ButterKnife.bind(this);
        viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0,10);
        iniProvince(context);
        initCity(context);
        initArea(context);
        initStreet(context);
        // Both branches load the top level (type 1, parent_id "0"). The only difference is the
        // extra province name, which the response handler uses to preselect and then continue down
        // the chain.
        if (info==null){
            type=1;
            provineCityPost.type=type;
            provineCityPost.parent_id="0";
            provineCityPost.execute(context,true,type);
        }else {
            type=1;
            provineCityPost.type=type;
            provineCityPost.parent_id="0";
            provineCityPost.execute(context,true,type,info.province);
        }

    }

    /**
     * Street is the last level, so a click sends no request: it stores the street, shows its name
     * on the tab and passes all four items to the listener.
     */
    private void initStreet(Context context) {
        streetlist.setRecycledViewPool(viewPool);
        streetlist.setLayoutManager(new VirtualLayoutManager(context));
        streetlist.setAdapter(streetAddressAdapter=new ExpressAddressAdapter(context, new ArrayList<ExpressAddressItem>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem expressAddressItem) {
                // Items whose type does not match this list's level are ignored, so only a street
                // item can become streetItem.
                if (expressAddressItem.type==4){
                    streetItem=expressAddressItem;
                    ((TextView) (mGoodFrightExpressStreet.getChildAt(0))).setText(expressAddressItem.name);
                    // With no listener the street is still stored, but the dialog stays open.
                    if (getAddress!=null){
                        getAddress.getAddress(provinceItem,cityItem,areaItem,streetItem);
                        dismiss();
                    }
                }
            }
        }));

    }

    /**
     * Choosing an area stores it, resets the street label to the placeholder and requests streets
     * whose parent is the area's id. No name is passed, so the street response takes the
     * no-preselect path.
     */
    private void initArea(Context context) {
        arealist.setRecycledViewPool(viewPool);
        arealist.setLayoutManager(new VirtualLayoutManager(context));
        arealist.setAdapter(areaAddressAdapter=new ExpressAddressAdapter(context, new ArrayList<ExpressAddressItem>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem expressAddressItem) {
                if (expressAddressItem.type==3){
                    areaItem=expressAddressItem;
                    ((TextView) (mGoodFrightExpressArea.getChildAt(0))).setText(expressAddressItem.name);
                    ((TextView) (mGoodFrightExpressStreet.getChildAt(0))).setText("请选择");
                    provineCityPost.type=4;
                    type=4;
                    provineCityPost.parent_id=expressAddressItem.id;
                    provineCityPost.execute(context,true,type);
                }
            }
        }));
    }

    /**
     * Same pattern one level up: a city choice resets the area label and loads areas under the
     * city's id.
     */
    private void initCity(Context context) {
        citylist.setRecycledViewPool(viewPool);
        citylist.setLayoutManager(new VirtualLayoutManager(context));
        citylist.setAdapter(cityAddressAdapter=new ExpressAddressAdapter(context, new ArrayList<ExpressAddressItem>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem expressAddressItem) {
                if (expressAddressItem.type==2){
                    cityItem=expressAddressItem;
                    ((TextView) (mGoodFrightExpressCity.getChildAt(0))).setText(expressAddressItem.name);
                    ((TextView) (mGoodFrightExpressArea.getChildAt(0))).setText("请选择");
                    provineCityPost.type=3;
                    type=3;
                    provineCityPost.parent_id=expressAddressItem.id;
                    provineCityPost.execute(context,true,type);
                }
            }
        }));
    }

    /**
     * A province choice resets the city label and loads cities under the province's id. Items
     * chosen earlier for deeper levels are not cleared here, so cityItem, areaItem and streetItem
     * keep their values until they are replaced.
     */
    private void iniProvince(Context context) {
        provincelist.setRecycledViewPool(viewPool);
        provincelist.setLayoutManager(new VirtualLayoutManager(context));
        provincelist.setAdapter(provinceAddressAdapter=new ExpressAddressAdapter(context, new ArrayList<ExpressAddressItem>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem expressAddressItem) {
                if (expressAddressItem.type==1){
                    provinceItem=expressAddressItem;
                    ((TextView) (mGoodFrightExpressCity.getChildAt(0))).setText("请选择");
                    ((TextView) (mGoodFrightExpressProvince.getChildAt(0))).setText(expressAddressItem.name);
                    provineCityPost.type=2;
                    type=2;
                    provineCityPost.parent_id=expressAddressItem.id;
                    provineCityPost.execute(context,true,type);
                }

            }
        }));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set in onCreate, after the window exists, so the dialog sits at the bottom
        // edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the chosen item for each level; streetItem is the one just clicked, and the other
     * three are the items last stored for their levels.
     */
    public interface GetAddress{
        void getAddress( ExpressAddressItem provinceItem,ExpressAddressItem cityItem,ExpressAddressItem areaItem,ExpressAddressItem streetItem);
    }

    /**
     * Tab taps only change which level's list is visible and send no request. The street tab does
     * nothing, and a tap on the tab of the level already shown is ignored through the type check.
     * Example: while areas are shown (type 3), tapping the city tab sets type 2, and setType(2)
     * reveals the city list.
     */
    @OnClick({R.id.good_fright_close, R.id.good_fright_express_street, R.id.good_fright_express_area, R.id.good_fright_express_city, R.id.good_fright_express_province})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_fright_close:
                dismiss();
                break;
            case R.id.good_fright_express_street:
                break;
            case R.id.good_fright_express_area:
                if (type!=3){
                    type=3;
                    setType(type);
                }

                break;
            case R.id.good_fright_express_city:
                if (type!=2){
                    type=2;
                    setType(type);
                }
                break;
            case R.id.good_fright_express_province:
                if (type!=1){
                    type=1;
                    setType(type);
                }
                break;
        }
    }

    /**
     * Shows only the list for level s (1 to 4); any other value leaves every list hidden. The tab
     * strip is rebuilt only when that level already has a selection, so switching to a level
     * without one keeps the tabs as they were.
     */
    private void setType(int s) {
        hideList();
                        switch (s){
                            case 1://省
                                provincelist.setVisibility(View.VISIBLE);
                                if (provinceItem!=null){
                                    showTab1();
                                }
                                break;
                            case 2://市
                                citylist.setVisibility(View.VISIBLE);
                                if (cityItem!=null){
                                    showTab2();
                                }
                                break;
                            case 3://区
                                arealist.setVisibility(View.VISIBLE);
                                if (areaItem!=null){
                                    showTab3();
                                }
                                break;
                            case 4://街道
                                streetlist.setVisibility(View.VISIBLE);
                                if (streetItem!=null){
                                    showTab4();
                                }
                                break;
                        }
    }

    /**
     * All four tabs are visible, with street highlighted and the rest dimmed.
     */
    private void showTab4() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        mGoodFrightExpressStreet.setVisibility(View.VISIBLE);
        setTab(mGoodFrightExpressProvince,false);
        setTab(mGoodFrightExpressCity,false);
        setTab(mGoodFrightExpressArea,false);
        setTab(mGoodFrightExpressStreet,true);
    }

    /**
     * Tabs up to area are visible, with area highlighted; the street tab is hidden and left
     * unstyled.
     */
    private void showTab3() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince,false);
        setTab(mGoodFrightExpressCity,false);
        setTab(mGoodFrightExpressArea,true);
    }

    /**
     * Tabs up to city are visible, with city highlighted; the area and street tabs are hidden.
     */
    private void showTab2() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince,false);
        setTab(mGoodFrightExpressCity,true);
    }
    /**
     * Sizes the underline to the label's text width, then colors the pair. A highlighted tab uses
     * R.color.e7 for both, after which ChangeUtils may override them. A dimmed tab uses s20 text
     * over a white underline. Any exception, such as child 0 not being a TextView or child 1
     * missing, is swallowed and stops the update partway without any error.
     */
    private void setTab(ViewGroup viewGroup,boolean tabcolor){
        try {

            TextView textView= (TextView) viewGroup.getChildAt(0);
            View view=viewGroup.getChildAt(1);
            // Measuring with UNSPECIFIED lets the TextView report its natural size, free of parent
            // constraints.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(unspecified,unspecified);
            // Width comes from the text paint, so it matches the drawn glyphs. For example, a
            // label measuring 56.4 px gives a 56 px underline.
            int textSize=Math.round(textView.getPaint().measureText(textView.getText().toString()));
            // Height is whatever getWidthHeight returns for 4.
            view.setLayoutParams(new LinearLayout.LayoutParams(textSize, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (tabcolor){
                textView.setTextColor(getContext().getResources().getColor(R.color.e7));
                view.setBackgroundColor(getContext().getResources().getColor(R.color.e7));
                // ChangeUtils runs after the resource colors are applied, so anything it sets
                // takes precedence.
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            }else {
                textView.setTextColor(getContext().getResources().getColor(R.color.s20));
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        }catch (Exception e){

        }
    }

    private ExpressAddressAdapter provinceAddressAdapter;
    private ExpressAddressAdapter cityAddressAdapter;
    private ExpressAddressAdapter areaAddressAdapter;
    private ExpressAddressAdapter streetAddressAdapter;
    /**
     * Hides all four lists; every caller then makes exactly one of them visible.
     */
    public void hideList(){
        streetlist.setVisibility(View.GONE);
        arealist.setVisibility(View.GONE);
        citylist.setVisibility(View.GONE);
        provincelist.setVisibility(View.GONE);
    }

    /**
     * Only the province tab is visible, highlighted. The hidden city tab's label is reset to the
     * placeholder before it is styled, so its underline is sized to the placeholder text.
     */
    private void showTab1() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.GONE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince,true);
        ((TextView) (mGoodFrightExpressCity.getChildAt(0))).setText("请选择");
        setTab(mGoodFrightExpressCity,true);
    }

    /**
     * Current choice per level, filled by item clicks or by the restore path in onSuccess; null
     * until that level has been chosen.
     */
    public ExpressAddressItem provinceItem,cityItem,areaItem,streetItem;
    /**
     * One request object is shared by all levels, so type and parent_id must be set before each
     * execute, and a later request overwrites them. Only responses with code 0 are handled; any
     * other code changes nothing on screen.
     */
    private ProvineCityPost provineCityPost=new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ProvineCityPost.Info info) throws Exception {

            if (info.code==0){
                // Province level. A non-null o is treated as a name to preselect; otherwise the
                // list is shown with nothing chosen.
                if(info.type==1){
                    hideList();
                    provincelist.setVisibility(View.VISIBLE);
                    if (o!=null){
                        // doHandler finds the index of the matching name and flags it, and
                        // doComplete treats its argument as that index. Example: names [A, B, C]
                        // with o equal to "B" give index 1, with only B flagged isChoose. A name
                        // not in the list leaves index 0 with nothing flagged, and among duplicate
                        // names the last match wins.
                        new UtilAsyHandler<Object>(){

                            @Override
                            protected Object doHandler() {
                                int select=0;
                                for(int i=0;i<info.list.size();i++){
                                    if (((String)o).equals(info.list.get(i).name)){
                                        select=i;
                                        info.list.get(i).isChoose=true;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return select;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                provinceAddressAdapter.setList(info.list);
                                showTab1();
                                provinceItem=info.list.get((int) o);
                                provincelist.scrollToPosition((int)o);
                                ((TextView) (mGoodFrightExpressProvince.getChildAt(0))).setText(provinceItem.name);
                                // Restoring continues only when a saved address exists: cities
                                // under the matched province are requested with the saved city
                                // name.
                                if (addressInfo!=null){
                                    provineCityPost.type=2;
                                    FrightDialog.this.type=2;
                                    provineCityPost.parent_id= info.list.get((int) o).id;
                                    provineCityPost.execute(getContext(),true,FrightDialog.this.type,addressInfo.city);
                                }

                            }
                        };

                    }else {
                        provinceAddressAdapter.setList(info.list);
                        showTab1();
                    }

                }else if(info.type==2){
                    // City level, shaped like the province branch; the city list is made visible
                    // after the branch, so it is shown on both paths.
                    hideList();
                    if (o!=null){
                        new UtilAsyHandler<Object>(){

                            @Override
                            protected Object doHandler() {
                                int select=0;
                                for(int i=0;i<info.list.size();i++){
                                    if (((String)o).equals(info.list.get(i).name)){
                                        select=i;
                                        info.list.get(i).isChoose=true;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return select;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                cityAddressAdapter.setList(info.list);
                                showTab2();
                                ((TextView) (mGoodFrightExpressCity.getChildAt(0))).setText(addressInfo.city);
                                // The tab shows the saved city name, not the matched item's name.
                                // So when no name matches, the tab still reads the saved name
                                // while cityItem is the item at index 0.
                                cityItem=info.list.get((int) o);
                                citylist.scrollToPosition((int)o);
                                // Restoring continues to areas with the saved area name.
                                if (addressInfo!=null){
                                    provineCityPost.type=3;
                                    FrightDialog.this.type=3;
                                    provineCityPost.parent_id= info.list.get((int) o).id;
                                    provineCityPost.execute(getContext(),true,FrightDialog.this.type,addressInfo.area);
                                }
                            }
                        };

                    }else {
                        cityAddressAdapter.setList(info.list);
                        showTab2();
                    }
                    citylist.setVisibility(View.VISIBLE);

                }else if(info.type==3){
                    // Area level; on the preselect path the list is made visible before its data
                    // is applied.
                    hideList();
                    arealist.setVisibility(View.VISIBLE);
                    if (o!=null){
                        new UtilAsyHandler<Object>(){

                            @Override
                            protected Object doHandler() {
                                int select=0;
                                for(int i=0;i<info.list.size();i++){
                                    if (((String)o).equals(info.list.get(i).name)){
                                        select=i;
                                        info.list.get(i).isChoose=true;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return select;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                areaAddressAdapter.setList(info.list);
                                showTab3();
                                ((TextView) (mGoodFrightExpressArea.getChildAt(0))).setText(addressInfo.area);
                                // An empty area list ends the restore here: areaItem keeps its
                                // previous value and no street request is sent.
                                if (info.list.isEmpty()){
                                    return;
                                }
                                areaItem=info.list.get((int) o);
                                arealist.scrollToPosition((int)o);
                                if (addressInfo!=null){
                                    provineCityPost.type=4;
                                    FrightDialog.this.type=4;
                                    provineCityPost.parent_id= info.list.get((int) o).id;
                                    provineCityPost.execute(getContext(),true,FrightDialog.this.type,addressInfo.street);
                                }
                            }
                        };

                    }else {
                        areaAddressAdapter.setList(info.list);
                        showTab3();
                    }
                }else if(info.type==4){
                    // Street level ends the chain, so no further request is made from here.
                    hideList();
                    streetlist.setVisibility(View.VISIBLE);
                    if (o!=null){
                        new UtilAsyHandler<Object>(){

                            @Override
                            protected Object doHandler() {
                                int select=0;
                                for(int i=0;i<info.list.size();i++){
                                    if (((String)o).equals(info.list.get(i).name)){
                                        select=i;
                                        info.list.get(i).isChoose=true;
                                    }else {
                                        info.list.get(i).isChoose=false;
                                    }
                                }
                                return select;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                streetAddressAdapter.setList(info.list);
                                showTab4();
                                streetlist.scrollToPosition((int)o);
                                // With an empty street list, streetItem keeps its previous value.
                                if (!info.list.isEmpty()){
                                    streetItem=info.list.get((int) o);
                                }
                                ((TextView) (mGoodFrightExpressStreet.getChildAt(0))).setText(addressInfo.street);
                            }
                        };

                    }else {
                        streetAddressAdapter.setList(info.list);
                        showTab4();
                    }
                }
            }
        }
    });
}
