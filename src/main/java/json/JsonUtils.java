package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The object the JSON describes, or null when the text is null or not valid JSON.
     */
    public static <T> T fromJson(Gson gson, String json, Class<T> type) {
        try {
            return json == null ? null : gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
