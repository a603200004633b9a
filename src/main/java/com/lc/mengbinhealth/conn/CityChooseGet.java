/*
 * Builds the city picker from one response: a hot-cities row, then for each initial a letter row
 * followed by its city rows. The initials alone also go into a separate list for the index bar. A
 * non-zero code makes parser return null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.recycler.item.HotCityItem;
import com.lc.mengbinhealth.recycler.item.LetterItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("area/index")
public class CityChooseGet extends BaseAsyPost<CityChooseGet.Info> {
    public CityChooseGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * list holds every row to display; letter holds only the initials, in the same order.
     */
    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
        public List<Item> letter = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        // Only code 0 builds rows; any other code falls through to return null.
        if (t.optInt("code") == 0) {
            JSONArray hot = t.optJSONArray("hot");
            if (hot != null && hot.length() > 0) {
                // All hot cities go into one grouped row at the top, and that row is added only
                // when there is at least one.
                HotCityItem hotCityItem = new HotCityItem();
                for (int i = 0; i < hot.length(); i++) {
                    hotCityItem.cityItems.add(new CityItem(hot.optJSONObject(i).optString("area_name")));
                }
                info.list.add(hotCityItem);
            }
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    // Separate LetterItem instances are added to the display list and the index
                    // list, so the two lists never share an object.
                    info.list.add(new LetterItem(jsonObject.optString("initials")));
                    info.letter.add(new LetterItem(jsonObject.optString("initials")));
                    JSONArray jsonArray = jsonObject.optJSONArray("list");
                    // A group whose list is missing still keeps its letter row; it just has no
                    // cities after it.
                    if (jsonArray != null) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            info.list.add(new CityItem(jsonArray.optJSONObject(j).optString("area_name")));
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

}
