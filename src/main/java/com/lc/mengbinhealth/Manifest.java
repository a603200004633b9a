/*
 * Exposes the app's JPush message permission name as a constant.
 */
package com.lc.mengbinhealth;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lc.mengbinhealth.permission.JPUSH_MESSAGE";
  }
}
