/*
 * Static holder for the Application, set once by init. getContext returns null until then, and
 * ApiClient reads it to resolve the base URL.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application Context, for code that has no Context of its own. The Application sets it at
 * start with init, before any screen runs.
 */
public class AppContext {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }
}
