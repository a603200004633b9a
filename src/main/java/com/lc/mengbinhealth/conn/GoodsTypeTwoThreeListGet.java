/*
 * Parses the subordinate-classify reply into a ClassfyRightInfo: a flat list of mixed row items
 * for the right-hand panel and a parallel list of ClassilyItem tabs. Rows are added in a fixed
 * order: an optional ad image, then classify rows shaped by type, then a brand title and brand
 * grid. type "1" collapses every result entry into one grid row, while any other type gives a
 * title row per entry followed by a grid of its subset children. pageType "1" adds a leading
 * selected "总榜" tab whose id is parent_id, and leaves the other tabs unselected. A nonzero code
 * returns null.
 */
package com.lc.mengbinhealth.conn;

import android.text.TextUtils;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.ClassfyRightInfo;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClssfyHotBrandItemItem;
import com.lc.mengbinhealth.recycler.item.ClssfyImageItem;
import com.lc.mengbinhealth.recycler.item.ClssfyThreeItemItem;
import com.lc.mengbinhealth.recycler.item.ClssfyThreeTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//分类的二三级分类
@HttpInlet("goods_classify/subordinate")
public class GoodsTypeTwoThreeListGet extends BaseAsyPostForm<ClassfyRightInfo> {
    /**
     * type, pageType and parent_id are read by parser; classify_adv_id is not.
     */
    public  String type,classify_adv_id;
    public String parent_id;
    /**
     * Only the exact string "1" counts; the empty default and null behave like any other value.
     */
    public String pageType ="";
    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassfyRightInfo classilyTabItem = new ClassfyRightInfo();
        classilyTabItem.code = o.optInt("code");
        if (classilyTabItem.code == 0) {
            JSONObject jsonObjectImg = o.optJSONObject("adv_info");
            if (jsonObjectImg!=null){
                ClssfyImageItem clssfyImageItem=new ClssfyImageItem();
                clssfyImageItem.content=jsonObjectImg.optString("content");
                clssfyImageItem.type=jsonObjectImg.optString("type");
                clssfyImageItem.file=jsonObjectImg.optString("file");
                // The ad row is kept only when its file is non-empty; content and type alone do
                // not add it.
                if (!TextUtils.isEmpty(clssfyImageItem.file)){
                    classilyTabItem.list.add(clssfyImageItem);
                }

            }
            // Unlike the opt getters around it, getJSONArray throws JSONException when result is
            // absent or not an array, and parser lets that exception propagate.
            JSONArray resulty = o.getJSONArray("result");
            if (resulty != null) {
                // Example for type "1": three result entries give one ClssfyThreeItemItem row with
                // three cells and three tabs, plus a leading tab when pageType is "1".
                if("1".equals(type)){
                    ClssfyThreeItemItem clssfyThreeItemItem = new ClssfyThreeItemItem();
                    if("1".equals(pageType)){
                        ClssfyThreeItemItem.ClassfyThree classfyt = new ClssfyThreeItemItem().new ClassfyThree();
                        ClassilyItem classilyi=new ClassilyItem();
                        classilyi.id =parent_id;
                        classilyi.title="总榜";
                        classilyi.isSelect=true;
                        clssfyThreeItemItem.list.add(classfyt);
                        classilyTabItem.classilyItems.add(classilyi);
                    }
                    for (int i = 0; i < resulty.length(); i++) {
                        ClssfyThreeItemItem.ClassfyThree classfyThree = new ClssfyThreeItemItem().new ClassfyThree();
                        JSONObject jsonObject = resulty.optJSONObject(i);
                        ClassilyItem classilyi=new ClassilyItem();
                        // The same id and title go to both the grid cell and the tab, and with
                        // pageType "1" both lists also get one leading element, so tab i and cell
                        // i stay at matching indices.
                        classilyi.id = classfyThree.id= jsonObject.optString("goods_classify_id");
                        classilyi.title =classfyThree.name= jsonObject.optString("title");
                        classfyThree.thump = jsonObject.optString("web_file");
                        //这里默认没有选中
                        if("1".equals(pageType)){
                            classilyi.isSelect=false;
                        }else {
                            // Without the leading tab, the first server entry (i == 0) is the
                            // selected one.
                            classilyi.isSelect = i == 0;
                        }
                            clssfyThreeItemItem.list.add(classfyThree);


                        classilyTabItem.classilyItems.add(classilyi);

                    }
                    // The grid row is added after the loop, so an empty result array still adds a
                    // grid row, with no cells unless pageType is "1".
                    classilyTabItem.list.add(clssfyThreeItemItem);
                }else {
                    //由于默认第一个是总榜数据
                    if("1".equals(pageType)) {
                        ClassilyItem classilyi=new ClassilyItem();
                        classilyi.id =parent_id;
                        classilyi.title="总榜";
                        classilyi.isSelect=true;
                        classilyTabItem.classilyItems.add(classilyi);
                    }
                    // Each entry yields a title row and then, if it has a subset array, a grid row
                    // directly beneath it, keeping server order.
                    for (int i = 0; i < resulty.length(); i++) {
                        JSONObject jsonObject = resulty.optJSONObject(i);
                        ClssfyThreeTitleItem clssfyThreeTitleItem = new ClssfyThreeTitleItem();
                        clssfyThreeTitleItem.goods_classify_id = jsonObject.optString("goods_classify_id");
                        clssfyThreeTitleItem.title = jsonObject.optString("title");
                        clssfyThreeTitleItem.file = jsonObject.optString("web_file");
                        // In this branch, tabs are built only with pageType "1", so with any other
                        // pageType classilyItems stays empty.
                        if("1".equals(pageType)) {
                            ClassilyItem classilyi = new ClassilyItem();
                            classilyi.id = clssfyThreeTitleItem.goods_classify_id;
                            classilyi.title = clssfyThreeTitleItem.title;
                            classilyi.isSelect = false;
                            classilyTabItem.classilyItems.add(classilyi);
                        }
                        classilyTabItem.list.add(clssfyThreeTitleItem);
                        JSONArray jsonArray = jsonObject.optJSONArray("subset");
                        // A present but empty subset still adds a grid row with no cells; only an
                        // absent or non-array subset skips it.
                        if (jsonArray != null) {
                            ClssfyThreeItemItem clssfyThreeItemItem = new ClssfyThreeItemItem();
                            for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                                ClssfyThreeItemItem.ClassfyThree classfyThree = new ClssfyThreeItemItem().new ClassfyThree();
                                JSONObject jsonObject2 = jsonArray.optJSONObject(i1);
                                classfyThree.id = jsonObject2.optString("goods_classify_id");
                                classfyThree.name = jsonObject2.optString("title");
                                classfyThree.thump = jsonObject2.optString("web_file");
                                clssfyThreeItemItem.list.add(classfyThree);
                            }
                            classilyTabItem.list.add(clssfyThreeItemItem);
                        }
                    }
                }
            }

            // brand_list is optional; optJSONArray returns null when it is missing or not an
            // array.
            JSONArray jsonArray = o.optJSONArray("brand_list");
            if (jsonArray != null) {
                ClssfyHotBrandItemItem clssfyHotBrandItemItem = new ClssfyHotBrandItemItem();
                ClssfyThreeTitleItem clssfyThreeTitleItem = new ClssfyThreeTitleItem();
                clssfyThreeTitleItem.title = "热卖品牌";

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    ClssfyHotBrandItemItem.ClassfyBrand clssfyHotBrandItem = new ClssfyHotBrandItemItem().new ClassfyBrand();
                    clssfyHotBrandItem.id = jsonObject.optString("brand_id");
                    clssfyHotBrandItem.name = jsonObject.optString("brand_name");
                    clssfyHotBrandItem.thump = jsonObject.optString("brand_logo");
                    clssfyHotBrandItemItem.list.add(clssfyHotBrandItem);
                }
                // The title row and brand grid are added together and only when at least one brand
                // was read, so an empty brand_list adds nothing.
                if (clssfyHotBrandItemItem.list.size() > 0) {
                    classilyTabItem.list.add(clssfyThreeTitleItem);
                    classilyTabItem.list.add(clssfyHotBrandItemItem);
                }
            }
            return classilyTabItem;
        }
        return null;
    }


}
