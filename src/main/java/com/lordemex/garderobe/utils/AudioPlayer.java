/*
 * Plays one audio path at a time through a single MediaPlayer held by a shared instance. play
 * releases any current player, creates a new one and prepares it asynchronously, then starts it
 * once prepared. Completion, a playback error and a bad data source all release the player through
 * stop and report 1 to the ResultListener. stop calls the optional IOnAudioPlayerLisenter's onStop
 * only when a player existed, and onStart fires after preparation.
 */
package com.lordemex.garderobe.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.lordemex.garderobe.listener.ResultListener;

import java.io.IOException;

/**
 * 音频播放帮助类
 */

public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    private static AudioPlayer mInstance;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    private String path;
    private IOnAudioPlayerLisenter mOnAudioPlayerLisenter;

    private AudioPlayer() {

    }

    /**
     * Lazily creates the instance without locking.
     */
    public static AudioPlayer getInstance() {
        if (mInstance == null) {
            mInstance = new AudioPlayer();
        }
        return mInstance;
    }

    public void play(String path, ResultListener listener) {
        // The path is saved before the empty check, so getAudioPath returns it even when nothing
        // plays.
        this.path = path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Releases any previous player first, so at most one MediaPlayer exists.
        stop();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            Log.i(TAG, "播放失败.");
            stop();
            if (listener != null) {
                listener.onResultLisener(1);
            }
            return;
        }
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparation runs in the background; the start happens in onPrepared.
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i(TAG, "开始播放......");
                mp.start();
                if (mOnAudioPlayerLisenter != null) {
                    mOnAudioPlayerLisenter.onStart();
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
                if (listener != null) {
                    listener.onResultLisener(1);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i(TAG, "音频播放发生错误......");
                stop();
                if (listener != null) {
                    listener.onResultLisener(1);
                }
                // Returning true keeps MediaPlayer from also calling the completion listener,
                // so the player is released here and 1 is reported only once.
                return true;
            }
        });

    }

    /**
     * Stops the player only if it is playing, then always releases it and clears the field, so
     * repeated calls do nothing.
     */
    public void stop() {
        Log.i(TAG, "停止播放......");
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (mOnAudioPlayerLisenter != null) {
                mOnAudioPlayerLisenter.onStop();
            }
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Returns the last requested path, even after playback stopped.
     */
    public String getAudioPath() {
        return path;
    }

    public void setIOnAudioPlayerLisenter(IOnAudioPlayerLisenter onAudioPlayerLisenter) {
        mOnAudioPlayerLisenter = onAudioPlayerLisenter;
    }

    public interface IOnAudioPlayerLisenter {
        void onStart();

        void onStop();
    }

}
