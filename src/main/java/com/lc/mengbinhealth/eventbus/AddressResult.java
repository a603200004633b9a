/*
 * Pairs an int type with an Address; the constructor stores both unchanged, null included.
 */
package com.lc.mengbinhealth.eventbus;

import com.lc.mengbinhealth.entity.Address;

public class AddressResult {

    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
