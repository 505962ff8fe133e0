/*
 * Fetches a message's attachment over HTTP into the app's files directory on a new thread per
 * download. Progress and completion are posted to the main thread for the one registered listener.
 * A concurrent set of in-flight ids stops a second call for the same id from starting another
 * download. That id leaves the set on the main thread, just before the listener hears of
 * completion. Once the file is written, each stored message of the chat with that id gets new
 * media info holding the file's path and length, and keeps any duration it had.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import resources.AppManagerProvider;

/**
 * Downloads attachments into the app's files, one background thread each. When a download is
 * done, the message's media info in the store gets the local path and size.
 */
public final class AudioDownloadManager {
    /**
     * Told, on the main thread, how a download goes.
     */
    public interface DownloadListener {
        void onProgress(String id, int progress);

        void onDownloaded(String chid, String id);
    }

    /**
     * Created lazily under the class lock by getInstance, giving one instance per process.
     */
    private static AudioDownloadManager instance;
    private final Set<String> downloading = ConcurrentHashMap.newKeySet();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one listener is kept at a time: setListener replaces it, and null silences both
     * progress and completion.
     */
    private DownloadListener listener;

    public static synchronized AudioDownloadManager getInstance() {
        if (instance == null) {
            instance = new AudioDownloadManager();
        }
        return instance;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public boolean isDownloading(String id) {
        return downloading.contains(id);
    }

    /**
     * Starts downloading the message's attachment unless it is being downloaded already.
     */
    public void download(String chid, String id, String url, String fileName, long size) {
        // add returns false when the id is already in flight, so a repeat tap is ignored.
        if (!downloading.add(id)) {
            return;
        }
        new Thread(() -> {
            File file = new File(AppManagerProvider.getApplicationManager().getApplication().getFilesDir(), fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Percent of the expected size, e.g. 1024 of 2048 bytes gives 50; when
                        // size is 0 or less every update reports -1.
                        int progress = size > 0 ? (int) (done * 100 / size) : -1;
                        mainHandler.post(() -> notifyProgress(id, progress));
                    }
                } finally {
                    connection.disconnect();
                }
                for (Message message : CursorUtility.getInstance().getMessages(chid)) {
                    if (message.getId().equals(id)) {
                        String duration = message.getMedia() != null ? message.getMedia().getDuration() : null;
                        message.setMedia(new Message.MediaInfo(file.getPath(), file.length(), duration));
                        CursorUtility.getInstance().saveMessage(message);
                    }
                }
            } catch (Exception e) {
                LiveChatUtil.logError(e);
            }
            // Runs whether the download succeeded or threw, so the listener hears of completion
            // either way and the id is freed for a later try.
            mainHandler.post(() -> {
                downloading.remove(id);
                if (listener != null) {
                    listener.onDownloaded(chid, id);
                }
            });
        }).start();
    }

    private void notifyProgress(String id, int progress) {
        if (listener != null) {
            listener.onProgress(id, progress);
        }
    }
}
