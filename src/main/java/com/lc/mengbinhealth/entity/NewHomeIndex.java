/*
 * Holds one home-screen data set as a tree of public fields with no behavior. At the top sit an
 * int code, counters and flags, a template String and a static EncryptBean. Below them is a
 * ResultBean with banner and theme items, lists of ads, hot articles, categories, recommendations,
 * navigation entries and popular goods, plus a time-limited sale block. Every object and list
 * field starts null, so code reading any branch must check it first. Prices are kept as Strings,
 * while ids, counts and flags are ints.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.BannerItem;
import com.lc.mengbinhealth.recycler.item.ThemeBean;

import java.util.List;

public class NewHomeIndex {

    public int code;
    public ResultBean result;
    public String template;
    public int cart_number;
    public int discount;
    public int popup_adv_status;
    public int in_state;
    public EncryptBean encrypt;

    /**
     * Static nested class, so it can be created without a NewHomeIndex instance, unlike ResultBean
     * and every class declared inside it.
     */
    public static class EncryptBean {

        public String parameter;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing NewHomeIndex, and its own
     * nested classes are bound to a ResultBean in turn. Creating one by hand therefore needs the
     * outer object first, as in outer.new ResultBean().
     */
    public class ResultBean {


        /**
         * banner and theme use recycler item types from another package, not the nested BannerBean
         * declared below.
         */
        public BannerItem banner;
        public ThemeBean theme;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;

        public List<ClassListBean> class_list;

        public LimitBean limit;

        public List<RecommendListBean> recommend_list;
        public List<NavBean> nav;

        /**
         * PopularityBean here resolves to the nested ResultBean.PopularityBean, which shadows the
         * top-level entity.PopularityBean; the two differ in fields and in field types.
         */
        public List<PopularityBean> popularity;

        public class NavBean {

            public String path;
            public String app_click;
            public String img;
            public String title;
            public int is_lgn;
            public String flag;
        }

        public class LimitBean {

            /**
             * Timing and goods are kept apart: time describes the sale interval and list holds the
             * goods in it.
             */
            public TimeBean time;
            public List<ListBean> list;

            public class TimeBean {

                public int limit_interval_id;
                public int end_time;
                public String interval_name;
                public int count_down;
            }

            /**
             * Both prices are Strings, so comparing or summing them requires parsing first.
             */
            public class ListBean {

                public int goods_id;
                public String goods_name;
                public String file;
                public String time_limit_price;
                public String shop_price;
                public int available_sale;
                public int exchange_num;
            }
        }


        /**
         * The flag and count fields are ints while every price field is a String, so price
         * arithmetic needs parsing.
         */
        public class RecommendListBean {

            public int goods_id;
            public String goods_name;
            public String file;
            public String group_price;
            public String cut_price;
            public String time_limit_price;
            public int shop;
            public int sales_volume;
            public String shop_price;
            public int attr_type_id;
            public int store_id;
            public int goods_classify_id;
            public int is_limit;
            public int is_bargain;
            public int is_group;
            public int is_vip;
            public int limit_state;
            public int group_num;
            public String cart_file;
            public String store_name;
            public int freight_status;
            public int goods_number;
            public List<AttributeListBean> attribute_list;

            /**
             * Two-level attribute tree: each AttributeListBean holds an attr_id, and each of its
             * GoodsAttrBean values repeats that attr_id next to its own id and value.
             */
            public class AttributeListBean {

                public int attr_id;
                public String attr_name;
                public List<GoodsAttrBean> goods_attr;

                public class GoodsAttrBean {

                    public int goods_attr_id;
                    public String attr_value;
                    public int attr_id;
                }
            }
        }


        public class HotListBean {

            public int article_id;
            public String title;
        }


        public class AdvListBean {

            public String title;
            public String content;
            public int type;
            public String file;
            public int adv_id;
        }


        /**
         * Same five fields and types as AdvListBean.
         */
        public class BannerBean {

            public String title;
            public String content;
            public int type;
            public String file;
            public int adv_id;
        }


        public class ClassListBean {

            public int goods_classify_id;
            public int adv_id;
            public AdvBean adv;
            public List<GoodsListBean> goods_list;


            public class AdvBean {

                public int adv_id;
                public String title;
                public String file;
            }

            public class GoodsListBean {

                public int goods_id;
                public String goods_name;
                public String file;
                public String shop_price;
            }
        }

        /**
         * The store appears twice, as a bare store_id and inside a nested StoreBean that repeats
         * the id and adds a name.
         */
        public class PopularityBean {

            public int goods_id;
            public String goods_name;
            public String file;
            public int store_id;
            public StoreBean store;

            public class StoreBean {

                public int store_id;
                public String store_name;
            }
        }


    }


}
