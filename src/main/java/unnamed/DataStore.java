/*
 * A lazily created singleton over one private SharedPreferences file. Writes use apply(), so a
 * call returns before the data reaches disk. The type of the value, or of the default, chooses
 * which SharedPreferences method runs. Objects round-trip through Gson: put(Object) stores the
 * JSON under the class's name, and get(Class) and remove(Class) use that same name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value store kept across starts, in the SharedPreferences of the application context.
 * Plain values (String, Boolean, Integer) are stored as themselves; an object put without a key
 * is stored as JSON under its class name and read back with get(Class).
 */
public class DataStore {

    private static final String PREFS_NAME = "data_store";
    private static DataStore instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private DataStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DataStore getInstance() {
        // Created on first use from the application context, so no activity is held.
        if (instance == null) {
            instance = new DataStore(AppContext.getContext());
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A value that is not a Boolean or an Integer is cast to String, so other types such
            // as Long throw ClassCastException here.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public void put(Object value) {
        // The key is the class's full name; for example, an object of class a.b.User is stored
        // under "a.b.User". A second put of the same class overwrites the first.
        put(value.getClass().getName(), gson.toJson(value));
    }

    /**
     * Reads the value of the type of defaultValue, or defaultValue when the key is not stored.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        // A String default, or a null one, reads a string. A key stored as another type throws
        // ClassCastException.
        return prefs.getString(key, (String) defaultValue);
    }

    /**
     * Reads the value stored under key as the given type, or null when the key is not stored.
     */
    public <T> T get(String key, Class<T> type) {
        if (type == String.class) {
            // Strings are returned as stored, since they were written without JSON.
            return type.cast(prefs.getString(key, null));
        }
        // A missing key gives null here, because Gson parses a null string to null.
        return gson.fromJson(prefs.getString(key, null), type);
    }

    public <T> T get(Class<T> type) {
        return get(type.getName(), type);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void remove(Class<?> type) {
        remove(type.getName());
    }
}
