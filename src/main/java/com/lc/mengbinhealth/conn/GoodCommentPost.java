/*
 * Loads one page of a goods item's reviews, filtered by the request fields. On code 0 it builds
 * GoodCommentInfo with a per-category count tab, the paging numbers, and one item per review. Each
 * review's media list puts the video first, then the pictures in order. A non-zero code returns
 * null, so callers can tell failure apart from an empty page.
 */
package com.lc.mengbinhealth.conn;

import android.text.TextUtils;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodCommentInfo;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentItem;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentTabItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/evaluate_list")
public class GoodCommentPost extends BaseAsyPostForm<GoodCommentInfo> {
    public String goods_id;
    /**
     * Besides selecting the page, this decides whether the count tab is kept, because only page 1
     * sets info.tabItem.
     */
    public int page = 1;
    public String newest = "";//最新
    public String file = "";//有图
    public String video = "";//视频
    public String star_level = "";//good 好评, medium 中评, negative 差评

    public GoodCommentPost(AsyCallBack<GoodCommentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodCommentInfo info = new GoodCommentInfo();
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject statistics = jsonObject.optJSONObject("statistics");
            if (statistics != null) {
                GoodDeatilsComentTabItem item = new GoodDeatilsComentTabItem();
                // Every freshly built tab gets position 0.
                item.position=0;
                item.all = statistics.optString("all");
                item.good = statistics.optString("good");
                item.medium = statistics.optString("medium");
                item.negative = statistics.optString("negative");
                item.file = statistics.optString("file");
                item.video = statistics.optString("video");
                // Statistics are read on every page but stored only on page 1, so later pages
                // leave info.tabItem unset by this method.
                if (page == 1) {
                    info.tabItem = item;
                }
            }
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                // optInt yields 0 for any missing paging value.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject objects = data.optJSONObject(i);
                        GoodDeatilsComentItem item = new GoodDeatilsComentItem();
                        item.star = objects.optString("star_num");
                        item.content = objects.optString("content");
                        item.reply = objects.optString("reply");
                        item.is_anonymous = objects.optString("is_anonymous");
                        item.create_time = objects.optString("create_time");
                        item.attr = objects.optString("attr");
                        item.nickname = objects.optString("nickname");
                        item.thumb = objects.optString("avatar");
                        // PicItem is a non-static inner class of AdvertItem, so a throwaway
                        // AdvertItem is created only to construct it.
                        AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                        picItem.position = 0;
                        picItem.videoUrl = objects.optString("video");
                        picItem.video_snapshot = objects.optString("video_snapshot");
                        // The video entry and its snapshot are added only when the URL is
                        // non-empty according to TextUtil.isNull. Example: a review with a video
                        // and two pictures gives the list [video, pic1, pic2].
                        if(!TextUtil.isNull(picItem.videoUrl)) {
                            item.advertItem.list.add(picItem);
                        }

                        JSONArray multiple_file = objects.optJSONArray("multiple_file");
                        if (multiple_file != null) {
                            for (int i1 = 0; i1 < multiple_file.length(); i1++) {
                                // Each picture gets its own PicItem, and its position is not set
                                // here, unlike the video entry.
                                AdvertItem.PicItem picItem1 = new AdvertItem().new PicItem();
                                picItem1.picUrl = multiple_file.optString(i1);
                                // Empty strings in multiple_file are skipped, so ["a.jpg", ""]
                                // gives one picture.
                                if(!TextUtils.isEmpty(picItem1.picUrl)) {
                                    item.advertItem.list.add(picItem1);
                                }
                            }
                        }
                        // Reviews are appended in server order.
                        info.list.add(item);
                    }
                }

            }


        } else {
            return null;
        }

        return info;
    }


}
