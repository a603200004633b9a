/*
 * Process-wide ORMLite SQLite helper. A static block picks where the database file lives, and
 * getInstance lazily builds one helper bound to the application context. onCreate creates the
 * MyMessageBean table the first time the file is opened, and BaseTable obtains its Dao objects
 * through getDao.
 */
package com.lc.mengbinhealth.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.db.table.MyMessageBean;

import java.io.File;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述	     数据底层
 */

public class DatabaseHelper
        extends OrmLiteSqliteOpenHelper {

    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "health.db";
    private static final String TAG = DatabaseHelper.class.getSimpleName();
    // 数据库路径，默认放外部专用内存，目录创建失败时存入机身内存
    private static String DB_PATH;
    private static final String DB_FILE_DIR = "database";
    private Map<String, Dao> mClazzMap = new HashMap<>();// class对应dao

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * helper to other threads.
     */
    private static volatile DatabaseHelper SINGLETON;

    static {
        // 获取外部专用内存目录
        File mFile = BaseApplication.getInstance().getExternalFilesDir(DB_FILE_DIR);
        // An empty prefix leaves the name as plain health.db, which SQLiteOpenHelper places in the
        // app's internal database directory.
        DB_PATH = mFile == null ? "" : mFile.getAbsolutePath() + File.separator;

        // The directory is created only when it is missing; an existing directory is used as it
        // is.
        if (mFile != null && !mFile.exists()) {
            boolean mIsSuccess = mFile.mkdirs();
            if (mIsSuccess) {
                Log.e(TAG, "初始化database到内存卡成功");

            } else {
                DB_PATH = "";
                Log.e(TAG, "初始化database到机身内存成功");
            }
        }

        Log.e(TAG, DB_PATH + DB_NAME);
    }

    /**
     * Private, so instances come only from getInstance, always using the application context.
     */
    private DatabaseHelper(Context mContext) {
        // 第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(mContext, DB_PATH + DB_NAME, null, DB_VERSION);
    }

    /**
     * The outer null check avoids locking once the helper exists. The inner check, under the class
     * lock, stops two threads that both saw null from each building a helper.
     */
    public static DatabaseHelper getInstance() {
        if (SINGLETON == null) {
            synchronized (DatabaseHelper.class) {
                if (SINGLETON == null) {
                    SINGLETON = new DatabaseHelper(BaseApplication.getInstance());
                }
            }
        }
        return SINGLETON;
    }

    // 执行建表语句
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            Log.e("onCreate", "onCreate成功");
            // Only the MyMessageBean table is created here; any other entity table must already
            // exist or be created elsewhere.
            TableUtils.createTable(connectionSource, MyMessageBean.class);
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // 检查到数据库需要升级的时候（即在构造函数当中传递的版本号大于当前数据库版本号），该方法会被调用
    @Override
    public void onUpgrade(SQLiteDatabase db,
                          ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Log.e("onCreate", "onUpgrade成功");
        if (oldVersion >= newVersion) {
            return;
        }
    }

    // 从缓存当中获取dao
    @Override
    public Dao getDao(Class clazz) throws SQLException {
        // Checks mClazzMap by simple class name first. If no entry is found, it falls back to the
        // ORMLite base getDao.
        Dao dao = null;

        String mClazzName = clazz.getSimpleName();
        if (mClazzMap.containsKey(mClazzName)) {
            dao = mClazzMap.get(mClazzName);
        }
        if (dao == null)
            dao = super.getDao(clazz);
        return dao;
    }

    @Override
    public void close() {
        super.close();
        for (Map.Entry<String, Dao> entry : mClazzMap.entrySet()) {
            Dao value = entry.getValue();
        }
    }

}
