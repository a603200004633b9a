package com.lc.mengbinhealth.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Des:消息中心的一条推送消息
 */
@DatabaseTable(tableName = "my_message")
public class MyMessageBean {

    /**
     * Assigned by ORMLite when a row is created; a new object keeps 0 until then.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "notification_id")
    private String notificationId;

    @DatabaseField(columnName = "cid")
    private String cid;

    @DatabaseField(columnName = "title")
    private String title;

    @DatabaseField(columnName = "content")
    private String content;

    @DatabaseField(columnName = "push_time")
    private String pushTime;

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
