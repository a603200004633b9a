/*
 * Builds a NavigationManager for support Fragments placed in one container view of a
 * FragmentActivity. Pages are registered by class or by instance, and instances are created on
 * first show. load then hides every other added page and shows or adds the chosen one in a single
 * transaction. currentFragment tracks the visible page so onSaveInstanceState can store it and
 * show(Bundle) can bring it back after recreation.
 */
package com.fenrilio.helper.fragment.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 创建 NavigationManager
 */
public class NavigationManagerFactory {

    /**
     * support 库 Fragment 的 NavigationManager，页面放在 layoutId 的容器中
     */
    public static NavigationManager<Fragment> createV4(FragmentActivity activity, int layoutId) {
        return new V4(activity.getSupportFragmentManager(), layoutId);
    }

    private static class V4 extends NavigationManager<Fragment> {

        private final FragmentManager fragmentManager;
        private final int layoutId;
        /**
         * Last page passed to load; it is read only when saving state.
         */
        private Fragment currentFragment;

        V4(FragmentManager fragmentManager, int layoutId) {
            this.fragmentManager = fragmentManager;
            this.layoutId = layoutId;
        }

        @Override
        public NavigationManager<Fragment> addFragment(Class... fs) {
            for (Class f : fs) {
                // An existing entry, created or not, is kept, so registering a class again never
                // drops its instance.
                if (!tempList.containsKey(f)) {
                    tempList.put(f, null);
                }
            }
            notifyDataSetChanged();
            return this;
        }

        @Override
        public NavigationManager<Fragment> addFragment(Fragment... fs) {
            for (Fragment f : fs) {
                // Replaces any instance already registered for the same class.
                tempList.put(f.getClass(), f);
            }
            notifyDataSetChanged();
            return this;
        }

        @Override
        public void show(Class<? extends Fragment> classZ) {
            try {
                // Exceptions, such as newInstance failing for a class without a public no-argument
                // constructor, are printed and nothing changes on screen.
                load(getFragment(classZ));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void show(Fragment fragment) {
            try {
                // Registers this fragment only when its class has no instance yet.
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
            if (savedInstanceState == null) {
                return false;
            }
            // The FragmentManager returns the instance it restored, so the page is shown again
            // without creating a new one.
            Fragment fragment = fragmentManager.getFragment(savedInstanceState, "currentFragment");
            if (fragment == null) {
                // false tells the caller that nothing was restored, so it can show its default
                // page.
                return false;
            }
            show(fragment);
            return true;
        }

        @Override
        public void show(int position) {
            if (position >= 0 && position < tempList.size()) {
                // Position follows registration order, and out-of-range positions are ignored;
                // e.g. after addFragment(A.class, B.class), show(1) shows B.
                show((Class<? extends Fragment>) new ArrayList<>(tempList.keySet()).get(position));
            }
        }

        @Override
        public void remove(Class... classes) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Class c : classes) {
                // Only created instances are removed from the FragmentManager; a class still
                // registered as null is just unregistered.
                Fragment fragment = tempList.remove(c);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets this run after state was saved, but the change is lost
            // if the activity is then restored.
            transaction.commitAllowingStateLoss();
            notifyDataSetChanged();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // putFragment needs a fragment that is currently in the FragmentManager, hence the
            // isAdded check.
            if (currentFragment != null && currentFragment.isAdded()) {
                fragmentManager.putFragment(outState, "currentFragment", currentFragment);
            }
        }

        @Override
        public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<Fragment> onNavigationChangeCallBack) {
            this.onNavigationChangeCallBack = onNavigationChangeCallBack;
        }

        /**
         * 隐藏其他页面，显示（必要时加入）这一个，然后回调其位置
         */
        @Override
        protected void load(Fragment fragment) throws Exception {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment f : tempList.values()) {
                // Uncreated (null) entries and pages never added are skipped.
                if (f != null && f != fragment && f.isAdded()) {
                    transaction.hide(f);
                }
            }
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // The first display adds the page into the container; later displays only unhide
                // it, so its views and state are kept.
                transaction.add(layoutId, fragment);
            }
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
            if (onNavigationChangeCallBack != null) {
                // Position is the class's index in registration order; show and getFragment
                // register the class first, so it is found.
                onNavigationChangeCallBack.onNavigationChange(fragment, new ArrayList<>(tempList.keySet()).indexOf(fragment.getClass()));
            }
        }

        @Override
        protected void notifyDataSetChanged() {
            realList.clear();
            realList.addAll(tempList.values());
        }

        private Fragment getFragment(Class<? extends Fragment> classZ) throws Exception {
            Fragment fragment = tempList.get(classZ);
            if (fragment == null) {
                // Needs a public no-argument constructor.
                fragment = classZ.newInstance();
                tempList.put(classZ, fragment);
                notifyDataSetChanged();
            }
            return fragment;
        }
    }
}
