/*
 * Maps a response of banners, hot articles, shop groups, info flags, nav entries, popular goods,
 * package info and a parameter string into nested types read through getters. Several types share
 * shapes by inheritance: BannerBean extends AdvListBean, and ListBean, NewListBean and
 * WordListBean extend BigListBean, so code written for the parent reads them too. NavBean is the
 * one type with setters, so its entries can also be filled in code.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class HomeDataBean extends CodeDataBean<HomeDataBean.DataBean> {

    public static class DataBean {
        /**
         * A list whose key is absent stays null, so each getter here can return null.
         */
        private List<BannerBean> banner;
        private List<HotListBean> hot_list;
        /**
         * A single object, not a list; its three lists sit inside it.
         */
        private HotShopListBean hot_shop_list;
        private InfoBean info;
        private List<NavBean> nav;
        private List<PopularityBean> popularity;
        private PackageInfoBean package_info;
        /**
         * Kept as an opaque string; nothing here parses it.
         */
        private String parameter;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public HotShopListBean getHot_shop_list() {
            return hot_shop_list;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<PopularityBean> getPopularity() {
            return popularity;
        }

        public PackageInfoBean getPackage_info() {
            return package_info;
        }

        public String getParameter() {
            return parameter;
        }

        public static class AdvListBean {
            private String content;
            private String file;
            private String title;
            /**
             * An int, unlike the three String fields beside it; a missing key reads 0.
             */
            private int type;

            public String getContent() {
                return content;
            }

            public String getFile() {
                return file;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * Inherits content, file, title and type from AdvListBean and adds store_id. Because those
         * fields are private, a subclass reaches them only through the inherited getters.
         */
        public static class BannerBean extends AdvListBean {
            private String store_id;

            public String getStore_id() {
                return store_id;
            }
        }

        public static class BigListBean {
            private String file;
            private String goods_id;

            public String getFile() {
                return file;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        public static class HotListBean {
            private String article_id;
            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class HotShopListBean {
            /**
             * All three lists share ShopBean, so their entries have the same four string fields.
             */
            private List<ShopBean> ys;
            private List<ShopBean> js;
            private List<ShopBean> sc;

            public List<ShopBean> getYs() {
                return ys;
            }

            public List<ShopBean> getJs() {
                return js;
            }

            public List<ShopBean> getSc() {
                return sc;
            }

            public static class ShopBean {
                private String address;
                private String logo;
                private String store_id;
                private String store_name;

                public String getAddress() {
                    return address;
                }

                public String getLogo() {
                    return logo;
                }

                public String getStore_id() {
                    return store_id;
                }

                public String getStore_name() {
                    return store_name;
                }
            }
        }

        public static class InfoBean {
            private String current_city_id;
            /**
             * An int, while the two popup statuses beside it are strings; a missing key reads 0.
             */
            private int is_open_service;
            private String popup_adv_status;
            private String popup_package_status;

            public String getCurrent_city_id() {
                return current_city_id;
            }

            public int getIs_open_service() {
                return is_open_service;
            }

            public String getPopup_adv_status() {
                return popup_adv_status;
            }

            public String getPopup_package_status() {
                return popup_package_status;
            }
        }

        public static class PackageInfoBean {
            /**
             * A public field with no getter, read and written directly.
             */
            public String value;
        }

        public static class LimitBean {
            /**
             * count_down is an int that reads 0 when its key is missing; limit_interval_id and
             * list sit beside it.
             */
            private int count_down;
            private String limit_interval_id;
            private List<ListBean> list;

            public int getCount_down() {
                return count_down;
            }

            public String getLimit_interval_id() {
                return limit_interval_id;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Adds nothing to BigListBean; it only gives the limit entries their own type with
             * file and goods_id.
             */
            public static class ListBean extends BigListBean {
            }
        }

        /**
         * Unlike every other type here, NavBean has setters for clomn1, img, name, title and type,
         * but none for content or file. Code can therefore fill or override those five after
         * parsing.
         */
        public static class NavBean {
            private String clomn1;
            private String content;
            private String file;
            private String img;
            private String name;
            private String title;
            private int type;

            public String getClomn1() {
                return clomn1;
            }

            public void setClomn1(String clomn1) {
                this.clomn1 = clomn1;
            }

            public String getContent() {
                return content;
            }

            public String getFile() {
                return file;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Same shape as BigListBean under its own name.
         */
        public static class NewListBean extends BigListBean {
        }

        public static class PopularityBean {
            private String cut_price;
            private String file;
            private String goods_id;
            private String goods_name;
            private String group_price;
            /**
             * The three is_ flags, like the prices, are strings, so any check on them compares
             * text, not numbers.
             */
            private String is_bargain;
            private String is_group;
            private String is_limit;
            private String shop;
            private String shop_price;
            private String time_limit_price;

            public String getCut_price() {
                return cut_price;
            }

            public String getFile() {
                return file;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getIs_bargain() {
                return is_bargain;
            }

            public String getIs_group() {
                return is_group;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public String getShop() {
                return shop;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }
        }

        /**
         * Declares no fields of its own and only nests TagEntity, so parsing into it keeps
         * nothing.
         */
        public static class RecommendListBean {

            /**
             * Pairs a tag name with tag_bind_goods_id, both strings.
             */
            public static class TagEntity {
                private String name;
                private String tag_bind_goods_id;

                public String getName() {
                    return name;
                }

                public String getTag_bind_goods_id() {
                    return tag_bind_goods_id;
                }
            }
        }

        /**
         * Same shape as BigListBean, like NewListBean and ListBean.
         */
        public static class WordListBean extends BigListBean {
        }
    }
}
