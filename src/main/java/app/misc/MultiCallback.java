/*
 * Packs many small callbacks into one class, with the kind given at construction choosing how each
 * interface method behaves. As a StoreFunction it turns store errors into StoreTimeoutException
 * and runs a query for transport contexts that have events. It also reads cursors into counts,
 * ids, flags, context records or one joined byte array. As an insets listener it sets the view's
 * top padding, and as a failure listener it logs update or review failures. The kind is fixed, so
 * an instance only makes sense for the interface its caller registers it with.
 */
package app.misc;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import billing.BillingOutcome;
import billing.PurchaseListener;

import callbacks.ValueCallback;

import contexts.ContextRecord;

import errors.StoreTimeoutException;

import java.util.ArrayList;
import java.util.List;

import priority.PriorityMapper;

import store.EventStore;
import store.StoreFunction;

import tasks.AsyncResult;
import tasks.CompletionListener;
import tasks.FailureListener;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

public final class MultiCallback implements StoreFunction, ValueCallback, CompletionListener, FailureListener, InsetsListener, PurchaseListener {

    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object process(Object input) {
        int kind = this.kind;

        Object ret;
        switch (kind) {
            case 2:
                // Kinds 2 and 3 never return. The input is taken as the cause and wrapped in an
                // exception that must be unchecked, since process declares no checked exceptions.
                Throwable lockError = (Throwable) input;
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", lockError);
            case 3:
                Throwable openError = (Throwable) input;
                throw new StoreTimeoutException("Timed out while trying to open db.", openError);
            case 4:
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The join yields contexts that have at least one event, and distinct removes the
                // duplicates a context with many events would produce. A kind 6 instance then maps
                // the rows to ContextRecord objects.
                ret =
                        EventStore.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras " + "FROM transport_contexts AS t, events AS e " + "WHERE e.context_id = t._id", new String[0]), new MultiCallback(6));
                break;
            case 5:
                Cursor countCursor = (Cursor) input;
                // An empty cursor gives 0 rather than null, so callers always receive a Long.
                ret = countCursor.moveToNext() ? Long.valueOf(countCursor.getLong(0)) : Long.valueOf(0L);
                break;
            case 6:
                Cursor contextCursor = (Cursor) input;
                ArrayList contextList = new ArrayList();

                while (contextCursor.moveToNext()) {
                    ContextRecord.Builder builder = ContextRecord.builder();
                    builder.setBackendName(contextCursor.getString(1));
                    // Columns are read by position to match the SELECT order: 1 is backend name, 2
                    // is priority and 3 is extras.
                    builder.setPriority(PriorityMapper.fromValue(contextCursor.getInt(2)));
                    String encodedExtras = contextCursor.getString(3);
                    byte[] decodedExtras;
                    // A null extras column stays null; otherwise the stored text is Base64-decoded
                    // back into bytes.
                    if (encodedExtras == null) {
                        decodedExtras = null;
                    } else {
                        decodedExtras = Base64.decode(encodedExtras, Base64.DEFAULT);
                    }

                    builder.extras = decodedExtras;
                    contextList.add(builder.build());
                }

                return contextList;
            case 7:
                // True when the cursor has at least one row; the boolean is boxed into the Object
                // result.
                ret = ((Cursor) input).moveToNext();
                break;
            case 8:
                Cursor idCursor = (Cursor) input;
                ret = null;
                // Null means no row was found, which keeps it distinct from a stored id of 0.
                if (idCursor.moveToNext()) {
                    ret = idCursor.getLong(0);
                }
                break;
            case 9:
                Cursor rowCursor = (Cursor) input;
                boolean hasRows = false;
                // Uses the row count instead of moving the cursor, so the cursor position is left
                // as it was.
                if (rowCursor.getCount() > 0) {
                    hasRows = true;
                }

                ret = Boolean.valueOf(hasRows);
                break;
            // Every kind not listed above, including 0 and 1, takes this branch and reads column 0
            // of each row as a blob.
            default:
                Cursor blobCursor = (Cursor) input;
                ArrayList chunks = new ArrayList();

                // Collect every blob first, then join them into one array.
                int totalLength = 0;
                while (blobCursor.moveToNext()) {
                    byte[] chunk = blobCursor.getBlob(0);
                    chunks.add(chunk);
                    totalLength += chunk.length;
                }

                // For example, blobs of 3 and 5 bytes give an 8-byte array, with the second blob
                // copied at offset 3.
                byte[] joined = new byte[totalLength];
                int offset = 0;

                for (int index = 0; index < chunks.size(); index++) {
                    byte[] part = (byte[]) chunks.get(index);
                    System.arraycopy(part, 0, joined, offset, part.length);
                    offset += part.length;
                }

                ret = joined;
        }

        return ret;
    }

    @Override
    public final void onReviewComplete(AsyncResult task) {
        Log.d("In-App Review", "Review complete");
    }

    @Override
    public final void onInfo(BillingOutcome result, List list) {
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        InsetsImpl impl = insets.impl;
        // Kinds 15, 16 and 18 replace all padding with only a top inset of type 1. Every other
        // kind keeps the left, right and bottom padding and sets the top from type 7.
        switch (kind) {
            case 15:
                view.setPadding(0, impl.getInsets(1).top, 0, 0);
                break;
            case 16:
                view.setPadding(0, impl.getInsets(1).top, 0, 0);
                break;
            case 18:
                view.setPadding(0, impl.getInsets(1).top, 0, 0);
                break;
            default:
                view.setPadding(view.getPaddingLeft(), impl.getInsets(7).top, view.getPaddingRight(), view.getPaddingBottom());
        }

        // The insets object is returned as received, after only the view's padding has changed.
        return insets;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Kind 12 logs an update-check failure at debug level. All other kinds log a review launch
        // failure, with its stack trace, at error level.
        switch (kind) {
            case 12:
                Log.d("App Update", "Update check failed: " + exception);
                return;
            default:
                Log.e("In-App Review", "Launch failed", exception);
        }
    }
}
