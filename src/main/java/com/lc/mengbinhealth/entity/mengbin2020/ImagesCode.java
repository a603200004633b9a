/*
 * Holds a single public string field, payment_code, with no logic.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

public class ImagesCode {
    public String payment_code;
}
