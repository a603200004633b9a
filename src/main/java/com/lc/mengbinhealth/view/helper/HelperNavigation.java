/*
 * Runs a bottom navigation bar of up to five items for an Activity. Callers first fill the lists
 * of unselected icons, selected icons, colors and label strings through the chained add methods.
 * They then call initView to bind the items and show as many as there are icons, and then
 * initClick or clickById to select one. Each click goes through checkClick, which may send the
 * user to log in before reporting the index to ItemClicked; after that initNaviBar resets every
 * item and the clicked one is drawn as selected. checkStartPosition is the first index that gets
 * this login check.
 */
package com.lc.mengbinhealth.view.helper;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页助手
 */
public class HelperNavigation implements View.OnClickListener {
    /**
     * These views are null until initView runs, so initClick, clickById and initNaviBar must only
     * be called after it.
     */
    protected ViewGroup navigation1, navigation2, navigation3, navigation4, navigation5;
    protected ImageView navigationImg1, navigationImg2, navigationImg3, navigationImg4, navigationImg5;
    protected TextView navigationText1, navigationText2, navigationText3, navigationText4, navigationText5;
    private final String TAG = HelperNavigation.class.getSimpleName();
    /**
     * res1 holds the unselected icons and res2 the selected icons, in item order. initView
     * requires both lists to be the same size.
     */
    List<Integer> res1 = new ArrayList<>();
    List<Integer> res2 = new ArrayList<>();
    /**
     * onClick reads index 1 and initNaviBar reads index 0, so at least two colors must be added
     * before any item is drawn.
     */
    List<Integer> textColor = new ArrayList<>();
    List<Integer> strRes = new ArrayList<>();
    Activity activity;
    ViewGroup conatiner;
    private int checkStartPosition = -1;
    private String loginClassName = "";
    /**
     * Read once when the helper is created. After that, only the login callback in checkClick
     * updates it.
     */
    public String user_id = BaseApplication.BasePreferences.getToken();

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    public HelperNavigation addRes1(Integer... resSet) {

        for (int i = 0; i < resSet.length; i++) {
            res1.add(resSet[i]);
        }
        return this;
    }

    public HelperNavigation addRes2(Integer... resSet) {

        for (int i = 0; i < resSet.length; i++) {
            res2.add(resSet[i]);
        }
        return this;
    }

    public HelperNavigation addTextColor(Integer... colors) {

        for (int i = 0; i < colors.length; i++) {
            textColor.add(colors[i]);
        }
        return this;
    }

    public HelperNavigation addStrRes(Integer... textid) {

        for (int i = 0; i < textid.length; i++) {
            strRes.add(textid[i]);
        }
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;

        return this;
    }

    public HelperNavigation setCheckStartPosition(int checkStartPosition) {
        this.checkStartPosition = checkStartPosition;
        return this;
    }

    public void initClick() {
        onClick(navigation1);
    }

    public void clickById(int id) {
        onClick(activity.findViewById(id));
    }

    @Override
    public void onClick(View v) {
        // Returns at once when Utils.notFastClick() is false. This also applies when the login
        // callback replays a click.
        if (!Utils.notFastClick())
            return;
        if (v.getId() == R.id.navigation1) {
            BaseApplication.getInstance().getRefreshUI().setCurrent_page(0);
            checkClick(0, v);
            // The item is drawn as selected only if it comes before checkStartPosition or the user
            // has a token. For example, with checkStartPosition 2 and no token, tapping item 1
            // highlights it, while tapping item 3 does not and goes to the login path in
            // checkClick.
            if (0 < checkStartPosition || !TextUtils.isEmpty(user_id)) {
                initNaviBar();
                setNaviBarTextImg(navigation1, textColor.get(1), res2.get(0), 0);
            }

        } else if (v.getId() == R.id.navigation2) {
            BaseApplication.getInstance().getRefreshUI().setCurrent_page(1);
            checkClick(1, v);
            if (1 < checkStartPosition || !TextUtils.isEmpty(user_id)) {
                initNaviBar();
                setNaviBarTextImg(navigation2, textColor.get(1), res2.get(1), 0);
            }
        } else if (v.getId() == R.id.navigation3) {
            BaseApplication.getInstance().getRefreshUI().setCurrent_page(2);
            checkClick(2, v);
            if (2 < checkStartPosition || !TextUtils.isEmpty(user_id)) {
                initNaviBar();
                setNaviBarTextImg(navigation3, textColor.get(1), res2.get(2), 0);
            }
        } else if (v.getId() == R.id.navigation4) {
            BaseApplication.getInstance().getRefreshUI().setCurrent_page(3);
            checkClick(3, v);
            if (3 < checkStartPosition || !TextUtils.isEmpty(user_id)) {
                initNaviBar();
                setNaviBarTextImg(navigation4, textColor.get(1), res2.get(3), 0);
            }
        } else if (v.getId() == R.id.navigation5) {
            BaseApplication.getInstance().getRefreshUI().setCurrent_page(4);
            checkClick(4, v);
            if (4 < checkStartPosition || !TextUtils.isEmpty(user_id)) {
                initNaviBar();
                setNaviBarTextImg(navigation5, textColor.get(1), res2.get(4), 0);
            }
        }
    }

    /**
     * Indexes below checkStartPosition skip the check and are reported at once. With the default
     * of -1, every index is checked.
     */
    private void checkClick(int p, final View v) {
        if (p >= checkStartPosition) {
            boolean isNeedCheckUserId = false;
            // p and v always belong to the same item, so case 0 gives false and cases 1 to 4 give
            // true. In effect, every checked item except the first needs a user id.
            switch (p) {
                case 0:
                case 1: {
                    isNeedCheckUserId = v.getId() == R.id.navigation2 || v.getId() == R.id.navigation3 || v.getId() == R.id.navigation4 || v.getId() == R.id.navigation5;
                }
                break;

                case 2: {
                    isNeedCheckUserId = v.getId() == R.id.navigation3 || v.getId() == R.id.navigation4 || v.getId() == R.id.navigation5;
                }
                break;

                case 3: {
                    isNeedCheckUserId = v.getId() == R.id.navigation4 || v.getId() == R.id.navigation5;
                }
                break;

                case 4: {
                    isNeedCheckUserId = v.getId() == R.id.navigation5;
                }
            }
            try {
                // If loginClassName cannot be resolved, the catch block reports the click with no
                // login check at all.
                Class.forName(loginClassName);
                if (isNeedCheckUserId && TextUtils.isEmpty(user_id)) {
                    // The callback stores the new id and runs onClick again with the same view, so
                    // the item is reported and highlighted after login. Returning here means
                    // nothing is reported for the first, logged-out tap.
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userId) {
                            user_id = userId;
                            onClick(v);
                        }
                    }, 0);
                    return;
                }
            } catch (ClassNotFoundException e) {
                if (clicked != null)
                    clicked.itemClicked(p);
                return;
            }
        }
        if (clicked != null)
            clicked.itemClicked(p);
    }

    /**
     * Resets only as many items as there are unselected icons, back to their unselected icon and
     * style, before onClick highlights one item.
     */
    private void initNaviBar() {
        if (res1.size() >= 5)
            setNaviBarTextImg(navigation5, textColor.get(0), res1.get(4), 1);

        if (res1.size() >= 4)
            setNaviBarTextImg(navigation4, textColor.get(0), res1.get(3), 1);

        if (res1.size() >= 3)
            setNaviBarTextImg(navigation3, textColor.get(0), res1.get(2), 1);

        if (res1.size() >= 2)
            setNaviBarTextImg(navigation2, textColor.get(0), res1.get(1), 1);

        if (res1.size() >= 1)
            setNaviBarTextImg(navigation1, textColor.get(0), res1.get(0), 1);
    }

    /**
     * The layout must have the icon as child 0 and the label as child 1. flag 0 applies the themed
     * color to both children.
     */
    public void setNaviBarTextImg(ViewGroup layout, int texCol, int top, int flag) {

        ImageView navigationImg = (ImageView) layout.getChildAt(0);
        navigationImg.setImageResource(top);
        TextView navigationText = (TextView) layout.getChildAt(1);
        if (flag == 0) {
            ChangeUtils.setTextColor(navigationText);
            ChangeUtils.setImageColor(navigationImg);
        } else {
            // Both literals are fixed, so this branch always uses the s66 text color and the
            // default image tint.
            navigationText.setTextColor("2".equals("1") ? activity.getResources().getColor(R.color.da) : activity.getResources().getColor(R.color.s66));
            if ("2".equals("1"))
                ChangeUtils.setImageColor(navigationImg, activity.getResources().getColor(R.color.da));
            else
                ChangeUtils.setImageColorDefeault(navigationImg);
        }
    }

    public HelperNavigation setItemClicked(ItemClicked clicked) {
        this.clicked = clicked;
        return this;
    }

    /**
     * The handler stays null until setItemClicked is called, and clicks are then routed but not
     * reported.
     */
    private ItemClicked clicked;

    public void initView(View view) {
        // Returns before binding anything when the icon lists differ in size, which leaves every
        // navigation field null.
        if (res1 == null || res1.size() != res2.size())
            return;
        conatiner = (ViewGroup) view;
        navigationImg1 = view.findViewById(R.id.navigation_img1);
        navigationText1 = view.findViewById(R.id.navigation_text1);
        navigation1 = view.findViewById(R.id.navigation1);

        navigationImg2 = view.findViewById(R.id.navigation_img2);
        navigationText2 = view.findViewById(R.id.navigation_text2);
        navigation2 = view.findViewById(R.id.navigation2);


        navigationImg3 = view.findViewById(R.id.navigation_img3);
        navigationText3 = view.findViewById(R.id.navigation_text3);
        navigation3 = view.findViewById(R.id.navigation3);


        navigationImg4 = view.findViewById(R.id.navigation_img4);
        navigationText4 = view.findViewById(R.id.navigation_text4);
        navigation4 = view.findViewById(R.id.navigation4);


        navigationImg5 = view.findViewById(R.id.navigation_img5);
        navigationText5 = view.findViewById(R.id.navigation_text5);
        navigation5 = view.findViewById(R.id.navigation5);

        // Only sets VISIBLE, so items past res1.size() keep the visibility the layout gives them.
        // strRes must hold at least res1.size() entries.
        if (res1.size() >= 5) {
            navigation5.setVisibility(View.VISIBLE);
            navigationText5.setText(activity.getResources().getString(strRes.get(4)));
        }
        if (res1.size() >= 4) {
            navigation4.setVisibility(View.VISIBLE);
            navigationText4.setText(activity.getResources().getString(strRes.get(3)));

        }
        if (res1.size() >= 3) {
            navigation3.setVisibility(View.VISIBLE);
            navigationText3.setText(activity.getResources().getString(strRes.get(2)));

        }
        if (res1.size() >= 2) {
            navigation2.setVisibility(View.VISIBLE);
            navigationText2.setText(activity.getResources().getString(strRes.get(1)));

        }
        if (res1.size() >= 1) {
            navigation1.setVisibility(View.VISIBLE);
            navigationText1.setText(activity.getResources().getString(strRes.get(0)));
        }
        if (res1.size() == 0) {
            conatiner.setVisibility(View.GONE);
        }
        // All five listeners are registered even when fewer items are shown, so the layout must
        // contain all five ids.
        navigation1.setOnClickListener(this);
        navigation2.setOnClickListener(this);
        navigation3.setOnClickListener(this);
        navigation4.setOnClickListener(this);
        navigation5.setOnClickListener(this);

    }


    /**
     * The transaction passed in is committed here, so the caller must not commit it again.
     */
    public void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null)
            transaction.hide(fragment).commitAllowingStateLoss();

    }

    public interface ItemClicked {
        void itemClicked(int position);
    }
}
