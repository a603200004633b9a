/*
 * Posts to distribution_level/my_level and, on code 0, builds an Info with three view models from
 * the same data.level array: the member's avatar, name and a window of at most four level badges
 * with connectors; upgrade statistics for the member's current level; and the rule text of every
 * level. Each pass finds the member's level by comparing distribution_level_id values. The message
 * goes to TOAST whatever the code. On a non-zero code or missing data the Info keeps empty lists
 * and null items.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.LevelItem;
import com.lc.mengbinhealth.recycler.item.LevelProgressItem;
import com.lc.mengbinhealth.recycler.item.MyLevelDytjItem;
import com.lc.mengbinhealth.recycler.item.MyLevelMyItem;
import com.lc.mengbinhealth.recycler.item.MyLevelRuleItem;
import com.lc.mengbinhealth.recycler.item.MyLevelTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_level/my_level")
public class DistributionMyLevelPost extends BaseAsyPostForm<DistributionMyLevelPost.Info> {
    public String distribution_id = "";

    public DistributionMyLevelPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Result holder. list and rulelist start empty so callers can iterate them even when nothing
     * was parsed. total, per_page and current_page are not set by this parser.
     */
    public class Info {
        public String message;
        public int code;
        public List<MyLevelDytjItem> list = new ArrayList<>();
        public List<MyLevelRuleItem> rulelist = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
        public MyLevelTitleItem myLevelTitleItem;
        public MyLevelMyItem myLevelMyItem;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is stored and handed to TOAST before the code is checked, so an error
        // message reaches it too.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");

        if (info.code == 0) {
            JSONObject data = jsonObject.optJSONObject("data");
            // x and y bound the half-open index range [x, y) of levels shown as badges. Both stay
            // 0, which shows nothing, unless a branch below sets them.
            int y = 0;
            int x = 0;
            if (data != null) {
                info.myLevelMyItem = new MyLevelMyItem();
                info.myLevelMyItem.pic = data.optString("avatar");
                info.myLevelMyItem.name = data.optString("nickname");
                info.myLevelMyItem.level_id = data.optString("distribution_level_id");
                JSONArray level = data.optJSONArray("level");
                if (level != null) {
                    // With four or fewer levels the whole ladder fits, so the range covers all of
                    // it.
                    if (level.length() < 5) {
                        x = 0;
                        y = level.length();
                    }
                    for (int i = 0; i < level.length(); i++) {
                        JSONObject jsonObject1 = level.optJSONObject(i);

                        if (info.myLevelMyItem.level_id.equals(jsonObject1.optString("distribution_level_id"))) {
                            // id is the 1-based rank of the member's level. It is later copied
                            // into every badge and connector as myLevel.
                            info.myLevelMyItem.id = i+1;
                            // With five or more levels a four-wide window is placed. It starts at
                            // the member's level, or covers the last four when fewer than four
                            // levels remain from there. For example, with seven levels and the
                            // member at index 5, 7-5=2<4, so x=3 and y=7 (levels 4 to 7). At index
                            // 1, x=1 and y=5 (levels 2 to 5). If no level matches, the range stays
                            // [0, 0).
                            if (level.length() > 4) {
                                if ((level.length() - i) < 4) {
                                    y = level.length();
                                    x = level.length() - 4;
                                } else {
                                    x = i;
                                    y = i + 4;
                                }
                            }
                        }
                    }

                    for (int i = x; i < y; i++) {
                        JSONObject jsonObject1 = level.optJSONObject(i);

                        LevelItem levelItem = new LevelItem();
                        levelItem.name = jsonObject1.optString("level_title");
                        // currentLevel is the 1-based rank in the whole ladder and position is the
                        // 1-based slot in the window. isLast marks only the window's final slot.
                        levelItem.currentLevel = i+1;
                        levelItem.position = i - x +1;
                        levelItem.isLast = i == y-1 ? true : false;
                        levelItem.myLevel = info.myLevelMyItem.id;
                        info.myLevelMyItem.list.add(levelItem);
                        // A connector follows every shown level except the ladder's very last. So
                        // the window's final badge still gets a trailing connector when higher
                        // levels lie outside the window, as in the levels 2 to 5 of 7 case.
                        if (i != level.length() - 1) {
                            LevelProgressItem levelProgressItem = new LevelProgressItem();
                            levelProgressItem.currentLevel = i+1;
                            levelProgressItem.myLevel = info.myLevelMyItem.id;
                            info.myLevelMyItem.list.add(levelProgressItem);

                        }
                    }

                }
            }

            // Second pass: for the level whose id equals data's distribution_level_id, build the
            // statistics title and one row per upgrade criterion. Current values come from data's
            // cycle_up_* fields and targets from the level's upgrade_* fields.
            if (data != null && data.length() > 0) {
                MyLevelDytjItem item;
                JSONArray level = data.optJSONArray("level");
                for (int i = 0; level != null && i < level.length(); i++) {
                    if (data.optString("distribution_level_id").equals(level.optJSONObject(i).optString("distribution_level_id"))) {
                        MyLevelTitleItem title = new MyLevelTitleItem("代言统计");
                        info.myLevelTitleItem = title;

                        // d is the matched level object; its thresholds become the rows'
                        // endNumber.
                        JSONObject d = level.optJSONObject(i);
                        // 佣金
                        if (d.optDouble("upgrade_total_brokerage", 0) != 0) {
                            // optDouble falls back to 0, so the commission row is added only when
                            // a non-zero upgrade_total_brokerage is present.
                            item = new MyLevelDytjItem();
                            item.name = "佣金总金额";
                            item.startNumber = "0";
                            item.current = data.optString("cycle_up_brokerage");
                            // The last level in the array has no next level, so its rows show ∞ as
                            // the target and set pb to 0. Every other level shows its own
                            // threshold.
                            if (level.length()==1||i == level.length() - 1) {
                                item.pb = 0;
                                item.endNumber = "∞";
                            } else {
                                item.endNumber = d.optString("upgrade_total_brokerage");
                            }
                            info.list.add(item);
                        }

                        // 订单笔数
                        if (d.optString("upgrade_total_order_num") != null) {
                            // optString returns an empty string, not null, for a missing key, so
                            // this row and the three after it are added for the matched level
                            // whether or not the field exists. An upgrade_relation of "1" yields
                            // the all-criteria-required caption; any other value yields the
                            // any-one-suffices caption.
                            title.title2 = d.optString("upgrade_relation").equals("1") ? "(全部满足才可晋级)" : "(满足其一即可晋级)";
                            item = new MyLevelDytjItem();
                            item.name = "订单笔数";
                            item.startNumber = "0";
                            if (level.length()==1||i == level.length() - 1) {
                                item.pb = 0;
                                item.endNumber = "∞";
                            } else {
                                item.endNumber = d.optString("upgrade_total_order_num");
                            }
                            item.current = data.optString("cycle_up_order_num");
                            info.list.add(item);
                        }

                        // 订单总金额
                        if (d.optString("upgrade_total_order_sum") != null) {
                            title.title2 = d.optString("upgrade_relation").equals("1") ? "(全部满足才可晋级)" : "(满足其一即可晋级)";
                            item = new MyLevelDytjItem();
                            item.name = "订单总金额";
                            item.startNumber = "0";
                            if (level.length()==1||i == level.length() - 1) {
                                item.pb = 0;
                                item.endNumber = "∞";
                            } else {
                                item.endNumber = d.optString("upgrade_total_order_sum");
                            }
                            item.current = data.optString("cycle_up_order_sum");
                            info.list.add(item);
                        }

                        // 直属下级分销商
                        if (d.optString("upgrade_direct_next_num") != null) {
                            title.title2 = d.optString("upgrade_relation").equals("1") ? "(全部满足才可晋级)" : "(满足其一即可晋级)";
                            item = new MyLevelDytjItem();
                            item.name = "直属下级分销商数量";
                            item.startNumber = "0";
                            if (level.length()==1||i == level.length() - 1) {
                                item.pb = 0;
                                item.endNumber = "∞";
                            } else {
                                item.endNumber = d.optString("upgrade_direct_next_num");
                            }
                            // This row's current value is cycle_up_referrer_num, while the next
                            // row's is cycle_up_relation_num.
                            item.current = data.optString("cycle_up_referrer_num");
                            info.list.add(item);
                        }

                        // 下级分销商
                        if (d.optString("upgrade_next_num") != null) {
                            title.title2 = d.optString("upgrade_relation").equals("1") ? "(全部满足才可晋级)" : "(满足其一即可晋级)";
                            item = new MyLevelDytjItem();
                            item.name = "下级分销商数量";
                            item.startNumber = "0";
                            if (level.length()==1||i == level.length() - 1) {
                                item.pb = 0;
                                item.endNumber = "∞";
                            } else {
                                item.endNumber = d.optString("upgrade_next_num");
                            }
                            item.current = data.optString("cycle_up_relation_num");
                            info.list.add(item);
                        }

                    }
                }

            }

            // Third pass: one rule item per level, in array order, for every level and not only
            // the window.
            if (data != null) {
                JSONArray jsonArray = data.optJSONArray("level");
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    MyLevelRuleItem myLevelRuleItem = new MyLevelRuleItem();
                    myLevelRuleItem.pic = jsonObject1.optString("mark_alias");
                    myLevelRuleItem.title = jsonObject1.optString("level_title");
                    myLevelRuleItem.uprule = jsonObject1.optString("upgrade_rule");
                    myLevelRuleItem.downrule = jsonObject1.optString("down_rule");
                    info.rulelist.add(myLevelRuleItem);
                }
            }

        }

        return info;
    }
}
