package com.zoho.livechat.android;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.CommonUtil;
import com.zoho.livechat.android.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * The start: puts the chat and messages of the JSON file named by -Dchat.json into the app's
 * store, starts ChatActivity for that chid and prints what the screen shows, then runs the file's
 * "steps" one by one, printing the screen after each. Run it with
 * mvn -q test -Dtest=StartChatScreen -Dchat.json=FILE (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StartChatScreen {
    @Test
    public void run() throws IOException {
        JsonObject json;
        // Without -Dchat.json the file name is null and opening it fails.
        try (Reader reader = new FileReader(System.getProperty("chat.json"))) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ChatScreen screen = ChatScreen.start(ChatScreen.store(json));
        // The device stand-in plays an audio only once told its length: each audio's downloaded file.
        for (Message message : new Gson().fromJson(json.has("messages") ? json.get("messages") : new JsonArray(), Message[].class)) {
            if (message.getType() == Message.Type.Audio && message.getAttachment() != null) {
                File file = new File(screen.activity.getFilesDir(), ImageUtils.INSTANCE.getFileName(message.getAttachment().getName(), CommonUtil.getDownloadPrefix(message.getId())));
                // Uses the message's media duration as a whole number, or 1000 when there is none.
                // MediaInfo's 0 is the preparation delay.
                int duration = message.getMedia() != null && message.getMedia().getDuration() != null ? Integer.parseInt(CommonUtil.toWholeNumber(message.getMedia().getDuration())) : 1000;
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen.activity, Uri.fromFile(file)), new ShadowMediaPlayer.MediaInfo(duration, 0));
            }
        }
        System.out.println("== started\n" + screen.describe());
        if (json.has("steps")) {
            for (JsonElement step : json.getAsJsonArray("steps")) {
                run(screen, step.getAsString());
                // The screen is printed after each step, labelled with the step text.
                System.out.println("== " + step.getAsString() + "\n" + screen.describe());
            }
        }
    }

    /**
     * One step: "broadcast name=value ...", "tap [row] viewId", "type row viewId text",
     * "longpress row viewId", "menu viewId", "button positive|negative" (of the dialog showing),
     * "date yyyy mm dd" (in the date picker showing), "wait ms".
     */
    private static void run(ChatScreen screen, String step) {
        // Words are split on single spaces; a double space yields an empty word.
        String[] words = step.split(" ");
        // A numeric second word counts as a row only when a third word follows, so "tap 3" takes
        // "3" as the view id.
        boolean inRow = words.length > 2 && words[1].matches("\\d+");
        int row = inRow ? Integer.parseInt(words[1]) : -1;
        // id is null for one-word steps.
        String id = words.length > 1 ? words[inRow ? 2 : 1] : null;
        switch (words[0]) {
            case "broadcast":
                // Every word after "broadcast" must be name=value; a word without '=' has no
                // pair[1]. For example, "broadcast message=refreshchat sentmail=true" gives
                // {"message", "refreshchat", "sentmail", true}.
                Object[] extras = new Object[(words.length - 1) * 2];
                for (int i = 1; i < words.length; i++) {
                    String[] pair = words[i].split("=", 2);
                    extras[2 * i - 2] = pair[0];
                    extras[2 * i - 1] = pair[1].equals("true") || pair[1].equals("false") ? (Object) Boolean.valueOf(pair[1]) : pair[1];
                }
                screen.broadcast(extras);
                break;
            case "tap":
                screen.tap(row, id);
                break;
            case "longpress":
                screen.view(row, id).performLongClick();
                screen.settle();
                break;
            case "type":
                // The text is everything after the id and one space, with inner spaces kept.
                screen.type(row, id, step.substring(step.indexOf(id) + id.length() + 1));
                break;
            case "menu":
                org.robolectric.Shadows.shadowOf(screen.activity).clickMenuItem(ChatScreen.idOf(id));
                screen.settle();
                break;
            case "button":
                // Any word other than "positive" presses the negative button.
                screen.pressDialogButton(id.equals("positive") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
                break;
            case "date":
                // The date words start at words[1]; the month runs 1 to 12.
                screen.pickDate(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                break;
            case "wait":
                screen.advance(Long.parseLong(words[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }
}
