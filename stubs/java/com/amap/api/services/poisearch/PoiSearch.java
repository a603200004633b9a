// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch of the search lib, which asks AMap's own
// server): it asks the stand-in server (helper.http.host) for its places (amap/place/text) and answers the places whose
// name holds the keyword. The query's leading region names (as SearchAddressActivity puts them before the typed text)
// are not part of the keyword. The lib's PoiResult and PoiItem carry the answer.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Answers on the main thread, after the caller has gone on, as the lib does. */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            // The HTTP request runs here on the calling thread, so this call waits for the server
            // and only the listener call is posted; the lib runs the search off the caller's
            // thread.
            pois = search();
        } catch (Exception e) {
            code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
        }
        final int answer = code;
        final PoiResult result = code == AMapException.CODE_AMAP_SUCCESS ? PoiResult.createPagedResult(query, bound,
                Collections.<String>emptyList(), Collections.<SuggestionCity>emptyList(), query.pageSize, 1, pois) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, answer);
            }
        });
    }

    private ArrayList<PoiItem> search() throws Exception {
        String host = System.getProperty("helper.http.host");
        if (host == null) throw new java.io.IOException("no stand-in server");
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "/amap/place/text?keywords="
                + URLEncoder.encode(query.query, "UTF-8") + "&city=" + URLEncoder.encode(query.city, "UTF-8")).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        }
        JSONArray places = new JSONObject(body.toString("UTF-8")).getJSONArray("pois");
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 0; i < places.length() && pois.size() < query.pageSize; i++) {
            JSONObject place = places.getJSONObject(i);
            String keyword = query.query.replaceAll("\\s", "");
            String[] region = {place.optString("pname"), place.optString("cityname"), place.optString("adname"), place.optString("township")};
            for (boolean cut = true; cut; ) {
                cut = false;
                for (String name : region) {
                    if (!name.isEmpty() && keyword.startsWith(name)) {
                        keyword = keyword.substring(name.length());
                        cut = true;
                    }
                }
            }
            if (!place.getString("name").contains(keyword)) continue;
            String[] location = place.getString("location").split(",");
            PoiItem poi = new PoiItem(place.getString("id"), new LatLonPoint(Double.parseDouble(location[1]), Double.parseDouble(location[0])),
                    place.getString("name"), place.optString("address"));
            poi.setProvinceName(region[0]);
            poi.setCityName(region[1]);
            poi.setAdName(region[2]);
            pois.add(poi);
        }
        return pois;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String query;
        private final String city;
        private int pageSize = 20;

        /**
         * ctgr is dropped, so a category never narrows the search, unlike the lib's Query.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * The page number is ignored and each search gives the first page, unlike the lib, which
         * asks for the page set here.
         */
        public void setPageNum(int pageNum) {
        }
    }

    public static class SearchBound {

        /**
         * Center and radius are kept nowhere, so the bound does not limit which places come back,
         * unlike the lib.
         */
        public SearchBound(LatLonPoint center, int radius) {
        }
    }
}
