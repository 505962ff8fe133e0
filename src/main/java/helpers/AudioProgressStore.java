package helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * The played position of each audio (by its URL) and the row that shows it.
 */
public final class AudioProgressStore {
    /**
     * Told the position in ms; stopped is true once playback stopped there.
     */
    public interface AudioProgressListener {
        void onProgress(int progress, boolean stopped);
    }

    /**
     * Entries stay until overwritten; nothing here removes them.
     */
    private static final Map<String, Integer> PROGRESS = new HashMap<>();
    private static final Map<String, AudioProgressListener> LISTENERS = new HashMap<>();

    private AudioProgressStore() {
    }

    public static int getProgress(String url) {
        Integer progress = PROGRESS.get(url);
        // An audio never played reads as 0 ms.
        return progress != null ? progress : 0;
    }

    public static void saveProgress(String url, int progress) {
        PROGRESS.put(url, progress);
    }

    public static AudioProgressListener getListener(String url) {
        return LISTENERS.get(url);
    }

    public static void setListener(String url, AudioProgressListener listener) {
        // One listener per URL; a newer row for the same URL replaces the older one.
        LISTENERS.put(url, listener);
    }
}
