/*
 * Shows the pending upgrade from Beta.getUpgradeInfo() in a dialog-style activity with the version
 * name, the title and the formatted publish time. The update button and a DownloadListener
 * registered in onCreate both pass the current DownloadTask to updateBtn, which rewrites the
 * button label from the task status. The close icon cancels the download and finishes the
 * activity. onDestroy unregisters the listener so its callbacks stop reaching the finished
 * activity.
 */
package com.lc.mengbinhealth.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.lc.mengbinhealth.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {

    private TextView tvInfo, tvMsg, tvUpdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the no-title feature to be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        ImageView ivDelete = findViewById(R.id.new_version_delete);
        tvInfo = findViewById(R.id.new_version_ver1);
        tvMsg = findViewById(R.id.new_version_ver2);
        tvUpdata = findViewById(R.id.new_version_updata);

        tvInfo.setText(Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().title + "\n更新时间：" + TimeUtils.millis2String(Beta.getUpgradeInfo().publishTime));


        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity closes only when the task is downloading after this call; in any
                // other state it stays open and the label shows the next action.
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                if (task.getStatus() == DownloadTask.DOWNLOADING) {
                    finish();

                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.cancelDownload();
                finish();
            }
        });
        // These callbacks only relabel the button; download progress itself is not displayed.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                updateBtn(downloadTask);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                updateBtn(downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                updateBtn(downloadTask);
            }
        });

    }

    /**
     * INIT, FAILED and DELETED all offer a fresh start, and any status not listed leaves the label
     * unchanged.
     */
    private void updateBtn(DownloadTask task) {
        switch (task.getStatus()) {
            case DownloadTask.INIT:
            case DownloadTask.FAILED:
            case DownloadTask.DELETED:
                tvUpdata.setText("开始下载");
                break;
            case DownloadTask.COMPLETE:
                tvUpdata.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                tvUpdata.setText("暂停");
                break;
            case DownloadTask.PAUSED:
                tvUpdata.setText("继续下载");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Beta.unregisterDownloadListener();
    }
}
