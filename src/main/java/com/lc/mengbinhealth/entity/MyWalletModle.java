/*
 * Holds one wallet row: a name, the int imgres and a num string.
 */
package com.lc.mengbinhealth.entity;

public class MyWalletModle {



    public String name;
    public int imgres;

    public String num;
}
