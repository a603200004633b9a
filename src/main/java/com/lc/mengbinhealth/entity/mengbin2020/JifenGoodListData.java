/*
 * Private fields behind plain getter and setter pairs; each setter stores its argument as given,
 * with no checks, and each getter returns the stored value.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

public class JifenGoodListData {

    /**
     * An int, so it reads as 0 until a setter call assigns it.
     */
    private int integral_id;
    private String file;
    private String integral_name;
    private int integral;
    /**
     * Kept as a String while integral is an int, so no number format is checked or parsed here.
     */
    private String price;

    public int getIntegral_id() {
        return integral_id;
    }

    public void setIntegral_id(int integral_id) {
        this.integral_id = integral_id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public void setIntegral_name(String integral_name) {
        this.integral_name = integral_name;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
