/*
 * Checks JsonUtil against fixed JSON: a nested income reply parsed into its bean, and an array of
 * cities parsed into a list and written back to the same text.
 */
package com.lc.mengbinhealth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lc.mengbinhealth.entity.ServiceCityBean;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawIndexData;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class JsonUtilTest {

    @Test
    public void parsesTheStoreIncomeAnswerIntoItsBean() {
        WithDrawIndexData data = JsonUtil.parseJsonToBean("{\"code\":0,\"data\":{\"balance\":\"88.00\","
                + "\"today\":{\"today\":\"12.50\"},\"todayOffline\":3,"
                + "\"week\":[{\"income\":1.2},{\"income\":null},{\"income\":3}]}}", WithDrawIndexData.class);

        assertEquals("88.00", data.getData().getBalance());
        assertEquals("12.50", data.getData().getToday().getToday());
        // compareTo, not equals, because BigDecimal equals also weighs scale, so 3 and 3.0 would
        // differ.
        assertEquals(0, new BigDecimal("3").compareTo(data.getData().getTodayOffline()));
        assertEquals(3, data.getData().getWeek().size());
        // An explicit null income in the middle week entry must stay null.
        assertNull(data.getData().getWeek().get(1).getIncome());
    }

    @Test
    public void jsonToListKeepsOrderAndRoundTrips() {
        List<ServiceCityBean.DataBean> cities = JsonUtil.jsonToList(
                "[{\"city_name\":\"北京市\"},{\"city_name\":\"上海市\"}]", ServiceCityBean.DataBean.class);

        assertEquals(2, cities.size());
        assertEquals("上海市", cities.get(1).getCity_name());
        // The text written back must match the input exactly, so field order holds and the city
        // names come out unescaped.
        assertEquals("[{\"city_name\":\"北京市\"},{\"city_name\":\"上海市\"}]", JsonUtil.toJson(cities));
    }
}
