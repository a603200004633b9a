/*
 * Holds one shared, mutable static millisecond counter that starts at zero.
 */
package com.lc.mengbinhealth.view.timer;

public class TimeCurrent {

	public static int currentMills = 0 ;
}
