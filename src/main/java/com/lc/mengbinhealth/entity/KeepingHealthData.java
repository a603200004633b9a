/*
 * Adds to BaseData a data object whose recommend_list holds HealthItem entries; nothing is
 * initialized, so both data and the list start null.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;
import java.util.List;

public class KeepingHealthData extends BaseData implements Serializable {

    public HealthData data;

    public class HealthData{
        public List<HealthItem> recommend_list;
    }

}
