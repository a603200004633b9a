/*
 * Holds a status code, a message and a result carrying one int flag; the class is Serializable and
 * binds its result field to the result key for Gson with SerializedName.
 */
package com.lc.mengbinhealth.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    public int code;
    @SerializedName("result")
    public ResultBean result;
    public String     message;

    public class ResultBean {

        public int is_added_value_tax;
    }
}
