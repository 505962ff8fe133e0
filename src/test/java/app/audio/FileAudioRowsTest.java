/*
 * Runs the chat screen under Robolectric against a local ChatServer that serves files from a
 * temporary folder. It checks file and audio rows through download, opening, playback, seeking,
 * failed sends and upload progress. Messages are JSON strings whose attachment url is just the
 * file name, with extra fields such as media appended raw. AudioDownloadManager, AudioPlayer and
 * AudioProgressStore keep static state, so each test resets it by reflection afterwards.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.livechat.android.ChatScreen;
import com.zoho.livechat.android.modules.messages.ui.ChatFragment;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;
import java.util.stream.Collectors;

import app.resources3.DrawableIds;
import helpers.AudioDownloadManager;
import helpers.AudioPlayer;
import helpers.AudioProgressStore;
import server.ChatServer;

/**
 * File and audio rows on a started chat screen, downloading from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FileAudioRowsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        // Serves the temporary folder and points the livechat.server system property at the
        // server's URL.
        server = new ChatServer(folder.getRoot().toPath(), 0).start();
        System.setProperty("livechat.server", server.url());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("livechat.server");
        // Clears the two static maps of saved positions and row listeners, drops the download
        // manager singleton and calls the player's private release. This keeps any position,
        // listener or player from carrying over to the next test.
        for (String name : new String[]{"PROGRESS", "LISTENERS"}) {
            ((Map<?, ?>) field(AudioProgressStore.class, name).get(null)).clear();
        }
        field(AudioDownloadManager.class, "instance").set(null, null);
        Method release = AudioPlayer.class.getDeclaredMethod("release");
        release.setAccessible(true);
        release.invoke(null);
    }

    /**
     * Opens a private static field of the class for reading or writing.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** One chat "c" with the messages (JSON objects). */
    private static JsonObject chat(String... messages) {
        return JsonParser.parseString("{\"chat\":{\"chid\":\"c\",\"conversationId\":\"conv\",\"title\":\"T\",\"status\":2},"
                + "\"messages\":[" + String.join(",", messages) + "]}").getAsJsonObject();
    }

    private static ChatScreen start(String... messages) {
        return ChatScreen.start(ChatScreen.store(chat(messages)));
    }

    /**
     * The name fills both the attachment name and its url. A non-empty extra must begin with a
     * comma, e.g. ,"media":{"duration":"8000"}.
     */
    private static String message(String id, long time, String type, String status, String name, long size, String extra) {
        return String.format("{\"id\":\"%s\",\"chid\":\"c\",\"type\":\"%s\",\"operator\":true,\"status\":\"%s\",\"time\":%d,"
                + "\"attachment\":{\"name\":\"%s\",\"size\":%d,\"url\":\"%s\"}%s}", id, type, status, time, name, size, name, extra);
    }

    /**
     * Returns the resource id that the image view's drawable was created from, read through the
     * Robolectric shadow.
     */
    private static int drawable(ChatScreen screen, int row, String id) {
        return shadowOf(((ImageView) screen.view(row, id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(ChatScreen screen, int row, String id) {
        return screen.view(row, id).getVisibility() == View.VISIBLE;
    }

    /**
     * The 3072-byte file shows as 3.0 KB with a pdf label and a download arrow. A tap saves it in
     * the files directory as the id, an underscore and the name. The second tap then opens it with
     * ACTION_VIEW through the file provider's content URI and the pdf MIME type.
     */
    @Test
    public void sentFileDownloadsFromTheServerThenOpensThroughTheFileProvider() throws Exception {
        Files.write(folder.getRoot().toPath().resolve("report.pdf"), new byte[3072]);
        ChatScreen screen = start(message("f1", 1, "File", "Sent", "report.pdf", 3072, ""));
        assertEquals("[report.pdf, 3.0 KB, pdf]", ChatScreen.texts(screen.view(0, "siq_fileparent")).toString());
        assertEquals(DrawableIds.salesiq_download_arrow, drawable(screen, 0, "siq_att_action_icon"));
        assertFalse(shown(screen, 0, "siq_att_icon_parent"));

        screen.tap(0, "siq_fileparent");
        // The download runs on its own thread, so the test waits until the id leaves the in-flight
        // set, which happens on the main thread.
        screen.await(() -> !AudioDownloadManager.getInstance().isDownloading("f1"));

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "f1_report.pdf");
        assertEquals(3072, file.length());
        assertFalse(shown(screen, 0, "siq_att_download_button"));
        assertTrue(shown(screen, 0, "siq_att_icon_parent"));
        assertEquals(DrawableIds.salesiq_fileicon, drawable(screen, 0, "siq_att_icon"));

        screen.tap(0, "siq_fileparent");
        Intent opened = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("content://" + ChatFragment.FILE_PROVIDER + "/files/f1_report.pdf", opened.getData().toString());
        assertEquals("application/pdf", opened.getType());
    }

    /**
     * Both rows start as downloaded because their media path points at a real 10-byte file; the
     * audio, being newer, is row 0. Stored again with status Failure, and with no media for the
     * file, a reload makes them failed. A tap on the file then starts no activity and both rows
     * offer resend. Tapping resend on each puts both messages back to Sending with a cancel icon.
     */
    @Test
    public void failedFileAndAudioShowResendAndATapQueuesThemAgain() throws Exception {
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a2_v.mp3");
        Files.write(local.toPath(), new byte[10]);
        String media = ",\"media\":{\"path\":\"" + local + "\",\"size\":10,\"duration\":\"4000\"}";
        ChatScreen screen = start(message("f2", 1, "File", "Sent", "a.txt", 10, media), message("a2", 2, "Audio", "Sent", "v.mp3", 10, media));
        assertTrue(shown(screen, 0, "siq_action_parent"));
        assertTrue(shown(screen, 1, "siq_att_icon_parent"));
        // The rows' holders, which showed them downloaded, are drawn again for them failed.
        ChatScreen.store(chat(message("f2", 1, "File", "Failure", "a.txt", 10, ""), message("a2", 2, "Audio", "Failure", "v.mp3", 10, media)));
        screen.fragment().loadMessages("c");
        screen.settle();
        screen.tap(1, "siq_fileparent");
        assertNull(shadowOf(screen.activity).getNextStartedActivity());

        assertEquals(DrawableIds.salesiq_vector_resend, drawable(screen, 1, "siq_att_action_icon"));
        assertTrue(shown(screen, 1, "siq_att_download_button"));
        assertFalse(shown(screen, 1, "siq_att_progressbar"));
        assertEquals(DrawableIds.salesiq_vector_resend, drawable(screen, 0, "siq_audio_cancel_icon"));
        assertTrue(shown(screen, 0, "siq_audio_download_progress_parent"));
        assertFalse(shown(screen, 0, "siq_action_parent"));

        screen.tap(0, "siq_audio_download_progress_parent");
        screen.tap(1, "siq_att_download_button");
        assertEquals(DrawableIds.salesiq_vector_cancel_light, drawable(screen, 0, "siq_audio_cancel_icon"));
        assertEquals(DrawableIds.salesiq_vector_cancel_light, drawable(screen, 1, "siq_att_action_icon"));
        assertEquals("[Sending, Sending]", CursorUtility.getInstance().getMessages("c").stream().map(m -> m.getStatus().name()).collect(Collectors.toList()).toString());
    }

    @Test
    public void fileExtensionIsTheTextAfterTheLastDotOrTheDefault() {
        ChatScreen screen = start(message("f3", 1, "File", "Sent", "x.txt", 1, ""));
        FileAttachmentHolder holder = (FileAttachmentHolder) screen.row(0);
        // Each case is a name and its expected extension. Only the text after the last dot counts;
        // a name with no dot, nothing before the dot or nothing after it, or a null name, falls
        // back to FILE.
        String[][] cases = {{"README", "FILE"}, {".env", "FILE"}, {"notes.", "FILE"}, {"archive.tar.gz", "gz"}, {null, "FILE"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], holder.getFileExtension(screen.activity, c[0]));
        }
    }

    /**
     * Registering an 8000 ms duration for the local file's URI lets the shadow player prepare it.
     * The row goes from download arrow to play to pause, and a user seek to 5000 saves 5000. After
     * the pause, the kept position lies between 5000 and the end, since playing may have moved it
     * on. Reloading the messages must show that same position on the seek bar.
     */
    @Test
    public void audioDownloadsThenPlaysPausesAndKeepsASeek() throws Exception {
        Files.write(folder.getRoot().toPath().resolve("voice.mp3"), new byte[2048]);
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a1_voice.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(local)), new ShadowMediaPlayer.MediaInfo(8000, 0));
        ChatScreen screen = start(message("a1", 2, "Audio", "Sent", "voice.mp3", 2048, ",\"media\":{\"duration\":\"8000\"}"));
        assertEquals(DrawableIds.salesiq_download_arrow, drawable(screen, 0, "siq_audio_action_icon"));

        screen.tap(0, "siq_audio_download_parent");
        screen.await(() -> !AudioDownloadManager.getInstance().isDownloading("a1"));
        assertEquals(2048, local.length());
        assertEquals(DrawableIds.salesiq_vector_play, drawable(screen, 0, "siq_audio_action_icon"));

        screen.tap(0, "siq_audio_download_parent");
        String url = AudioPlayer.getPlayingUrl();
        assertTrue(AudioPlayer.isPlaying(url));
        assertEquals(DrawableIds.salesiq_vector_pause, drawable(screen, 0, "siq_audio_action_icon"));

        SeekBar seekBar = (SeekBar) screen.view(0, "siq_audio_seekbar");
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 5000, true);
        assertEquals(5000, AudioProgressStore.getProgress(url));

        screen.tap(0, "siq_audio_download_parent");
        assertFalse(AudioPlayer.isPlaying(url));
        assertEquals(DrawableIds.salesiq_vector_play, drawable(screen, 0, "siq_audio_action_icon"));
        int kept = AudioProgressStore.getProgress(url);
        assertTrue("paused at " + kept, kept >= 5000 && kept < 8000);
        screen.fragment().loadMessages("c");
        screen.settle();
        assertEquals(kept, ((SeekBar) screen.view(0, "siq_audio_seekbar")).getProgress());
    }

    @Test
    public void durationIsMinutesAndZeroPaddedSeconds() {
        // Milliseconds become minutes and two-digit seconds, with any remainder dropped: 125000 is
        // 2 min 5 s, 59999 is 59 s and 600000 is 10:00.
        assertEquals("2:05", AudioMessageViewHolder.formatDuration("125000"));
        assertEquals("0:59", AudioMessageViewHolder.formatDuration("59999"));
        assertEquals("10:00", AudioMessageViewHolder.formatDuration("600000"));
        assertNull(AudioMessageViewHolder.formatDuration(null));
    }

    /**
     * The older file is row 1 and the audio row 0. Progress for one id moves only that row's bar,
     * and the audio bar stays indeterminate at 0 until its own update gives 70.
     */
    @Test
    public void uploadProgressGoesOnlyToTheRowOfThatFile() {
        ChatScreen screen = start(message("f4", 1, "File", "Uploading", "a.txt", 10, ""),
                message("a4", 2, "Audio", "Uploading", "v.mp3", 10, ",\"media\":{\"duration\":\"4000\"}"));
        CircularProgressView fileBar = (CircularProgressView) screen.view(1, "siq_att_progressbar");
        CircularProgressView audioBar = (CircularProgressView) screen.view(0, "siq_audio_progressbar");

        screen.fragment().messagesAdapter.updateProgress("f4", 40);
        assertEquals(40, fileBar.getProgress());
        assertTrue(audioBar.isIndeterminate());
        assertEquals(0, audioBar.getProgress());

        screen.fragment().messagesAdapter.updateProgress("a4", 70);
        assertEquals(70, audioBar.getProgress());
        assertEquals(40, fileBar.getProgress());
    }
}
