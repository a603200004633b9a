/*
 * A bound service that downloads an APK through Aria and lets clients poll its progress. onCreate
 * registers the service with Aria so that its annotated taskRunning and taskComplete methods
 * receive events, and onDestroy unregisters it. A client binds, calls startDownload, and then
 * polls getDownloadProcess and getComplete. The process and isComplete fields are the shared
 * state: Aria callbacks write them and the binder reads them.
 */
package com.lc.mengbinhealth.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

import androidx.annotation.Nullable;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;

public class UpdateService extends Service {


     private int process;

    //获取到下载完成的状态
    private boolean isComplete = false;

    private MyBinder binder;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created once and reused, so every bind gets the same instance.
        if (binder == null) {
            binder = new MyBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Download.onTaskRunning
    void taskRunning(DownloadTask task) {
        // This is Aria's percent value for the running task, and it is read by getDownloadProcess.
        process = task.getPercent();
    }


    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // This flag stays true until startDownload begins a new download.
        isComplete = true;
        // A download that ends before its first progress tick still reads as done.
        process = task.getPercent();
    }


    public class MyBinder extends Binder {

        public void startDownload(String url) {
            // Both fields are reset before the new task so that polling does not report the
            // previous download as finished.
            isComplete = false;
            process = 0;
            // The MengBin folder is created before the task starts, because the file path below
            // points into it.
            new File(Environment.getExternalStorageDirectory(), "MengBin").mkdirs();
            Aria.download(this)
                    .load(url)     //读取下载地址
                    .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/MengBin/mengbin.apk") //设置文件保存的完整路径
                    .ignoreFilePathOccupy()
                    .create();

        }

        /**
         * 获取下载的百分比
         *
         * @return 返回百分比
         */
        public int getDownloadProcess() {
            return process;
        }

        public boolean getComplete() {
            return isComplete;
        }
    }
}
