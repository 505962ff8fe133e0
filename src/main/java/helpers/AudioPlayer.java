/*
 * Keeps a single static MediaPlayer and the URL it was loaded with, so starting another audio
 * releases the first. While it plays, a self-rescheduling runnable on the main-thread handler
 * saves the position in AudioProgressStore every 500 ms and tells that URL's listener. Pausing,
 * finishing and releasing each remove that runnable.
 */
package helpers;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zoho.livechat.android.utils.LiveChatUtil;

import resources.AppManagerProvider;

/**
 * Plays one audio at a time on the platform MediaPlayer and reports its position, every half
 * second, to the audio's AudioProgressStore listener.
 */
public final class AudioPlayer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static MediaPlayer player;
    private static String playingUrl;

    /**
     * Reposts itself only while the player is playing, so the loop ends by itself after a pause or
     * a stop.
     */
    private static final Runnable REPORT = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                report(player.getCurrentPosition(), false);
                HANDLER.postDelayed(this, 500);
            }
        }
    };

    private AudioPlayer() {
    }

    public static boolean isPlaying(String url) {
        return url != null && url.equals(playingUrl) && player != null && player.isPlaying();
    }

    public static String getPlayingUrl() {
        return playingUrl;
    }

    /**
     * While the audio plays, a position of -1 pauses it and any other moves it there. Otherwise
     * it plays from the position, and any other audio stops.
     */
    public static void togglePlayback(String url, Uri uri, int position) {
        if (isPlaying(url)) {
            if (position == -1) {
                player.pause();
                HANDLER.removeCallbacks(REPORT);
                report(player.getCurrentPosition(), true);
            } else {
                player.seekTo(position);
            }
            return;
        }
        // A paused player for the same URL is kept and only resumed. Any other URL, or no player,
        // gets a fresh player prepared synchronously; if that fails, nothing plays and the state
        // is cleared.
        if (!url.equals(playingUrl) || player == null) {
            release();
            try {
                player = new MediaPlayer();
                player.setDataSource(AppManagerProvider.getApplicationManager().getApplication(), uri);
                player.prepare();
            } catch (Exception e) {
                LiveChatUtil.logError(e);
                release();
                return;
            }
            playingUrl = url;
            player.setOnCompletionListener(mp -> {
                HANDLER.removeCallbacks(REPORT);
                report(0, true);
            });
        }
        // A position of -1 reaching here means start from the beginning, because max turns it into
        // 0.
        player.seekTo(Math.max(position, 0));
        player.start();
        HANDLER.post(REPORT);
    }

    /**
     * Keys the save and the listener by playingUrl, so it must run before release clears that
     * field.
     */
    private static void report(int position, boolean stopped) {
        AudioProgressStore.saveProgress(playingUrl, position);
        AudioProgressStore.AudioProgressListener listener = AudioProgressStore.getListener(playingUrl);
        if (listener != null) {
            listener.onProgress(position, stopped);
        }
    }

    private static void release() {
        HANDLER.removeCallbacks(REPORT);
        if (player != null) {
            player.release();
        }
        player = null;
        playingUrl = null;
    }
}
