/*
 * Switches among fragments inside one container of a FragmentActivity, showing one and hiding the
 * rest without destroying them. Fragments are registered by class in the inherited tempList,
 * either with an instance or with null, and are created by reflection the first time one is
 * needed. realList is rebuilt from tempList after each change. load does the actual switch and
 * records currentFragment, which onSaveInstanceState and show(Bundle) save and restore under the
 * same key.
 */
package com.lc.mengbinhealth.view.helper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

public class EV4FragmentManager extends NavigationManager<Fragment> {

    /**
     * This is the container view id that new fragments are added into.
     */
    private int layoutId;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    public EV4FragmentManager(int layoutId, FragmentActivity fragmentActivity) {
        this.layoutId = layoutId;
        fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    @Override
    public NavigationManager<Fragment> addFragment(Class... fs) {
        for (int i = 0; i < fs.length; i++) {
            tempList.put(fs[i], null);
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public NavigationManager<Fragment> addFragment(Fragment... fs) {
        for (int i = 0; i < fs.length; i++) {
            tempList.put(fs[i].getClass(), fs[i]);
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void show(Class<? extends Fragment> classZ) {
        try {
            load(getFragment(classZ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(Fragment fragment) {

        try {
            // An unregistered fragment is added to tempList first, so that load will hide it when
            // the next fragment is shown.
            if (tempList.get(fragment.getClass()) == null) {
                tempList.put(fragment.getClass(), fragment);
                notifyDataSetChanged();
            }
            load(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean show(Bundle savedInstanceState) {
        boolean isSuccess = false;
        if (savedInstanceState != null) {
            if ((currentFragment = fragmentManager.getFragment(savedInstanceState, "currentFragment")) != null)
                isSuccess = true;
        }
        if (isSuccess)
            show(currentFragment);
        return isSuccess;
    }

    @Override
    public void show(int p) {
        if (p < realList.size()) {
            Class sk = (Class) tempList.keySet().toArray()[p];
            show(getFragment(sk));
        }
    }

    @Override
    public void remove(Class... classes) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < classes.length; i++) {
            if (tempList.get(classes[i]) != null)
                fragmentTransaction.remove(tempList.get(classes[i]));
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        fragmentManager.putFragment(outState, "currentFragment", currentFragment);
    }

    @Override
    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<Fragment> onNavigationChangeCallBack) {
        this.onNavigationChangeCallBack = onNavigationChangeCallBack;
    }

    @Override
    protected void load(Fragment fragment) throws Exception {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment f :
                tempList.values()) {
            if (f != null) {
                if (!f.isHidden())
                    fragmentTransaction.hide(f);
            }
        }
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else if (!fragment.isAdded()) {
            fragmentTransaction
                    .add(layoutId, fragment).show(fragment);
        }
        // commitAllowingStateLoss lets a switch happen even after the activity has saved its
        // state, at the cost of losing that switch if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    protected void notifyDataSetChanged() {
        realList.clear();
        realList.addAll(tempList.values());
    }

    /**
     * Returns the registered instance, or creates one with newInstance, which needs an accessible
     * no-argument constructor. On any failure the exception is printed and null is returned.
     */
    public Fragment getFragment(Class classZ) {
        Fragment fragment = null;
        if (!tempList.containsKey(classZ) || tempList.get(classZ) == null) {
            try {
                fragment = (Fragment) classZ.newInstance();
                tempList.put(classZ, fragment);
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fragment = tempList.get(classZ);
        }
        return fragment;
    }


}
