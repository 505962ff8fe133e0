/*
 * Sends one visitor's translation consent for a language to the server as a JSON POST, off the
 * main thread, and records the answer locally only when the server accepts it.
 */
package translation;

import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.utils.CommonUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The visitor's answer to the translation consent, for the server.
 */
public class GoogleTranslateConsentUpdate {
    private final String visitorId;
    private final String lang;
    private final boolean consent;

    public GoogleTranslateConsentUpdate(String visitorId, String lang, boolean consent) {
        this.visitorId = visitorId;
        this.lang = lang;
        this.consent = consent;
    }

    /**
     * Posts the answer on a background thread; once the server takes it, the stored consent
     * status follows (1 accepted, 0 declined).
     */
    public void send() {
        new Thread(() -> {
            try {
                // The path puts the app name and the visitor id into the visitor consent endpoint
                // under the server URL.
                HttpURLConnection connection = (HttpURLConnection) new URL(UrlUtil.getServerUrl() + "/visitor/v2/" + CommonUtil.getAppName() + "/visitors/" + visitorId + "/translation_consent").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // Insertion order keeps the JSON as lang then consent, e.g.
                // {"lang":"fr","consent":true}.
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("lang", lang);
                body.put("consent", consent);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(DataModule.getGson().toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                // Any 2xx code counts as accepted. On any other code, or on an exception, the
                // stored status stays as it was and errors are only logged.
                if (connection.getResponseCode() / 100 == 2) {
                    LiveChatUtil.setTranslateConsentStatus(consent ? 1 : 0);
                }
                connection.disconnect();
            } catch (Exception e) {
                LiveChatUtil.logError(e);
            }
        }).start();
    }
}
