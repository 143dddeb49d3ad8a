// Stand-in for the transport library's event store.
package store;

import android.database.Cursor;


public class EventStore {

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.process(cursor);
        } finally {
            cursor.close();
        }
    }
}
