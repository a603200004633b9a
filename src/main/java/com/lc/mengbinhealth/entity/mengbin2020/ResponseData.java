package com.lc.mengbinhealth.entity.mengbin2020;

import java.util.List;

/**
 * A response whose data is a list of T.
 */
public class ResponseData<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
