/*
 * Push-to-talk Button that records the microphone to an AMR-NB file in the cache directory. Touch
 * down calls start, which prepares and starts a MediaRecorder and marks startTime. Touch up or
 * cancel calls stop, which releases the recorder and either hands the duration and path to the
 * listener or deletes the file. The recorder field doubles as the recording flag: null means
 * nothing is being recorded.
 */
package com.lc.kefu.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * 按住说话：按下开始录音，松开结束并把时长（秒）和文件交给监听；手指移出按钮松开则取消，不到 1 秒不发
 */
public class AudioRecordButton extends Button {
    private boolean hasRecordPromission;
    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.hasRecordPromission = hasRecordPromission;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until setHasRecordPromission(true) is called, touches get plain Button handling and
        // nothing records.
        if (!hasRecordPromission) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                break;
            case MotionEvent.ACTION_UP:
                // Release counts as a send only when it lands inside the view bounds. A finger
                // dragged off the button before lifting cancels the recording.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                stop(inside);
                break;
            case MotionEvent.ACTION_CANCEL:
                stop(false);
                break;
        }
        // Consuming every event, including the down, keeps the rest of this gesture coming to this
        // view.
        return true;
    }

    private void start() {
        try {
            // Naming the file by the millisecond timestamp gives each recording its own file.
            file = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setText("松开 结束");
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                file.delete();
            }
            recorder = null;
        }
    }

    private void stop(boolean send) {
        setText("按住 说话");
        if (recorder == null) {
            return;
        }
        // Measured before stop. For example, 1450 ms gives 1.45 seconds and is sent, while 800 ms
        // gives 0.8 and the file is deleted.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, so
            // such a take is never sent.
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        // Sending needs a release inside the button, a clean stop, at least one second and a set
        // listener. Otherwise the file is removed.
        if (send && seconds >= 1 && listener != null) {
            listener.onFinish(seconds, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
