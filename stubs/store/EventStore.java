// Stand-in for the transport library's event store.
package store;

import android.database.Cursor;

import defaults.StoreDefaults;

public class EventStore {
    public static final StoreDefaults DEFAULTS = new StoreDefaults();

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.process(cursor);
        } finally {
            cursor.close();
        }
    }
}
