/*
 * Starts the app-wide services in a fixed order. AppContext comes first, since later code reads
 * the Context. The route tables are registered before ARouter.init, then push and IM start, and
 * last a stored user's IM login is renewed.
 */
package unnamed;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * The application: sets the app Context, the router, push and IM; a stored user's IM login is
 * renewed at start.
 */
public class App extends Application {
    /** The route tables: the app's, made by the annotation processor, and the router's own. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        // Runs before ARouter.init, so the router finds the tables already registered when it
        // initialises.
        registerRoutes();
        ARouter.init(this);
        JPushInterface.init(this);
        JMessageClient.init(this);
        // Placed after JMessageClient.init so the IM client is set up before loginImClient is
        // called.
        if (UserSession.isLoggedIn()) {
            UserSession.loginImClient(UserSession.getCurrentUser());
        }
    }

    /**
     * The host can't scan the app's dex files for route tables, so they are handed to the router
     * by name, as its build-time register plugin does.
     */
    private void registerRoutes() {
        try {
            // register is not public, hence getDeclaredMethod and setAccessible. It is static, so
            // invoke gets a null target.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or changed method stops app start with an IllegalStateException instead of
            // leaving routing without its tables.
            throw new IllegalStateException(e);
        }
    }
}
