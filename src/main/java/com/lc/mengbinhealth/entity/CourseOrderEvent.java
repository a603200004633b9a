/*
 * Empty type with no fields or methods, so instances carry no data.
 */
package com.lc.mengbinhealth.entity;

public class CourseOrderEvent {

}
