/*
 * Drives a shopping-cart list of shop rows, good rows and per-shop bottom rows on top of
 * AppRecyclerAdapter. Each change (select, select all, delete mode, delete) is a Handler whose
 * handle() edits a copy of the rows inside one accounting pass. The pass then works out whether
 * every counted row is marked, the total price of the selected goods, and each bottom row's count
 * and total. In doComplete it removes deleted rows from the live list, reports through
 * ShopCarCallBack and refreshes the view. The isDeleteType flag picks which mark, isDelete or
 * isSelect, these operations read and write.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;

import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 购物车列表：店铺行、商品行、底部行；选中、删除模式与合计（在后台计算，主线程回调）
 */
public class AppCarAdapter extends AppRecyclerAdapter {

    /**
     * When false, marks go to isSelect and totals are summed; when true, marks go to isDelete and
     * the total stays 0.
     */
    private boolean isDeleteType;

    private ShopCarCallBack shopCarCallBack;

    public AppCarAdapter(Context context) {
        super(context);
    }

    /**
     * 底部行（配的是 CarBottomViewHolder）成为其店铺的 bottomItem，然后重新计算
     */
    @Override
    public void setList(List list) {
        // Linking must come before the first accounting so that bottom rows get their counts. It
        // needs the bottom holder to be registered through addItemHolder first.
        linkBottom(list);
        super.setList(list);
        accounting();
    }

    @Override
    public void addList(List list) {
        // Unlike setList, no accounting runs here; call accounting() if the totals must change.
        linkBottom(list);
        super.addList(list);
    }

    private void linkBottom(List list) {
        for (Object object : list) {
            if (object instanceof GoodItem && ((GoodItem) object).shopItem != null) {
                // A GoodItem counts as the bottom row only when its registered holder is a
                // CarBottomViewHolder. If a shop has several such rows, the last one wins.
                Class<? extends ViewHolder> holder = holderClass((Item) object);
                if (holder != null && CarBottomViewHolder.class.isAssignableFrom(holder)) {
                    ((GoodItem) object).shopItem.bottomItem = (GoodItem) object;
                }
            }
        }
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    /**
     * 进入删除模式时清空删除标记
     */
    public void deleteType(final boolean isType) {
        accounting(new Handler() {
            @Override
            void handle(List<Item> items) {
                // Set before the summary loop runs, so this same pass already counts in the new
                // mode.
                isDeleteType = isType;
                if (isDeleteType) {
                    // Entering delete mode clears isDelete on every cart row, shops and bottoms
                    // included; isSelect marks are kept for when the mode is left.
                    for (Item item : items) {
                        if (item instanceof CarItem) {
                            ((CarItem) item).isDelete = false;
                        }
                    }
                }
            }
        });
    }

    public void selectAll(final boolean isSelected) {
        accounting(new Handler() {
            @Override
            void handle(List<Item> items) {
                // Shop and bottom rows are marked too, so the shop rows follow the select-all
                // state.
                for (Item item : items) {
                    if (item instanceof CarItem) {
                        if (isDeleteType) {
                            ((CarItem) item).isDelete = isSelected;
                        } else {
                            ((CarItem) item).isSelect = isSelected;
                        }
                    }
                }
            }
        });
    }

    /**
     * 店铺的标记带到其商品与底部行
     */
    public void shopSelect(final ShopItem shopItem, final boolean isSelected) {
        accounting(new Handler() {
            @Override
            void handle(List<Item> items) {
                mark(shopItem, isSelected);
                // shopItem.goods also holds the bottom row, because GoodItem's constructor adds it
                // there. The bottom row is therefore marked in this loop as well as below.
                for (GoodItem goodItem : shopItem.goods) {
                    mark(goodItem, isSelected);
                }
                if (shopItem.bottomItem != null) {
                    mark(shopItem.bottomItem, isSelected);
                }
            }
        });
    }

    /**
     * 店铺的商品都被标记时店铺才被标记，底部行随店铺
     */
    public void goodSelect(final GoodItem goodItem, final boolean isSelected) {
        accounting(new Handler() {
            @Override
            void handle(List<Item> items) {
                mark(goodItem, isSelected);
                ShopItem shopItem = goodItem.shopItem;
                if (shopItem != null) {
                    boolean all = true;
                    for (GoodItem good : shopItem.goods) {
                        // The bottom row sits in goods but is skipped here. For example, goods [A,
                        // B, bottom] with A marked and B not gives all = false, which unmarks the
                        // shop and its bottom row.
                        if (good != shopItem.bottomItem && !(isDeleteType ? good.isDelete : good.isSelect)) {
                            all = false;
                            break;
                        }
                    }
                    // A shop whose only entry is its bottom row keeps all = true and becomes
                    // marked.
                    mark(shopItem, all);
                    if (shopItem.bottomItem != null) {
                        mark(shopItem.bottomItem, all);
                    }
                }
            }
        });
    }

    private void mark(CarItem item, boolean isSelected) {
        if (isDeleteType) {
            item.isDelete = isSelected;
        } else {
            item.isSelect = isSelected;
        }
    }

    public void deleteGood(GoodItem... goods) {
        deleteGood(Arrays.asList(goods));
    }

    /**
     * 去掉商品；店铺没有商品时连同店铺行与底部行一起去掉
     */
    public void deleteGood(final List<GoodItem> goodItems) {
        accounting(new Handler() {
            @Override
            boolean removes() {
                return true;
            }

            @Override
            void handle(List<Item> items) {
                for (GoodItem goodItem : goodItems) {
                    // Removes the row from the working copy only; the live list loses it in
                    // doComplete.
                    items.remove(goodItem);
                    ShopItem shopItem = goodItem.shopItem;
                    if (shopItem == null) {
                        continue;
                    }
                    // Unlike items, goods is the shop's own list and changes at once.
                    shopItem.goods.remove(goodItem);
                    // A shop counts as empty once nothing but its bottom row is left, for example
                    // goods [A, bottom] after deleting A. The shop and bottom rows are then
                    // removed too.
                    if (shopItem.goods.isEmpty() || (shopItem.goods.size() == 1 && shopItem.goods.get(0) == shopItem.bottomItem)) {
                        items.remove(shopItem);
                        items.remove(shopItem.bottomItem);
                    }
                }
            }
        });
    }

    public void deleteShopItem(ShopItem... shopItems) {
        deleteShopItem(Arrays.asList(shopItems));
    }

    public void deleteShopItem(final List<ShopItem> shopItems) {
        accounting(new Handler() {
            @Override
            boolean removes() {
                return true;
            }

            @Override
            void handle(List<Item> items) {
                for (ShopItem shopItem : shopItems) {
                    // goods includes the bottom row, so removeAll already removes it; the shop's
                    // goods list itself is left unchanged.
                    items.remove(shopItem);
                    items.removeAll(shopItem.goods);
                    items.remove(shopItem.bottomItem);
                }
            }
        });
    }

    /**
     * 删除模式下取删除标记的商品，否则取选中的；amount 为件数之和
     */
    public void getSelected(final OnSelectedCallBack callBack) {
        // Rows and mode are captured at call time, so later edits do not change this result.
        final List<Item> items = new ArrayList<>(list);
        final boolean delete = isDeleteType;
        new UtilAsyHandler<List<GoodItem>>() {
            // Summed in doHandler and handed to the callback in doComplete.
            private int amount;

            @Override
            protected List<GoodItem> doHandler() {
                List<GoodItem> goods = new ArrayList<>();
                for (Item item : items) {
                    // isGood excludes bottom rows. amount adds each good's number, so two goods
                    // with numbers 2 and 3 give amount 5 from two entries.
                    if (isGood(item) && (delete ? ((GoodItem) item).isDelete : ((GoodItem) item).isSelect)) {
                        amount += ((GoodItem) item).number;
                        goods.add((GoodItem) item);
                    }
                }
                return goods;
            }

            @Override
            protected void doComplete(List<GoodItem> goods) {
                callBack.onSelected(goods, amount);
            }
        };
    }

    private boolean isGood(Item item) {
        // Goods without a shop count, and so do a shop's goods other than its bottom row.
        return item instanceof GoodItem && (((GoodItem) item).shopItem == null || ((GoodItem) item).shopItem.bottomItem != item);
    }

    /**
     * 一行商品的金额，子类可改
     */
    protected float calculateTotal(GoodItem goodItem) {
        // For example, number 3 at price 2.5 gives 7.5; this feeds both the grand total and the
        // bottom-row totals.
        return goodItem.number * goodItem.price;
    }

    /**
     * 只重新计算
     */
    public void accounting() {
        accounting(new Handler() {
            @Override
            void handle(List<Item> items) {
            }
        });
    }

    private void accounting(final Handler handler) {
        // items is the copy that handle() edits; before stays unchanged so that doComplete can
        // tell which rows were removed.
        final List<Item> items = new ArrayList<>(list);
        final List<Item> before = new ArrayList<>(list);
        new UtilAsyHandler<List<Item>>() {
            // Starts true and drops to false at the first unmarked counted row.
            private boolean isSelectAll = true;
            private float total;

            @Override
            protected List<Item> doHandler() {
                // The edit runs first so that the summary below reflects it.
                handler.handle(items);
                boolean any = false;
                for (Item item : items) {
                    // In delete mode, every cart row, shops and bottoms included, must carry
                    // isDelete for select-all to hold. Nothing is summed, and bottom rows are not
                    // recomputed.
                    if (isDeleteType) {
                        if (item instanceof CarItem) {
                            any = true;
                            if (!((CarItem) item).isDelete) {
                                isSelectAll = false;
                            }
                        }
                    } else if (isGood(item)) {
                        any = true;
                        GoodItem goodItem = (GoodItem) item;
                        if (goodItem.isSelect) {
                            total += calculateTotal(goodItem);
                        } else {
                            isSelectAll = false;
                        }
                    } else if (item instanceof ShopItem && ((ShopItem) item).bottomItem != null) {
                        ShopItem shopItem = (ShopItem) item;
                        GoodItem bottom = shopItem.bottomItem;
                        // Reset before summing. For example, A (number 2, price 1.5) selected and
                        // B unselected give count 2 and, with isTotal, total 3.0.
                        bottom.count = 0;
                        if (bottom.isTotal) {
                            bottom.total = 0;
                        }
                        for (GoodItem goodItem : shopItem.goods) {
                            if (goodItem != bottom && goodItem.isSelect) {
                                bottom.count += goodItem.number;
                                if (bottom.isTotal) {
                                    bottom.total += calculateTotal(goodItem);
                                }
                            }
                        }
                    }
                }
                // An empty cart is never reported as all selected.
                if (!any) {
                    isSelectAll = false;
                }
                return items;
            }

            @Override
            protected void doComplete(List<Item> result) {
                if (handler.removes()) {
                    // before minus result leaves only the rows that handle() removed. Only those
                    // leave the live list, so rows added to it meanwhile are kept.
                    before.removeAll(result);
                    list.removeAll(before);
                }
                // Runs only when a callback is set; the calls come in this order, with the delete
                // mode last.
                if (shopCarCallBack != null) {
                    shopCarCallBack.onSelectAllChange(isSelectAll);
                    shopCarCallBack.onTotalChange(total);
                    shopCarCallBack.onAccountingEnd();
                    shopCarCallBack.onDeleteTypeChange(isDeleteType);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * One edit to the cart rows, run inside an accounting pass.
     */
    private abstract static class Handler {
        abstract void handle(List<Item> items);

        /**
         * true：handle 去掉了行，结果替换列表
         */
        boolean removes() {
            return false;
        }
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> goodItems, int amount);
    }

    /**
     * Every method does nothing by default, so callers override only what they need.
     */
    public static abstract class ShopCarCallBack {
        protected void onDeleteTypeChange(boolean isDeleteType) {
        }

        protected void onSelectAllChange(boolean isSelectAll) {
        }

        protected void onTotalChange(float total) {
        }

        protected void onAccountingEnd() {
        }
    }
}
