package listeners;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.Hashtable;

/**
 * Receives a card's response: its text, the card type, a value and any structured data.
 */
public interface CardActionListener {
    /**
     * data is a Hashtable, so it cannot hold null keys or values.
     */
    void onCardResponse(String text, Message.Type type, String value, Hashtable<String, Object> data);
}
