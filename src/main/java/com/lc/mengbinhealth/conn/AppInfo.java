package com.lc.mengbinhealth.conn;

/**
 * Plain data holder. Every field stays null until it is assigned.
 */
public class AppInfo {
    public String title;//	string	标题
    public String logo;
    public String business_name;//	string	平台名称
    public String contact;//	string	联系方式
}
