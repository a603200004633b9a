/*
 * Collects a six-digit payment password through a twelve-key grid in a dialog pinned to the bottom
 * of the screen. Digit taps fill six boxes from left to right, tracked by currentIndex. When the
 * sixth box gets a digit, a watcher joins all six into strPassword and hands it to the
 * OnPasswordInputFinish callback. If pay_pass is "0", meaning no payment password is set, it shows
 * a toast asking the user to set one and clears the boxes instead. Links open the set, change or
 * forgot-password screens, and cancel or dismiss events are forwarded to the callback. That
 * callback must be set through setOnFinishInput before the user can cancel or close the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ChangePayPswActivity;
import com.lc.mengbinhealth.activity.ForgetPayPswActivity;
import com.lc.mengbinhealth.activity.SetPayPswActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeyboardDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener,DialogInterface.OnDismissListener {

    /**
     * Both lists hold twelve entries, one per grid position: valueList holds the key label under
     * "name", and valueList1 holds the letter group under "word".
     */
    private ArrayList<Map<String, String>> valueList, valueList1;
    private TextView[] tvList;
    /**
     * Index of the last filled box: -1 means all six are empty and 5 means all are full.
     */
    private int currentIndex = -1;
    private GridView gridView;
    private String strPassword;
    public OnPasswordInputFinish onPasswordInputFinish;
    private TextView tvContext;
    /**
     * "0" means no payment password exists; any other value is treated as set and changes the link
     * label, the link targets and the completion behavior.
     */
    private String pay_pass = "0";
    public String type;
    public String price;

    public KeyboardDialog(Context context, String pay_pass, String type, String price) {
        super(context);
        this.pay_pass = pay_pass;
        this.type = type;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.keyboard_cancel).setOnClickListener(this);

        TextView tv_price = findViewById(R.id.tv_price);
        tv_price.setText("¥" + price);

        tvContext = findViewById(R.id.keyword_changepsw);
        tvContext.setOnClickListener(this);
        tvContext.setText(pay_pass.equals("0") ? "设置密码" : "修改密码");
        findViewById(R.id.keyword_forgetpsw).setOnClickListener(this);

        valueList = new ArrayList<>();
        valueList1 = new ArrayList<>();

        tvList = new TextView[6];
        tvList[0] = findViewById(R.id.tv_pass1);
        tvList[1] = findViewById(R.id.tv_pass2);
        tvList[2] = findViewById(R.id.tv_pass3);
        tvList[3] = findViewById(R.id.tv_pass4);
        tvList[4] = findViewById(R.id.tv_pass5);
        tvList[5] = findViewById(R.id.tv_pass6);

        gridView = findViewById(R.id.gv_keybord);
        setView();

        // Only the last box is watched, so the callback fires only when the sixth digit lands. The
        // length check of 1 ignores the empty text written when a digit is deleted or the boxes
        // are cleared.
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    if (null != onPasswordInputFinish) {
                        // clearPassWord empties the sixth box, which fires this watcher again with
                        // length 0, so the check above stops it from recursing.
                        if (pay_pass.equals("0")) {
                            ToastUtils.showShort("您还没有设置支付密码,请先设置支付密码");
                            clearPassWord();
                        } else {
                            onPasswordInputFinish.inputFinish(strPassword);
                        }
                    }
                }
            }
        });

        this.setOnDismissListener(this);
        this.setOnCancelListener(this);
    }

    /**
     * Lets the caller update the password state after the user sets a password, without making a
     * new dialog.
     */
    public void setPat_passType(String pay_pass) {
        this.pay_pass = pay_pass;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keyboard_cancel:
                // Uses the callback with no null check, so setOnFinishInput must have been called
                // first. The following dismiss also fires onDismiss, so the callback gets cancel
                // and then dismiss.
                onPasswordInputFinish.cancel();
                dismiss();
                break;
            case R.id.keyword_changepsw:
                if (pay_pass.equals("0")) {
                    getContext().startActivity(new Intent(getContext(), SetPayPswActivity.class).putExtra("status", 0));
                } else {
                    getContext().startActivity(new Intent(getContext(), ChangePayPswActivity.class));
                }
                dismiss();
                break;
            case R.id.keyword_forgetpsw:
                if (pay_pass.equals("0")) {
                    ToastUtils.showShort("您还没有设置支付密码,请先设置支付密码");
                } else {
                    getContext().startActivity(new Intent(getContext(), ForgetPayPswActivity.class));
                }
                dismiss();
                break;
        }
        // This runs after every branch, including clicks on ids with no case, so any click closes
        // the dialog.
        dismiss();
    }

    private void setView() {
        // Runs i from 1 to 12, and position is i - 1: positions 0 to 8 are labelled 1 to 9,
        // position 9 is blank, position 10 is 0 and position 11 is the delete key. Only i from 1
        // to 8 get a letter group, so the maps for i of 9 or more stay empty.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            Map<String, String> map1 = new HashMap<String, String>();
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
        // The adapter reads both lists, so it is attached only after they are filled.
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 9 is a blank key, position 11 deletes the last digit
                if (position < 11 && position != 9) {
                    // Pre-increment fills the next box; for example, with three digits entered
                    // currentIndex is 2, so tapping 7 writes into box 3 and sets currentIndex to
                    // 3. Taps after the sixth digit are ignored.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else if (position == 11) {
                    // Clears the box at currentIndex and then steps back; with one digit entered,
                    // box 0 is cleared and currentIndex returns to -1. On an empty pad this does
                    // nothing.
                    if (currentIndex - 1 >= -1) {
                        tvList[currentIndex--].setText("");
                    }
                }
            }
        });

    }

    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish pass) {
        this.onPasswordInputFinish = pass;
        return this;
    }

    /**
     * Returns null until the sixth digit has been entered once, and keeps the last joined value
     * after the boxes are cleared.
     */
    public String getStrPassword() {
        return strPassword;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onPasswordInputFinish.cancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        onPasswordInputFinish.dismiss();
    }

    public interface OnPasswordInputFinish {

        void cancel();

        void dismiss();

        void inputFinish(String psw);
    }

    /**
     * Resets the pad for another attempt, for example after a wrong password. currentIndex must
     * return to -1 so the next digit goes into the first box.
     */
    public void clearPassWord() {
        for (int i = 0; i < tvList.length; i++) {
            tvList[i].setText("");
        }
        currentIndex = -1;
    }

    /**
     * Created as a field initializer, before onCreate fills the lists; it is only attached to the
     * grid in setView, after the lists exist.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_gride, null);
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
            // Cells are recycled by the GridView, so each call resets the label and, below, the
            // icon visibility for this position.
            holder.btnKey.setText(valueList.get(position).get("name"));

            if (position >= 0) {
                try {
                    // The icon container is hidden before the lookup, so it stays hidden even when
                    // the lookup throws. Position 0 reads index -1, which throws and is swallowed,
                    // so key 1 gets no letters; position 1 reads entry 0, so key 2 shows ABC.
                    holder.rlIv.setVisibility(View.GONE);
                    // letter groups start on the second key, as on a phone keypad
                    holder.btnWord.setText(valueList1.get(position - 1).get("word"));
                } catch (Exception e) {

                }

            }

            // Position 9 is the blank key: it is disabled and given a separate background,
            // matching the click handler, which ignores it.
            if (position == 9) {
                holder.rlIv.setVisibility(View.GONE);
                holder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
                holder.btnKey.setEnabled(false);
                holder.rlBg.setBackgroundColor(getContext().getResources().getColor(R.color.rl_bg));
            }
            if (position == 10) {
                holder.rlIv.setVisibility(View.GONE);
                holder.btnKey.setGravity(Gravity.CENTER);
            }

            // Only the delete key at position 11 shows the icon container again after the reset
            // above.
            if (position == 11) {
                holder.rlIv.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    };

    /**
     * Caches each cell's child views in its tag, so a recycled cell skips the findViewById calls.
     */
    public final class ViewHolder {
        public TextView btnKey, btnWord;
        public RelativeLayout rlBg, rlIv;
    }

}
