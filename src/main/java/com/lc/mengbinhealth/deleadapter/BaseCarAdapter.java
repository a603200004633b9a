/*
 * Holds a flat shopping-cart row list of shop headers, goods and shop footers for a vlayout
 * section, and runs every selection and deletion change through the private accounting method on
 * an AsyncTask. Each public action wraps its change in an OnAsyCallBack: accounting takes a
 * shallow copy through snapshot, lets the handler change item flags or drop rows in the
 * background, then works out the select-all state and the price total. Handlers whose isClone is
 * true produce a new row list, which is parked in pendingList and copied into list in
 * onPostExecute. listLock guards list and pendingList, and isDeleteType decides whether the
 * isDelete or the isSelect flags are used.
 */
package com.lc.mengbinhealth.deleadapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ShopItem;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * V is not used by any member shown here; rows come from list, and layout comes from a single
 * LinearLayoutHelper.
 */
public abstract class BaseCarAdapter<V extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter {
    /**
     * Backing rows for getItemCount. They are replaced only under listLock, and for copy-based
     * edits only on the main thread.
     */
    public ArrayList<? extends Item> list = new ArrayList<>();
    public Context context;
    /**
     * Used only by setList, to jump back to the top after the data is replaced.
     */
    public VirtualLayoutManager virtualLayoutManager;
    /**
     * True while the cart is in delete mode, where isDelete marks rows instead of isSelect. Read
     * on background threads by accounting and getSelected.
     */
    public boolean isDeleteType;
    private LayoutHelper layoutHelper;
    private ShopCarCallBack shopCarCallBack;
    /**
     * Guards list and pendingList, so a snapshot never sees a half-written list.
     */
    private final Object listLock = new Object();
    /**
     * Result of the latest copy-based handler that has not yet reached list. snapshot prefers it,
     * so a second edit queued before onPostExecute builds on the first edit's rows and not on
     * stale ones.
     */
    private ArrayList<CarItem> pendingList;

    /**
     * The list reference is stored as given, not copied, so the caller's list and the adapter's
     * list are the same object.
     */
    public BaseCarAdapter(ArrayList<Item> cartItems, Context context, VirtualLayoutManager virtualLayoutManager) {
        this.list = cartItems;
        this.context = context;
        this.virtualLayoutManager = virtualLayoutManager;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Replaces the rows, drops any parked pendingList so later snapshots start from the new items,
     * scrolls to the top, refreshes the view and runs a plain accounting pass to refresh totals
     * and callbacks.
     */
    public void setList(List items) {
        synchronized (listLock) {
            list.clear();
            list.addAll(items);
            pendingList = null;
        }
        virtualLayoutManager.scrollToPositionWithOffset(0, 0);
        notifyDataSetChanged();
        accounting();
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    /**
     * Switches mode inside a background handler so the flag changes in the same queued pass that
     * recalculates totals. On entering delete mode, every row's isDelete is cleared first; leaving
     * delete mode keeps the isDelete flags as they are.
     */
    public void deleteType(final boolean isType) {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                isDeleteType = isType;
                if (isDeleteType) {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            items.get(i).isDelete = false;
                        } catch (Exception e) {
                        }
                    }
                }
                return items;
            }
        });
    }

    /**
     * Collects the goods marked in the current mode (isDelete in delete mode, isSelect otherwise)
     * from a snapshot, and sums their number fields as amount. For example, two marked goods with
     * numbers 2 and 3 give amount 5. Rows that are not GoodItem fail the cast and are skipped by
     * the empty catch.
     */
    public void getSelected(final OnSelectedCallBack callBack) {
        new UtilAsyHandler() {
            // Shadows the adapter's list field inside this handler; it holds only the collected
            // goods.
            private List<GoodItem> list = new ArrayList<>();
            private int amount = 0;

            @Override
            protected Object doHandler() {
                ArrayList<CarItem> rows = snapshot();
                if (isDeleteType) {
                    for (int i = 0; i < rows.size(); i++) {
                        try {
                            GoodItem goodItem = (GoodItem) rows.get(i);
                            if (goodItem.isDelete) {
                                amount += goodItem.number;
                                list.add(goodItem);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    for (int i = 0; i < rows.size(); i++) {
                        try {
                            GoodItem goodItem = (GoodItem) rows.get(i);
                            if (goodItem.isSelect) {
                                amount += goodItem.number;
                                list.add(goodItem);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                return null;
            }

            @Override
            protected void doComplete(Object result) {
                // Reports the goods list and the summed quantity gathered in doHandler.
                callBack.onSelected(list, amount);
            }
        };
    }

    public void deleteGood(GoodItem... goods) {
        deleteGood(Arrays.asList(goods));
    }

    /**
     * Works on a copy (isClone true); list takes the result only in onPostExecute on the main thread.
     */
    public void deleteGood(final List<GoodItem> goodItems) {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return true;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                for (int i = 0; i < goodItems.size(); i++) {
                    try {
                        GoodItem goodItem = goodItems.get(i);
                        items.remove(goodItem);
                        ShopItem shopItem = goodItem.shopItem;
                        // Inside this block goodItems names the shop's own goods list, not the
                        // method parameter that the loop walks. That list belongs to a shared
                        // ShopItem, so this removal does not wait for onPostExecute.
                        List<GoodItem> goodItems = shopItem.goods;
                        goodItems.remove(goodItem);
                        if (goodItems.size() == 0) {
                            items.remove(shopItem);
                            items.remove(shopItem.bottomItem);
                        } else {
                            shopItem.isSelect = true;
                            for (int j = 0; j < goodItems.size(); j++) {
                                if (!goodItems.get(j).isSelect) {
                                    shopItem.isSelect = false;
                                    break;
                                }
                            }
                            shopItem.bottomItem.isSelect = shopItem.isSelect;
                        }
                    } catch (Exception e) {
                        // A failure on one good is printed and the loop moves on to the next good.
                        e.printStackTrace();
                    }
                }
                return items;
            }
        });
    }

    public void deleteShopItem(ShopItem... shopItem) {
        deleteShopItem(Arrays.asList(shopItem));
    }

    /**
     * Drops each given shop's header row, all of its goods rows and its footer row from the copy.
     * The new list is applied in onPostExecute.
     */
    public void deleteShopItem(final List<ShopItem> shopItems) {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return true;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                for (int i = 0; i < shopItems.size(); i++) {
                    try {
                        ShopItem shopItem = shopItems.get(i);
                        items.remove(shopItem);
                        items.removeAll(shopItem.goods);
                        items.remove(shopItem.bottomItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return items;
            }
        });
    }

    /**
     * Sets isDelete in delete mode and isSelect otherwise, on every row in the snapshot. The rows
     * are the shared item objects, so the change sticks even though the list is not replaced.
     */
    public void selectAll(final boolean isSelected) {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                // Headers and footers get the flag too.
                if (isDeleteType) {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            items.get(i).isDelete = isSelected;
                        } catch (Exception e) {
                        }
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            items.get(i).isSelect = isSelected;
                        } catch (Exception e) {
                        }
                    }
                }
                return items;
            }
        });
    }

    /**
     * Applies the flag of the current mode to the shop, each of its goods and its footer. The
     * footer is in a try so that a missing bottomItem does not stop the pass.
     */
    public void shopSelect(final ShopItem shopItem, final boolean isSelected) {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                if (isDeleteType) {
                    shopItem.isDelete = isSelected;
                    for (int i = 0; i < shopItem.goods.size(); i++) {
                        shopItem.goods.get(i).isDelete = isSelected;
                    }
                    try {
                        shopItem.bottomItem.isDelete = isSelected;
                    } catch (Exception e) {
                    }
                } else {
                    shopItem.isSelect = isSelected;
                    for (int i = 0; i < shopItem.goods.size(); i++) {
                        shopItem.goods.get(i).isSelect = isSelected;
                    }
                    try {
                        shopItem.bottomItem.isSelect = isSelected;
                    } catch (Exception e) {
                    }
                }
                return items;
            }
        });
    }

    /**
     * Sets the good's flag for the current mode, then works out the shop's flag again: it is true
     * only if every good in the shop has it. For example, selecting the last unselected good of
     * three turns the shop and its footer on; clearing any one good turns them off.
     */
    public void goodSelect(final GoodItem goodItem, final boolean isSelected) {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                if (isDeleteType) {
                    goodItem.isDelete = isSelected;
                    try {
                        ShopItem shopItem = goodItem.shopItem;
                        List<GoodItem> goodItems = shopItem.goods;
                        shopItem.isDelete = true;
                        for (int i = 0; i < goodItems.size(); i++) {
                            if (!goodItems.get(i).isDelete) {
                                shopItem.isDelete = false;
                                break;
                            }
                        }
                        shopItem.bottomItem.isDelete = shopItem.isDelete;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    goodItem.isSelect = isSelected;
                    try {
                        ShopItem shopItem = goodItem.shopItem;
                        List<GoodItem> goodItems = shopItem.goods;
                        shopItem.isSelect = true;
                        for (int i = 0; i < goodItems.size(); i++) {
                            if (!goodItems.get(i).isSelect) {
                                shopItem.isSelect = false;
                                break;
                            }
                        }
                        shopItem.bottomItem.isSelect = shopItem.isSelect;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return items;
            }
        });
    }

    /**
     * A no-op handler: it only recalculates select-all and totals, fires the callbacks and
     * refreshes the view.
     */
    public void accounting() {
        accounting(new OnAsyCallBack() {
            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> items) {
                return items;
            }
        });
    }

    @TargetApi(3)
    @SuppressLint("StaticFieldLeak")
    private synchronized void accounting(final OnAsyCallBack handler) {
        new AsyncTask<Void, List<CarItem>, List<CarItem>>() {
            boolean isSelectAll = true;
            float total;

            @Override
            protected List<CarItem> doInBackground(Void... params) {
                ArrayList<CarItem> items = snapshot();
                // The handler must return a non-null list, since size is read on it next.
                items = handler.doHandler(items);
                // Parks a copy-based result at once, so a task started after this one snapshots
                // these rows instead of list.
                if (handler.isClone()) {
                    synchronized (listLock) {
                        pendingList = items;
                    }
                }
                if (items.size() > 0) {
                    // In delete mode only isSelectAll is worked out, and total stays 0. Any row
                    // whose isDelete is false, headers and footers included, clears isSelectAll.
                    if (isDeleteType) {
                        for (int i = 0; i < items.size(); i++) {
                            try {
                                CarItem item = items.get(i);
                                if (!item.isDelete) {
                                    isSelectAll = false;
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // In normal mode, selected goods add calculateTotal to total and any
                        // unselected good clears isSelectAll. Headers and footers do not affect
                        // isSelectAll here.
                        for (int i = 0; i < items.size(); i++) {
                            try {
                                CarItem item = items.get(i);
                                if (item instanceof GoodItem) {
                                    GoodItem goodItem = (GoodItem) item;
                                    if (goodItem.isSelect) {
                                        try {
                                            total += calculateTotal(goodItem);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        isSelectAll = false;
                                    }
                                } else if (item instanceof ShopItem) {
                                    try {
                                        ShopItem shopItem = (ShopItem) item;
                                        // Each shop footer's count, and its total when isTotal is
                                        // set, is reset and then summed again over the shop's
                                        // selected goods. For example, selected goods with number
                                        // 2 and 1 give a count of 3.
                                        shopItem.bottomItem.count = 0;
                                        if (shopItem.bottomItem.isTotal) {
                                            shopItem.bottomItem.total = 0;
                                        }
                                        for (int j = 0; j < shopItem.goods.size(); j++) {
                                            try {
                                                GoodItem goodItem = shopItem.goods.get(j);
                                                if (goodItem.isSelect) {
                                                    shopItem.bottomItem.count += goodItem.number;
                                                    if (shopItem.bottomItem.isTotal) {
                                                        shopItem.bottomItem.total += calculateTotal(goodItem);
                                                    }
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    // An empty cart never reports select-all.
                    isSelectAll = false;
                }
                return items;
            }

            @Override
            protected void onPostExecute(List<CarItem> items) {
                // For copy-based handlers, the result replaces list here, on the main thread.
                if (handler.isClone()) {
                    synchronized (listLock) {
                        list.clear();
                        list.addAll((List) items);
                        if (pendingList == items) {
                            pendingList = null;
                        }
                    }
                }
                // Callbacks fire in a fixed order: mode, select-all, total, then onAccountingEnd.
                // They fire only when a listener is set, though the view is refreshed either way.
                if (shopCarCallBack != null) {
                    shopCarCallBack.onDeleteTypeChange(isDeleteType);
                    shopCarCallBack.onSelectAllChange(isSelectAll);
                    shopCarCallBack.onTotalChange(total);
                    shopCarCallBack.onAccountingEnd();
                }
                notifyDataSetChanged();
            }
        }.execute();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<CarItem> snapshot() {
        synchronized (listLock) {
            ArrayList<?> base = pendingList != null ? pendingList : list;
            return (ArrayList<CarItem>) base.clone();
        }
    }

    /**
     * Price of one goods row, used for both the cart total and the shop footer totals; subclasses
     * may override it. For example, number 2 at price 3.5 gives 7.0.
     */
    protected float calculateTotal(GoodItem goodItem) {
        return goodItem.number * goodItem.price;
    }

    /**
     * Appends rows and refreshes the view without scrolling and without an accounting pass, so
     * totals and callbacks are not updated.
     */
    public void addList(List datas) {
        synchronized (listLock) {
            list.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<? extends Item> getList() {
        return list;
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> goodItem, int amount);
    }

    /**
     * Holder with no bound fields; ButterKnife.bind is called on it anyway.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * isClone true: the handler gets a shallow copy and its return value becomes the new list.
     * false: it edits the items of a shallow copy on the background thread and the list is kept.
     */
    interface OnAsyCallBack {
        boolean isClone();

        /**
         * Runs on the AsyncTask background thread against the snapshot.
         */
        ArrayList<CarItem> doHandler(ArrayList<CarItem> items);
    }
}
