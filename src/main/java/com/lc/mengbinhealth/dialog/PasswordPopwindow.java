/*
 * Shows a full-screen payment popup with the price, six password boxes and a twelve-key number pad
 * built on a GridView. Pad taps write digits into the boxes in order, tracked by currentIndex, and
 * the back key clears them in reverse. When the sixth box is filled a TextWatcher joins all six
 * into one string and passes it to the OnPasswordInputFinishP callback. A pay_pass of "0" means no
 * payment password is set: the popup then offers to set one instead of changing it, and a finished
 * entry is refused with a toast and cleared.
 */
package com.lc.mengbinhealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ChangePayPswActivity;
import com.lc.mengbinhealth.activity.ForgetPayPswActivity;
import com.lc.mengbinhealth.activity.SetPayPswActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PasswordPopwindow extends PopupWindow implements View.OnClickListener {
    private TextView[] tvList;
    /**
     * Key labels under "name", one map per grid cell: cells 0 to 8 hold "1" to "9", cells 9 and 11
     * are empty, cell 10 holds "0".
     */
    private ArrayList<Map<String, String>> valueList;
    /**
     * Letter captions under "word", built in the same loop; only maps 0 to 7 have a caption, and
     * getView reads them one cell later.
     */
    private ArrayList<Map<String, String>> valueList1;
    private GridView gridView;
    private String strPassword;
    /**
     * Index of the last filled box: -1 when all are empty, 5 when all six hold a digit.
     */
    private int currentIndex = -1; // 用于记录当前输入密码格位置
    public OnPasswordInputFinishP onPasswordInputFinish;
    private View contentview;
    private ImageView cancle;
    /**
     * "0" marks a user without a payment password; any other value is treated as having one.
     */
    private String pay_pass = "0";
    private TextView tvContext;
    private TextView tv_price;
    public String price;
    public String type;
    private Context context;

    public PasswordPopwindow(Context context, String pay_pass, String type, String price) {
        super(context);
        this.pay_pass = pay_pass;
        this.type = type;
        this.price = price;
        this.context = context;
        initView(context);
    }

    @SuppressWarnings("deprecation")
    private void initView(Context context) {
        contentview = LayoutInflater.from(context).inflate(
                R.layout.dialog_keyboard, null);

        setContentView(contentview);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        cancle = contentview.findViewById(R.id.keyboard_cancel);
        cancle.setOnClickListener(this);
        tv_price = contentview.findViewById(R.id.tv_price);
        tv_price.setText("¥" + price);
        tvContext = contentview.findViewById(R.id.keyword_changepsw);
        tvContext.setOnClickListener(this);
        // The label matches the screen onClick opens: set password when pay_pass is "0", change
        // password otherwise.
        tvContext.setText(pay_pass.equals("0") ? "设置密码" : "修改密码");
        valueList = new ArrayList<>();
        valueList1 = new ArrayList<>();
        tvList = new TextView[6];
        tvList[0] = contentview.findViewById(R.id.tv_pass1);
        tvList[1] = contentview.findViewById(R.id.tv_pass2);
        tvList[2] = contentview.findViewById(R.id.tv_pass3);
        tvList[3] = contentview.findViewById(R.id.tv_pass4);
        tvList[4] = contentview.findViewById(R.id.tv_pass5);
        tvList[5] = contentview.findViewById(R.id.tv_pass6);
        gridView = contentview.findViewById(R.id.gv_keybord);
        setView();
        // Only the sixth box is watched, because digits fill the boxes in order and the sixth is
        // always filled last.
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Length 1 means a digit was written; clearing sets "" and is ignored, so
            // clearPassWord does not start a new check.
            @Override
            public void afterTextChanged(Editable s) {
                // 判断是否是“6”位密码
                if (s.toString().length() == 1) {
                    /** 获取输入的6位密码 **/

                    strPassword = "";
                    // Joins box 0 to box 5 in order, e.g. "123456".
                    for (int i = 0; i < 6; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }

                    // Without a callback nothing happens and the boxes stay filled.
                    if (onPasswordInputFinish != null) {
                        // Entry is refused while no payment password exists; the boxes are cleared
                        // so the next digit goes into box 0.
                        if (pay_pass.equals("0")) {
                            ToastUtils.showShort("您还没有设置支付密码,请先设置支付密码");
                            clearPassWord();
                        } else {
                            // The boxes are left filled; the callback receives the joined string
                            // and decides what follows.
                            onPasswordInputFinish.inputFinish(strPassword);
                        }
                    }

                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keyboard_cancel:
                // Called without a null check, so setOnFinishInput must be called before the
                // cancel button is tapped.
                onPasswordInputFinish.cancel();
                dismiss();
                break;
            case R.id.keyword_changepsw:
                if (pay_pass.equals("0")) {
                    context.startActivity(new Intent(context, SetPayPswActivity.class).putExtra("status",
                            0));
                } else {
                    context.startActivity(new Intent(context, ChangePayPswActivity.class));
                }
                dismiss();
                break;
            case R.id.keyword_forgetpsw:
                if (pay_pass.equals("0")) {
                    ToastUtils.showShort("您还没有设置支付密码,请先设置支付密码");
                } else {
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                            ForgetPayPswActivity.class));
                }
                dismiss();
            default:
                break;
        }
    }

    /**
     * Supplies the twelve pad cells from valueList, which setView fills before attaching this
     * adapter.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_gride, null);
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) convertView);
                holder = new ViewHolder();
                holder.btnKey = convertView.findViewById(R.id.btn_keys);
                holder.btnWord = convertView.findViewById(R.id.btn_words);
                holder.rlBg = convertView.findViewById(R.id.rl_bg);
                holder.rlIv = convertView.findViewById(R.id.rl_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.btnKey.setText((CharSequence) valueList.get(position).get("name"));
            try {
                // position is never negative, so this runs for every cell: the icon area is hidden
                // and the caption comes from the previous map. Cell 0 asks for index -1, which
                // throws and is swallowed, so key "1" has no caption; cell 1, key "2", shows
                // "ABC", up to cell 8, key "9", showing "WXYZ".
                if (position >= 0) {
                    holder.rlIv.setVisibility(View.GONE);
                    holder.btnWord.setText((CharSequence) valueList1.get(position - 1).get("word"));
                }
            } catch (Exception e) {
            }
            // Cell 9 is a blank, disabled key with its own background; the click handler also
            // ignores it.
            if (position == 9) {
                holder.rlIv.setVisibility(View.GONE);
                holder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
                holder.btnKey.setEnabled(false);
                holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.rl_bg));
            }
            if (position == 10) {
                holder.rlIv.setVisibility(View.GONE);
                holder.btnKey.setGravity(Gravity.CENTER);
            }

            // Cell 11 is the only cell whose icon area is made visible; the click handler treats
            // it as the back key.
            if (position == 11) {
                holder.rlIv.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    };

    /**
     * Holds one cell's views, stored as the cell's tag so recycled cells skip the findViewById
     * calls.
     */
    public final class ViewHolder {
        public TextView btnKey;
        public TextView btnWord;
        public RelativeLayout rlBg;
        public RelativeLayout rlIv;
    }

    /**
     * 设置接口 传回密码
     *
     * @param pass
     * @return
     */
    public PasswordPopwindow setOnFinishInput(OnPasswordInputFinishP pass) {
        // Returns this so the call can be chained before show.
        onPasswordInputFinish = pass;
        return this;
    }

    /**
     * Builds the 12 maps with i from 1 to 12, so the cell index is i - 1, then attaches the
     * adapter and the key handler.
     */
    private void setView() {
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            Map<String, String> map1 = new HashMap<>();
            if (i < 10) {
                if (i == 1) {
                    map1.put("word", "ABC");
                } else if (i == 2) {
                    map1.put("word", "DEF");
                } else if (i == 3) {
                    map1.put("word", "GHI");
                } else if (i == 4) {
                    map1.put("word", "JKL");
                } else if (i == 5) {
                    map1.put("word", "MNO");
                } else if (i == 6) {
                    map1.put("word", "PQRS");
                } else if (i == 7) {
                    map1.put("word", "TUV");
                } else if (i == 8) {
                    map1.put("word", "WXYZ");
                }
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
            valueList1.add(map1);
        }
        gridView.setAdapter(adapter);
        // Digit keys are cells 0 to 8 and cell 10. From currentIndex -1, a tap on cell 4
        // pre-increments it to 0 and writes "5" into box 0; once currentIndex is 5 further digits
        // are ignored.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 0-9按键
                if ((position < 11) && position != 9) {
                    if (currentIndex >= -1 && currentIndex < 5) {
                        tvList[++currentIndex].setText((CharSequence) valueList
                                .get(position).get("name"));
                    }
                } else {
                    if (position == 11) {// 回退键
                        // The back key clears the last filled box and steps back, e.g.
                        // currentIndex 2 clears box 2 and becomes 1; at -1 nothing happens.
                        if (currentIndex - 1 >= -1) {
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * 清除密码框数据
     */
    public void clearPassWord() {
        // Empties all boxes and resets currentIndex so the next digit goes into box 0.
        for (int i = 0; i < tvList.length; i++) {
            tvList[i].setText("");
        }
        currentIndex = -1;
    }

    /**
     * 显示输入密码popupwindow
     */
    @SuppressWarnings("deprecation")
    public void show() {
        // Anchors to the activity's decor view when the context is an Activity, otherwise to the
        // popup's own content view.
        View anchor = context instanceof Activity
                ? ((Activity) context).getWindow().getDecorView() : getContentView();
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds half up: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * inputFinish receives the six joined box texts; cancel runs when the cancel button is tapped,
     * just before the popup closes.
     */
    public interface OnPasswordInputFinishP {
        void inputFinish(String pass);

        void cancel();

        void dismiss();
    }

}
