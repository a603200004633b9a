/*
 * Abstract contract for switching the visible page inside one container. Pages are registered by
 * class, created when first shown, and shown one at a time. The visible page is saved and restored
 * across instance state.
 */
package com.fenrilio.helper.fragment.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 在一个容器里切换显示的页面：按类登记（tempList，未创建时为 null），一次显示一个
 */
public abstract class NavigationManager<T> {

    /**
     * Key insertion order defines each page's position for show(int) and for the change callback.
     */
    protected LinkedHashMap<Class, T> tempList = new LinkedHashMap<>();

    /**
     * Mirror of tempList's values, nulls included, rebuilt by notifyDataSetChanged after each
     * change.
     */
    protected List<T> realList = new ArrayList<>();

    protected OnNavigationChangeCallBack<T> onNavigationChangeCallBack;

    public abstract NavigationManager<T> addFragment(Class... fs);

    public abstract NavigationManager<T> addFragment(T... fs);

    public abstract void show(Class<? extends T> classZ);

    public abstract void show(T t);

    public abstract boolean show(Bundle savedInstanceState);

    public abstract void show(int position);

    public abstract void remove(Class... classes);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<T> onNavigationChangeCallBack);

    protected abstract void load(T t) throws Exception;

    protected abstract void notifyDataSetChanged();
}
