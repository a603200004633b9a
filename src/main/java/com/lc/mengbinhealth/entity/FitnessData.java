package com.lc.mengbinhealth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response extending BaseData, so it takes code and message from there, with message starting as
 * "". It adds a data block whose recommend_list holds HealthItem entries.
 */
public class FitnessData extends BaseData implements Serializable {


    /**
     * code : 0
     * message : 获取成功
     * data : {"total":2,"recommend_list":[{"store_ct_id":"e202ae4ba829a00dce08","store_id":"43b505bc7659a1456cac","title":"测试推荐1","imgarr":[{"img":"/uploadfiles/default/201911/201911291122113309.jpg"}],"status":"1",
     * "date":"2019-12-03","ct":"1575341509","open_status":"0","place_order":"没茶色","specific_address":"","consult_tel":"123456"},{"store_ct_id":"e2023ca898477b125e6a","store_id":"43b505bc7659a1456cac","title":"请问",
     * "imgarr":[{"img":"/uploadfiles/default/201911/201911290401380292.jpg"}],"status":"1","date":"2019-11-30","ct":"1575076325","open_status":"1","place_order":"额我问","specific_address":"","consult_tel":""}]}
     */

    public FitnessBeanData data;

    /**
     * Inner class with a single field; recommend_list starts null, so check it before iterating.
     */
    public class FitnessBeanData {
        /**
         * total : 2
         * recommend_list : [{"store_ct_id":"e202ae4ba829a00dce08","store_id":"43b505bc7659a1456cac","title":"测试推荐1","imgarr":[{"img":"/uploadfiles/default/201911/201911291122113309.jpg"}],"status":"1",
         * "date":"2019-12-03","ct":"1575341509","open_status":"0","place_order":"没茶色","specific_address":"","consult_tel":"123456"},{"store_ct_id":"e2023ca898477b125e6a","store_id":"43b505bc7659a1456cac",
         * "title":"请问","imgarr":[{"img":"/uploadfiles/default/201911/201911290401380292.jpg"}],"status":"1","date":"2019-11-30","ct":"1575076325","open_status":"1","place_order":"额我问","specific_address":"",
         * "consult_tel":""}]
         */

        public List<HealthItem> recommend_list;
    }
}
