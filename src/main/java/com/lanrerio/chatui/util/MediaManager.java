/*
 * Keeps one static MediaPlayer for the process. Each new playSound releases the previous player
 * before starting the next, so two voice messages never overlap.
 */
package com.lanrerio.chatui.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice message at a time.
 */
public class MediaManager {
    private static MediaPlayer mediaPlayer;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener listener) {
        // Releasing first stops any message that is still playing.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(listener);
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare runs synchronously on the calling thread before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // On failure the error is only logged. The player stays allocated until the next
            // playSound or release.
            Log.e("MX-Teacher", "playSound: " + filePath, e);
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
