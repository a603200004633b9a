/*
 * Shows a full-screen update popup that starts and binds UpdateService when it is built, then
 * polls the service binder every 100 ms through a Handler to drive a progress bar and percentage
 * text. Tapping update passes url to the binder's startDownload and swaps the buttons for the
 * progress views. Once the binder reports completion with nonzero progress, polling stops and the
 * package installer opens on an APK in external storage. Tapping close calls the Exit callback,
 * forceExit or showDialog by the force flag, then stops polling, unbinds and dismisses.
 */
package com.lc.mengbinhealth.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.service.UpdateService;

import java.io.File;

public class UpdatePopWindow extends PopupWindow implements View.OnClickListener, ServiceConnection {

    //定义Handler的what字段常量
    private static final int UPDATE_SEEKBAR = 0;
    private ImageView cancle;
    private TextView update;
    private ProgressBar update_prograss;
    private TextView update_text;
    private UpdateService.MyBinder myBinder;
    private StringBuilder prograssStr;
    private Context context;

    //定义Handler对象
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_SEEKBAR) {
                upDateSeekBar();
            }
        }
    };
    private String url;
    private String img;
    private ImageView update_bg;    // 更新背景
    private boolean force;

    public UpdatePopWindow(Context context, String url, String img, boolean force) {
        this.context = context;
        this.url = url;
        this.img = img;
        this.force = force;
        initView();
    }

    //更新seekbar的进度
    public void upDateSeekBar() {
        // The binder's progress value is used directly as a percentage, both for the bar and for
        // the text.
        int currentPosition = myBinder.getDownloadProcess();
        boolean isComplete = myBinder.getComplete();

        //下载完成后安装，否则显示当前进度
        if (isComplete == true && currentPosition != 0) {
            update_prograss.setProgress(100);
            update_text.setText("已完成100%");
            installApk();
            // Returning here skips the reschedule below, which ends the poll loop.
            return;
        } else {
            update_prograss.setProgress(currentPosition);
            prograssStr = new StringBuilder();
            prograssStr.append("已完成").append(currentPosition).append("%");
            update_text.setText(prograssStr);
        }
        //发送空消息，用来遍历
        updateHandler.sendEmptyMessageDelayed(UPDATE_SEEKBAR, 100);
    }

    private void initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.update_layout, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        cancle = view.findViewById(R.id.update_close);
        update = view.findViewById(R.id.update);
        cancle.setOnClickListener(this);
        update.setOnClickListener(this);

        update_prograss = view.findViewById(R.id.update_prograss);
        update_text = view.findViewById(R.id.update_text);
        update_bg = view.findViewById(R.id.update_bg);


        Glide.with(context).load(img).placeholder(R.mipmap.update_bg).into(update_bg);

        Intent serviceI = new Intent(context, UpdateService.class);
        //启动并绑定下载服务
        context.startService(serviceI);
        // bindService connects later, so myBinder stays null until onServiceConnected. The
        // startService call above keeps the service running apart from this binding.
        context.bindService(serviceI, this, Context.BIND_AUTO_CREATE);

    }


    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        //接收service在onBind()返回后传来的Binder实例
        myBinder = (UpdateService.MyBinder) iBinder;
        //连接后立即开始轮询下载进度
        updateHandler.sendEmptyMessage(UPDATE_SEEKBAR);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_close:
                if (force) {
                    if (exit != null) {
                        exit.forceExit();
                    }
                } else {
                    if (exit != null) {
                        exit.showDialog();
                    }
                }
                // Pending poll messages are removed before unbinding, so upDateSeekBar does not
                // run against the binder once the popup is gone.
                updateHandler.removeMessages(UPDATE_SEEKBAR);
                context.unbindService(this);
                dismiss();
                break;
            case R.id.update:
                // A tap that comes before the service connects is ignored, and the user can tap
                // again once it connects.
                if (myBinder == null) {
                    break;
                }
                myBinder.startDownload(url);
                // With the close button hidden, this view offers no way to dismiss the popup while
                // the download runs.
                cancle.setVisibility(View.GONE);
                update.setVisibility(View.GONE);
                update_prograss.setVisibility(View.VISIBLE);
                update_text.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void show() {
        // An Activity context anchors the popup to its decor view. Any other context uses the
        // popup's own content view as the anchor.
        View anchor = context instanceof Activity
                ? ((Activity) context).getWindow().getDecorView() : getContentView();
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private void installApk() {
        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/MengBin/mengbin.apk");
        // Returns quietly when the file is absent. Polling has already stopped by this point, so
        // nothing retries the install.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(context, "com.lc.mengbinhealth.fileprovider", file);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

    }

    /**
     * Stays null until setExit is called. In that case close skips the callback and only stops
     * polling, unbinds and dismisses.
     */
    private Exit exit;

    public void setExit(Exit exit) {
        this.exit = exit;
    }

    public interface Exit {
        void forceExit();

        void showDialog();

    }

}
