/*
 * Keeps a static list of activities in the order they were pushed. getTopActivity and
 * finishCurrent read only the last entry, and finishAll reads everything after the first. Nothing
 * is synchronized, so all calls are meant to come from the main thread where activity callbacks
 * run.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities: BaseActivity pushes itself when created and removes itself when
 * destroyed, so the last one is the activity on top.
 */
public class ActivityHolder {
    /**
     * An entry stays referenced here until remove is called for it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        // Removes the first equal entry only. Removing an activity that is not in the list does
        // nothing.
        activities.remove(activity);
    }

    /**
     * Null when no activity is alive.
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishCurrent() {
        // finish does not take the activity out of the list; that happens later, when it is
        // destroyed and removes itself.
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes every screen opened over the first one, the main screen the app starts with, which
     * stays (closing or passing login goes back to it).
     */
    public static void finishAll() {
        // The sublist is copied first so that any remove triggered during the loop cannot disturb
        // it. Math.min keeps the start at 0 for an empty list: size 0 gives subList(0,0), and size
        // 3 finishes entries 1 and 2.
        for (Activity activity : new ArrayList<>(activities.subList(Math.min(1, activities.size()), activities.size()))) {
            activity.finish();
        }
    }
}
