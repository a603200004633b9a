/*
 * Plays voice clips through one MediaPlayer and keeps a frame animation in step with playback,
 * remembering which list position is playing. play either switches to a new clip or toggles the
 * current one, a completion listener resets the animation when a clip ends, and release frees the
 * player. Each get call builds a new manager with its own player, so no state is shared between
 * instances.
 */
package com.lc.kefu.manager;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaManager {
    private MediaPlayer mediaPlayer;
    /**
     * -1 matches no position, so the first play call always takes the new-position branch.
     */
    private int mPosition = -1;//正在播放语音的索引
    private AnimationDrawable mAnim;

    public static MediaManager get(){
        return new MediaManager();
    }

    private MediaManager(){
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //音频播放完成监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stopping and showing frame 0 returns the icon to its idle look once the clip
                // ends.
                if (mAnim != null && mAnim.isRunning()){
                    mAnim.stop();
                    mAnim.selectDrawable(0);
                }

            }
        });
    }


    public void play(String path,AnimationDrawable anim,int position){

        try {
            // New position, for example 2 then 5: the new clip starts, the old animation is
            // stopped and reset, and the new one starts and is remembered.
            if(position!=mPosition){
                mPosition = position;
                //播放音频
                restartMediaPlayer(path);

                if (mAnim!=null && mAnim.isRunning()){
                    mAnim.stop();
                    mAnim.selectDrawable(0);
                    anim.start();
                }else {
                    anim.start();
                }
                mAnim = anim;
            }else{
                mPosition = position;
                mAnim = anim;
                if (anim.isRunning()){
                    anim.stop();
                    anim.selectDrawable(0);
                    if (this.mediaPlayer.isPlaying()){
                        this.mediaPlayer.stop();
                    }
                }else {
                    restartMediaPlayer(path);
                    anim.start();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void restartMediaPlayer(String path) throws IOException {
        // Stopping, then reset, brings the player back to idle, which setDataSource requires;
        // prepare blocks and throws IOException on a bad path, which play catches and prints.
        if (this.mediaPlayer.isPlaying()){
            this.mediaPlayer.stop();
        }
        this.mediaPlayer.reset();
        this.mediaPlayer.setDataSource(path);
        this.mediaPlayer.prepare();
        this.mediaPlayer.start();
    }

    public void release(){
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        // After release the player field is null.
        mediaPlayer.release();
        mediaPlayer = null;
        if (mAnim!=null){
            mAnim.stop();
            mAnim = null;
        }
    }
}
