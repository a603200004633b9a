/*
 * Asks for a store's reservation times and maps the whole response onto the nested ReserveTime
 * classes with Gson. Gson binds by name, so the nested field names must match the JSON keys.
 * Unknown keys are ignored, and missing ones stay null or 0.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_info/getStoreReserveTime")
@HttpFiltration({})
public class StoreReserveTimeGet extends BaseAsyGetMB<StoreReserveTimeGet.ReserveTime> {
    public String store_id;
    public String engineer_id;

    public StoreReserveTimeGet(AsyCallBack<ReserveTime> back) {
        super(back);
    }


    @Override
    protected ReserveTime parser(JSONObject o) throws Exception {
        super.parser(o);
        // Turning the JSONObject back into text lets Gson fill code, message and data in one pass.
        return new Gson().fromJson(o.toString(), ReserveTime.class);
    }


    public class ReserveTime {

        public int code;
        public String message;
        public StoreReserveTimeGet.ReserveTime.Data data;


        public class Data {

            public String current_time;
            public StoreReserveTimeGet.ReserveTime.Data.Today today;
            public StoreReserveTimeGet.ReserveTime.Data.Tomorrow tomorrow;
            /**
             * Filled from the "engineer_reserved_except" key. It holds today and tomorrow as plain
             * strings.
             */
            public StoreReserveTimeGet.ReserveTime.Data.ReservedExcept engineer_reserved_except;

            public class Today {

                public String date;
                public String day;
                public String night;
            }

            public class Tomorrow {

                public String date;
                public String day;
                public String night;


            }

            public class ReservedExcept {

                public String today;
                public String tomorrow;
            }
        }


    }


}
