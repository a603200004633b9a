/*
 * RecyclerView adapter for mixed rows, where each Item class is registered with a ViewHolder class
 * and the index of that pair is the view type. getItemViewType finds the pair by exact class
 * first, then by the first registered supertype. onCreateViewHolder builds the holder by
 * reflection, caches its layout id per holder class, inflates and scales the layout, and binds
 * fields with ButterKnife. onBindViewHolder hands each row to the holder's load, and getItem
 * collects rows by the class given as the callback's type argument.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 多种行的列表：addItemHolder 把 Item 的类配上 ViewHolder 的类
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Taken from the host in the constructor, or from the parent view in onCreateViewHolder while
     * still null.
     */
    public Context context;

    /**
     * 宿主：Context 或 Fragment（加载图片用）
     */
    public Object object;

    /**
     * 最近一次由 verticalLayoutManager 等创建的 LayoutManager
     */
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Always the same object: setList and clear change its contents rather than replacing it.
     */
    protected List<Item> list = new ArrayList<>();

    /**
     * Parallel lists, filled together by addItemHolder; an index into them is a view type.
     */
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<?>> holderClasses = new ArrayList<>();
    /**
     * Layout id per holder class, read once from a throwaway holder.
     */
    private final Map<Class<?>, Integer> resourceIds = new HashMap<>();

    public AppRecyclerAdapter(Object object) {
        this.object = object;
        if (object instanceof Context) {
            context = (Context) object;
        } else if (object instanceof android.support.v4.app.Fragment) {
            context = ((android.support.v4.app.Fragment) object).getActivity();
        }
    }

    /**
     * Registration order sets the view types and the order of the supertype search. A class
     * registered twice only ever matches its first entry.
     */
    public void addItemHolder(Class<? extends Item> item, Class<?> holder) {
        itemClasses.add(item);
        holderClasses.add(holder);
    }

    public LinearLayoutManager verticalLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager = manager;
        return manager;
    }

    public LinearLayoutManager horizontalLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager = manager;
        return manager;
    }

    public void setList(List list) {
        // Copying first keeps the data when the argument is this same list, such as the result of
        // getList(), which clear() would otherwise empty.
        List copy = new ArrayList(list);
        this.list.clear();
        this.list.addAll(copy);
        notifyDataSetChanged();
    }

    public void addList(List list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List getList() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 按回调的类型参数取行：给了位置时 onItem 得到该类型的第 index 个，否则 onItemList 得到全部
     */
    @SuppressWarnings("unchecked")
    public <T> void getItem(GetItemCallBack<T> callBack) {
        // The type comes from the callback's generic superclass, so callers must pass an anonymous
        // subclass with a concrete type, for example new GetItemCallBack<GoodItem>(1) {}.
        Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<?> clazz = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        List<T> items = new ArrayList<>();
        for (Item item : list) {
            if (clazz.isInstance(item)) {
                items.add((T) item);
            }
        }
        // The index counts only matching rows: index 1 over rows [Shop, GoodA, GoodB] gives GoodB.
        // An index past the end calls nothing.
        if (callBack.index >= 0) {
            if (callBack.index < items.size()) {
                callBack.onItem(items.get(callBack.index));
            }
        } else {
            callBack.onItemList(items);
        }
    }

    /**
     * Returns null when no registered Item class matches; AppCarAdapter uses this to find bottom
     * rows.
     */
    Class<? extends ViewHolder> holderClass(Item item) {
        int type = itemType(item);
        return type < 0 ? null : holderClasses.get(type).asSubclass(ViewHolder.class);
    }

    private int itemType(Item item) {
        // An exact class match wins; otherwise the first registered class the item is an instance
        // of is used. For example, a ShopItem row with only CarItem registered gets CarItem's
        // index. -1 means no match.
        int index = itemClasses.indexOf(item.getClass());
        if (index < 0) {
            for (int i = 0; i < itemClasses.size(); i++) {
                if (itemClasses.get(i).isInstance(item)) {
                    return i;
                }
            }
        }
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        return itemType(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holderClass = holderClasses.get(viewType).asSubclass(ViewHolder.class);
        if (context == null) {
            context = parent.getContext();
        }
        try {
            // Holders must declare an (AppRecyclerAdapter, Context, View) constructor. It may be
            // non-public, because access is forced.
            Constructor<? extends ViewHolder> constructor = holderClass.getDeclaredConstructor(AppRecyclerAdapter.class, Context.class, View.class);
            constructor.setAccessible(true);
            Integer resourceId = resourceIds.get(holderClass);
            if (resourceId == null) {
                // The first holder of each class is built on a blank View only to read
                // resourceId(). The result is cached, so this happens once per class.
                resourceId = constructor.newInstance(this, context, new View(context)).resourceId();
                resourceIds.put(holderClass, resourceId);
            }
            View view = LayoutInflater.from(context).inflate(resourceId, parent, false);
            if (view instanceof ViewGroup) {
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            }
            ViewHolder holder = constructor.newInstance(this, context, view);
            ButterKnife.bind(holder, view);
            // A holder whose reuse() returns false is not recycled by the RecyclerView.
            holder.setIsRecyclable(holder.reuse());
            return holder;
        } catch (Exception e) {
            // The holder class name in the message points to the failing registration.
            throw new RuntimeException(holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static abstract class GetItemCallBack<T> {
        /**
         * Position among the rows of the callback's type; -1, the default, asks for all of them
         * through onItemList.
         */
        private final int index;

        public GetItemCallBack() {
            this(-1);
        }

        public GetItemCallBack(int index) {
            this.index = index;
        }

        public void onItem(T t) {
        }

        public void onItemList(List<T> list) {
        }
    }
}
