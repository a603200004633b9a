/*
 * Gathers what one home screen shows into one object: a status code and message, a single item for
 * each fixed section, lists for the repeating sections, and a few flags and counts. Four lists
 * (banners, typeAdapterList, goodList and goodItems) start empty when built with new. The other
 * lists and every single item start null, so readers must check them before use.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.BigItem;
import com.lc.mengbinhealth.recycler.item.CopyrightItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.recycler.item.HomeBannerTwoItem;
import com.lc.mengbinhealth.recycler.item.HomeWntjItem;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.recycler.item.HotTypeItem;
import com.lc.mengbinhealth.recycler.item.NewItem;
import com.lc.mengbinhealth.recycler.item.RushsItem;
import com.lc.mengbinhealth.recycler.item.SalesItem;
import com.lc.mengbinhealth.recycler.item.SeasonCateItem;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {

    public HomeBannerTwoItem homeBannerTwoItem;
    public HomeWntjItem             homeWntjItem;
    public SalesItem                salesItem;
    public HotHotItem               hotHotItem;
    public RushsItem                rushsItem;
    public CopyrightItem            copyrightItem;
    public List<NewItem>            new_list;
    public ThemeBean                      themeBean;
    /**
     * Holds ThemeBean entries, the same type as the single themeBean field above.
     */
    public List<ThemeBean>                banners      = new ArrayList<>();
    public List<WordItem>           word_list;
    public List<HotTypeItem>        typeAdapterList    = new ArrayList<>();
    public int                      code;
    public String message;
    public List<SeasonCateItem> season_cate;
    public List<BigItem> big_list;
    public String popup_adv_status;
    public String popup_adv_img;
    public String                                  in_state;
    public int                                     cart_number;
    public String                                  parameter;
    public int                                     discount;
    /**
     * goodList and goodItems hold different element types, GoodsItem and GoodItem, so entries
     * cannot be moved between them directly.
     */
    public List<GoodsItem>                         goodList     = new ArrayList<>();
    public List<GoodItem>                          goodItems    = new ArrayList<>();
}
