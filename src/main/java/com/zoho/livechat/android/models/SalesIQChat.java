package com.zoho.livechat.android.models;

/**
 * One chat as the local store keeps it. Status 1 is waiting in the queue, 2, 5 and 6 are open,
 * 3 is missed, 4 is closed and 7 is a bot chat.
 */
public class SalesIQChat {
    /**
     * The store's key for the chat. ChatFragment matches it against pendingChid and loads messages
     * by it.
     */
    private String chid;
    private String conversationId;
    private String visitorId;
    private String senderId;
    private String title;
    /**
     * Numbered as in the class comment. ChatFragment checks 1 for waiting, and 3 or 4 to lock
     * input.
     */
    private int status;
    private long waitingTime;
    /**
     * Read together with status 1: an attended chat shows no waiting view.
     */
    private boolean attended;

    public SalesIQChat(String chid, String conversationId, String visitorId, String senderId, String title, int status) {
        this.chid = chid;
        this.conversationId = conversationId;
        this.visitorId = visitorId;
        this.senderId = senderId;
        this.title = title;
        this.status = status;
    }

    public String getChid() {
        return chid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * The operator (or bot) on the other side; typing events name it.
     */
    public String getSenderId() {
        return senderId;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Seconds the visitor is told to wait for an operator.
     */
    public long getWaitingTime() {
        return waitingTime;
    }

    public boolean isAttended() {
        return attended;
    }
}
