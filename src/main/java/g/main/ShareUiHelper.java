/*
 * Shows short toasts whose custom view is a TextView with an optional left icon, built from a
 * string resource or a plain message.
 */
package g.main;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class ShareUiHelper {

    private ShareUiHelper() {
    }

    /**
     * A toast with the icon beside the text.
     */
    public static void showToast(ShareContent shareContent, Context context, int iconId, int textId) {
        show(context, context.getString(textId), iconId);
    }

    public static void showMessage(String message) {
        Application application = ShareSdk.getApplication();
        // Uses the application context and does nothing before ShareSdk.attach or init has stored
        // one.
        if (application != null) {
            show(application, message, 0);
        }
    }

    private static void show(Context context, String text, int iconId) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xDD333333);
        view.setPadding(24, 16, 24, 16);
        view.setCompoundDrawablePadding(16);
        // An iconId of 0 sets no drawable, which is how showMessage shows text alone.
        view.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
