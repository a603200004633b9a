/*
 * Adapter for ListView and GridView where each row view is owned by a holder of type H. For each
 * new row view, getView creates an H by reflection, inflates its resourceId() layout, scales it,
 * binds fields with ButterKnife and stores the holder in the view's tag. Recycled views reuse the
 * tagged holder, and load() fills the row every time. The class of H is worked out once from the
 * subclass's generic superclass chain and cached.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * ListView/GridView 的适配器：每行一个 H（由类型参数给出），其布局为 resourceId()
 */
public class AppHolderAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    public Context context;

    /**
     * setList replaces this reference with the caller's list, so later changes the caller makes
     * show after notifyDataSetChanged.
     */
    public List<T> list = new ArrayList<>();

    /**
     * Cache for holderClass(); it stays null until the first row view is created.
     */
    private Class<?> holderClass;

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder<T> holder;
        if (convertView == null) {
            try {
                // H must declare a constructor taking one AppHolderAdapter. It may be non-public,
                // because access is forced.
                Constructor<?> constructor = holderClass().getDeclaredConstructor(AppHolderAdapter.class);
                constructor.setAccessible(true);
                holder = (ViewHolder<T>) constructor.newInstance(this);
            } catch (Exception e) {
                // Any reflective failure becomes an unchecked exception from getView.
                throw new RuntimeException(e);
            }
            // Inflated against the parent without attaching, so the layout's own layout params
            // apply.
            convertView = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            if (convertView instanceof ViewGroup) {
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) convertView);
            }
            ButterKnife.bind(holder, convertView);
            // The holder is stored in the tag so that recycled views skip inflating and binding.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder<T>) convertView.getTag();
        }
        // Runs for new and recycled views alike, so load must set every view it changes.
        holder.load(context, position, convertView, getItem(position));
        return convertView;
    }

    /**
     * 类型参数 H 的类（沿继承链解析类型变量）
     */
    private Class<?> holderClass() {
        if (holderClass == null) {
            Map<TypeVariable<?>, Type> bindings = new HashMap<>();
            Class<?> c = getClass();
            // Walks from the runtime class up to AppHolderAdapter, mapping each superclass's type
            // parameters to the arguments the class below gave.
            while (c != AppHolderAdapter.class) {
                Type superType = c.getGenericSuperclass();
                Class<?> raw = c.getSuperclass();
                if (superType instanceof ParameterizedType) {
                    Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                    TypeVariable<?>[] vars = raw.getTypeParameters();
                    for (int i = 0; i < vars.length; i++) {
                        Type arg = args[i];
                        // Arguments that are themselves type variables are replaced by what a
                        // lower class bound them to. For example, if MyAdapter extends
                        // BaseX<FooHolder> and BaseX<V> extends AppHolderAdapter<String, V>, then
                        // V is bound to FooHolder, and so is H.
                        while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                            arg = bindings.get(arg);
                        }
                        bindings.put(vars[i], arg);
                    }
                }
                c = raw;
            }
            Type h = bindings.get(AppHolderAdapter.class.getTypeParameters()[1]);
            // A parameterized holder type such as FooHolder<Bar> is reduced to its raw class.
            holderClass = (Class<?>) (h instanceof ParameterizedType ? ((ParameterizedType) h).getRawType() : h);
        }
        return holderClass;
    }

    public static abstract class ViewHolder<T> {

        protected AppHolderAdapter appHolderAdapter;

        protected ViewHolder(AppHolderAdapter appHolderAdapter) {
            this.appHolderAdapter = appHolderAdapter;
        }

        protected abstract int resourceId();

        protected abstract void load(Context context, int position, View convertView, T t);
    }
}
