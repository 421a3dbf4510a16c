/*
 * Turns cursor rows into model objects: a subclass maps the current row, and readAll steps the
 * cursor forward, collecting one result per row.
 */
package app.data.util;

import android.database.Cursor;

import com.etsy.android.lib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class CursorMapper<T> {
    public abstract T readRow(Cursor cursor);

    public static <T extends BaseModel> List<T> readAll(Cursor cursor, CursorMapper<T> mapper) {
        // A null cursor gives an empty list, never null.
        if (cursor == null) {
            return new ArrayList(0);
        }
        List<T> response = new ArrayList(cursor.getCount());
        // moveToNext starts from the cursor's current position, so a cursor already moved past
        // some rows yields only the rest.
        while (cursor.moveToNext()) {
            response.add(mapper.readRow(cursor));
        }
        return response;
    }
}
