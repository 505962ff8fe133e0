package com.zoho.livechat.android.modules.messages.domain.entities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

/**
 * One chat message. The store keeps it as JSON, so every field is plain data.
 */
public class Message {
    /**
     * Gson writes enums by constant name. Renaming or removing a constant means stored messages
     * with the old name no longer map to it.
     */
    public enum Type {
        Text, Typing, File, Audio, WidgetArticles, WidgetDropDown, WidgetInputUrl, WidgetInputTelephone,
        WidgetInputPassword, WidgetCalendar, WidgetLikeRating
    }

    /**
     * Stored by name, as Type is. BaseCardHolder.onActionClick moves Failure to Sending on retry,
     * and Sending or Uploading to Failure on cancel.
     */
    public enum Status {
        Sending, Uploading, Sent, Failure
    }

    private String id;
    private String chid;
    private Type type;
    private boolean operator;
    private String text;
    private Status status;
    /**
     * Boxed and left null by the constructor; unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean read;
    /**
     * Epoch milliseconds, as System.currentTimeMillis gives them.
     */
    private long time;
    private boolean active;
    private String comment;
    private Meta meta;
    private Attachment attachment;
    private MediaInfo media;
    private String value;
    /**
     * A Hashtable, so it cannot hold null keys or values.
     */
    private Hashtable<String, Object> data;

    /**
     * Fields not taken here (read, meta, attachment, media, comment, value, data) start null and
     * active starts false. They are filled when a message is read back from its JSON.
     */
    public Message(String id, String chid, Type type, boolean operator, String text, Status status, long time) {
        this.id = id;
        this.chid = chid;
        this.type = type;
        this.operator = operator;
        this.text = text;
        this.status = status;
        this.time = time;
    }

    /**
     * The message id; a file message's download is tracked under it.
     */
    public String getId() {
        return id;
    }

    public String getChid() {
        return chid;
    }

    public Type getType() {
        return type;
    }

    public boolean isOperator() {
        return operator;
    }

    /**
     * The message text.
     */
    public String getText() {
        return text;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Whether the other side has read the message.
     */
    public Boolean isRead() {
        return read;
    }

    public long getTime() {
        return time;
    }

    /**
     * The time of day the message was sent, as the rows show it.
     */
    public String getFormattedTime() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. It uses a 12-hour
        // clock in the default zone and locale: 14:05 shows as "02:05 PM" in English.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Whether the message still takes a response, as the last card of an open chat does.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * The comment sent with a file or an audio message, or null.
     */
    public String getComment() {
        return comment;
    }

    public Meta getMeta() {
        return meta;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public void setMedia(MediaInfo media) {
        this.media = media;
    }

    /**
     * The value and data a card response carries beside its text.
     */
    public void setResponse(String value, Hashtable<String, Object> data) {
        this.value = value;
        this.data = data;
    }

    public String getValue() {
        return value;
    }

    public Hashtable<String, Object> getData() {
        return data;
    }

    /**
     * What a card or a flagged message carries beside its text.
     */
    public static class Meta {
        /**
         * Stored by name like Type, so the constants are kept exactly as spelled.
         */
        public enum MetaType {
            ContentModerationWaring, ContentModerationClose, ContentModerationBlock
        }

        private MetaType type;
        private Card card;
        private InputCard inputCard;

        public MetaType getType() {
            return type;
        }

        public Card getCard() {
            return card;
        }

        public InputCard getInputCard() {
            return inputCard;
        }

        public static class Card {
            /**
             * A URL string; onImageClick opens it with ACTION_VIEW.
             */
            public String image;
        }

        /**
         * The input a card asks for: its button label and, for a calendar card, the shown values.
         */
        public static class InputCard {
            public String label;
            public String doneText;
            public String fromDate;
            public String fromTime;
            public String toDate;
            public String toTime;
            public String timeZone;
        }
    }

    /**
     * The attachment of a file or audio message.
     */
    public static class Attachment {
        private String name;
        private long size;
        private String url;

        public Attachment(String name, long size, String url) {
            this.name = name;
            this.size = size;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The local copy of an attachment: its path, size and, for audio, its duration in ms.
     */
    public static class MediaInfo {
        private String path;
        private long size;
        /**
         * Milliseconds as a decimal string.
         */
        private String duration;

        public MediaInfo(String path, long size, String duration) {
            this.path = path;
            this.size = size;
            this.duration = duration;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getDuration() {
            return duration;
        }

        /**
         * The duration as m:ss.
         */
        public String getFormattedDuration() {
            // Null gives 0:00. Any other non-numeric string, empty included, throws
            // NumberFormatException. "125000" is 125 s, shown as 2:05; "3600000" shows as 60:00,
            // since minutes are not split into hours.
            long seconds = duration == null ? 0 : Long.parseLong(duration) / 1000;
            return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
        }
    }

    public static class Dropdown {
        public static class Option {
        }
    }
}
