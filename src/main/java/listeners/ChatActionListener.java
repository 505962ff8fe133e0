package listeners;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.io.File;

/**
 * What the rows hand to the chat screen.
 */
public interface ChatActionListener {
    void onMessageLongClick(Message message);

    void onImageClick(Message message);

    /**
     * Receives a local File, not a URL.
     */
    void onOpenFile(File file);
}
