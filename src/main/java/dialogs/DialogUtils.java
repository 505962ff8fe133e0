/*
 * Hands out a plain AlertDialog builder tied to the given activity, with nothing preset.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static AlertDialog.Builder createBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }
}
