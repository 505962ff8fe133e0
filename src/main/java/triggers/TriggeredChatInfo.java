package triggers;

/**
 * A triggered chat the screen waits for: the bot that starts it.
 */
public class TriggeredChatInfo {
    public final String botId;
    public final String botName;
    /**
     * All fields are final; a different trigger needs a new instance.
     */
    public final boolean isIntelligentTrigger;

    public TriggeredChatInfo(String botId, String botName, boolean isIntelligentTrigger) {
        this.botId = botId;
        this.botName = botName;
        this.isIntelligentTrigger = isIntelligentTrigger;
    }
}
