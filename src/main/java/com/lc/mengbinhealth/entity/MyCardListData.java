/*
 * Adds to BaseData a data object whose recommend_list holds entries carrying one file string; data
 * and the list start null.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;
import java.util.List;

public class MyCardListData extends BaseData implements Serializable{

    public MyCardData data;

    public class MyCardData{
        public List<MyCardItem> recommend_list;
    }

    public class MyCardItem implements Serializable{
        public String file;
    }
}
