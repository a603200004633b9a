/*
 * Fixes ResponseData's type parameter to MerchantDetailsData and adds no members of its own.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

public class MerchantDetailsResponse extends ResponseData<MerchantDetailsData>{



}
