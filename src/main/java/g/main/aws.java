package g.main;

import android.app.Activity;
import android.content.Context;

/**
 * Runtime permissions.
 */
public interface aws {

    boolean I(Context context, String permission);

    void a(Activity activity, String[] permissions, axe content, awh callback);
}
