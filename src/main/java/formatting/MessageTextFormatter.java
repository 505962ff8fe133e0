package formatting;

import android.text.TextUtils;

/**
 * Turns a message's plain text into the HTML the rows render: special characters escaped and line
 * breaks kept.
 */
public final class MessageTextFormatter {
    private MessageTextFormatter() {
    }

    public static String format(String text) {
        // Escapes before adding <br>, so the inserted tags are not escaped themselves; null stays
        // null.
        return text == null ? null : TextUtils.htmlEncode(text).replace("\n", "<br>");
    }
}
