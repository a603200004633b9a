/*
 * Holds recycler items and can show goods either one by one or paired two per GoodsItem row.
 * add(Item, boolean) pairs goods and shops as they arrive, keeping a partly filled row in
 * goodsItem or shopsItem until it fills or isEnd is passed. form(boolean, OnForm) sets the mode
 * first, then rebuilds the whole list through a UtilAsyHandler and calls onForm.finish() once the
 * new contents are in place.
 */
package com.lc.mengbinhealth.recycler;

import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.recycler.item.ShopItem;
import com.lc.mengbinhealth.recycler.item.ShopsItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

public class BaseArrayList extends ArrayList<Item> {


    /**
     * Rows still being filled and not yet in the list; isEnd adds the row and sets the field back
     * to null.
     */
    private GoodsItem goodsItem;
    private ShopsItem shopsItem;

    private boolean isForm;

    /**
     * Always returns false. A full row is added only when a third item arrives or when isEnd is
     * true: goods a, b, c with isEnd only on c give rows [a, b] and [c]. When isForm is false,
     * items that are neither GoodItem nor ShopItem are not added.
     */
    public boolean add(Item item, boolean isEnd) {
        if (isForm) {
            add(item);
        } else {
            if (item instanceof GoodItem) {
                if (goodsItem == null) {
                    goodsItem = new GoodsItem();
                }
                if (goodsItem.list.size() == 2) {
                    add(goodsItem);
                    goodsItem = new GoodsItem();
                }
                goodsItem.list.add((GoodItem) item);
                if (isEnd) {
                    add(goodsItem);
                    goodsItem = null;
                }
            } else if (item instanceof ShopItem) {
                if (shopsItem == null) {
                    shopsItem = new ShopsItem();
                }
                if (shopsItem.list.size() == 2) {
                    add(shopsItem);
                    shopsItem = new ShopsItem();
                }
                shopsItem.list.add(item);
                if (isEnd) {
                    add(shopsItem);
                    shopsItem = null;
                }
            }
        }
        return false;
    }

    public void form(boolean isForm, final OnForm onForm) {
        form(isForm);
        new UtilAsyHandler<List<Item>>() {

            @Override
            protected List<Item> doHandler() {
                // With isForm true, each GoodsItem is swapped for its goods; a row holding one
                // good still gives that good, because get(1) throws only after the first add.
                // Otherwise loose goods are paired again and a leftover row is added after the
                // loop. Other items keep their order, and the rebuilt items go after them.
                BaseArrayList list = new BaseArrayList();
                List<Item> list_copy = (ArrayList<Item>) BaseArrayList.this.clone();
                if (isForm) {
                    for (int i = 0; i < BaseArrayList.this.size(); i++) {
                        try {
                            GoodsItem goodsItem = (GoodsItem) BaseArrayList.this.get(i);
                            list_copy.remove(goodsItem);
                            list.add(goodsItem.list.get(0));
                            list.add(goodsItem.list.get(1));
                        } catch (Exception e) {

                        }
                    }
                } else {
                    for (int i = 0; i < BaseArrayList.this.size(); i++) {
                        try {
                            GoodItem goodsItem = (GoodItem) BaseArrayList.this.get(i);
                            list_copy.remove(goodsItem);
                            list.add(goodsItem, i == BaseArrayList.this.size() - 1);

                        } catch (Exception e) {

                        }
                    }
                    if (list.goodsItem != null) {
                        list.add(list.goodsItem);
                        list.goodsItem = null;
                    }
                }
                list_copy.addAll(list);
                return list_copy;
            }

            @Override
            protected void doComplete(List<Item> list) {
                // Replaces this list's contents with the list it receives, then calls
                // onForm.finish().
                BaseArrayList.this.clear();
                BaseArrayList.this.addAll(list);
                onForm.finish();

            }
        };
    }

    public void form(boolean isForm) {
        this.isForm = isForm;
    }

    public interface OnForm {

        void finish();
    }

}
