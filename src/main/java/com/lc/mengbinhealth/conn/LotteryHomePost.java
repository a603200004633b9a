/*
 * Loads the lottery home page: activity settings, the prize grid and recent winners. parser reads
 * the activity from data, builds one Prize per lottery_prize entry and copies the activity-wide
 * settings into each. It then inserts an extra Prize at index 4 that stands for the draw button in
 * the middle of a nine-cell grid. Winner records come from the top-level lottery_record array. A
 * code other than 0, or a missing data object, gives null.
 */
package com.lc.mengbinhealth.conn;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.LotteryRecordItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 抽奖首页
 */
@HttpInlet("lottery_activity/activity_goods_list")
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {
    public LotteryHomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        // TOAST and message are set before the code check, so the message is kept even when null
        // is returned.
        TOAST = info.message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        if (jsonObject.optInt("code") == 0 && data != null) {
            info.update_time = data.optString("update_time");
            info.activity_id = data.optString("activity_id");
            info.title = data.optString("title");
            info.is_open = data.optString("is_open");
            info.integral = data.optString("integral");
            info.is_compensation = data.optString("is_compensation");
            info.compensation_integral = data.optString("compensation_integral");
            info.copy_writer = data.optString("copy_writer");
            info.pay_points = data.optString("pay_points");
            info.luck_times = data.optInt("luck_times");
            Log.i("i", "parser: " + data.optInt("luck_times") + "&&" + info.luck_times);
            // draw_type is read from the top level of the reply, not from data, and is then copied
            // into every Prize.
            info.draw_type = jsonObject.optString("draw_type");

            JSONArray goods = data.optJSONArray("lottery_prize");
            if (goods != null) {
                for (int i = 0; i < goods.length(); i++) {
                    JSONObject good = goods.optJSONObject(i);
                    Prize prize = new Prize();
                    // Only the first prize, at index 0, starts with isChoose true.
                    prize.isChoose = (i == 0);
                    prize.prize_id = good.optString("prize_id");
                    prize.prize_title = good.optString("prize_title");
                    prize.file = good.optString("file");
                    prize.is_open = good.optString("is_open");
                    // The activity-wide settings are repeated on every prize, so each grid item
                    // holds them directly.
                    prize.integral=info.integral;
                    prize.is_compensation=info.is_compensation;
                    prize.compensation_integral=info.compensation_integral;
                    prize.pay_points=info.pay_points;
                    prize.copy_writer=info.copy_writer;
                    prize.draw_type=info.draw_type;
                    prize.activity_id=info.activity_id;

                    info.lottery_prize.add(prize);
                }
                // 中间位置的抽奖按钮
                Prize prize = new Prize();
                prize.luck_times = info.luck_times;
                prize.integral=info.integral;
                prize.is_compensation=info.is_compensation;
                prize.compensation_integral=info.compensation_integral;
                prize.pay_points=info.pay_points;
                prize.copy_writer=info.copy_writer;
                prize.draw_type=info.draw_type;
                prize.activity_id=info.activity_id;
                // Inserting at index 4 puts the button in the fifth slot, the centre of a 3x3 grid
                // once eight prizes are present, and shifts the later prizes one place along.
                // ArrayList.add throws IndexOutOfBoundsException if fewer than four prizes were
                // added. Only this item gets luck_times.
                info.lottery_prize.add(4, prize);
            }

            JSONArray record = jsonObject.optJSONArray("lottery_record");
            if (record != null) {
                for (int j = 0; j < record.length(); j++) {
                    JSONObject recordJson = record.optJSONObject(j);
                    LotteryRecordItem item = new LotteryRecordItem();
                    item.member_id = recordJson.optString("member_id");
                    item.prize_title = recordJson.optString("prize_title");
                    item.lottery_time = recordJson.optString("lottery_time");
                    JSONObject member = recordJson.optJSONObject("member");
                    // A record without a member object is skipped entirely, so lottery_record may
                    // be shorter than the JSON array.
                    if (member != null) {
                        item.nickname = member.optString("nickname");
                        item.phone = member.optString("phone");
                        info.lottery_record.add(item);
                    }
                }
            }

            return info;
        }
        return null;
    }

    /**
     * lottery_prize and lottery_record start as empty lists, so they are never null even when the
     * reply lacks them.
     */
    public class Info extends Item {
        public String message, title, is_open, update_time, activity_id, draw_type;
        public int luck_times;
        public String integral;
        public String is_compensation;
        public String pay_points;
        public String compensation_integral;
        public String copy_writer;
        public List<Prize> lottery_prize = new ArrayList<>();
        public List<LotteryRecordItem> lottery_record = new ArrayList<>();
    }

    /**
     * One grid cell. Icon, BgColor and rect are not set by parser and are filled through the
     * setters or fields; the string fields come from parser.
     */
    public class Prize extends Item {
        private String name;
        private int id;
        public Bitmap Icon;
        public int BgColor;
        public Rect rect;
        public boolean isChoose;
        public String prize_id;
        public String prize_title;
        public String file;
        public String is_open;
        public int luck_times;

        public String integral;
        public String is_compensation;
        public String pay_points;
        public String compensation_integral;
        public String copy_writer;
        public String draw_type;
        public String activity_id;

        /**
         * This one-argument overload always returns false.
         */
        public boolean isClick(Point point) {
            return false;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Bitmap getIcon() {
            return Icon;
        }

        public void setIcon(Bitmap bitmap) {
            this.Icon = bitmap;
        }

        // 点击位置是否落在九宫格的中间格
        public boolean isClick(Point point, int rectWH) {
            return point.x < rectWH / 3 * 2 & point.x > rectWH / 3
                    & point.y < rectWH / 3 * 2 & point.y > rectWH / 3;
        }

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }
}
