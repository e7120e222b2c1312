/*
 * Describes one album row of the picker and reads it from a cursor laid out as COLUMNS; the "All"
 * entry is told apart only by its id.
 */
package app.media.picker.internal.entity;

import android.database.Cursor;
import android.net.Uri;

/**
 * One album of the picker: a media-store bucket, or the synthetic "All" album (id "-1") holding every medium.
 */
public class MediaEntry {
    public static final String ALL_MEDIA_ID = "-1";
    /** The columns of the album cursor that MatisseActivity builds; "_id" is the row index (for CursorAdapter). */
    public static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "uri", "count"};

    public final String id;
    public final String name;
    /** The album's newest medium, or null when it is empty. */
    public final Uri coverUri;
    /**
     * Not final, unlike the other fields, so the count can change after the entry is built.
     */
    public int count;

    public MediaEntry(String id, String name, Uri coverUri, int count) {
        this.id = id;
        this.name = name;
        this.coverUri = coverUri;
        this.count = count;
    }

    /** Reads the album at the cursor's current row. */
    public static MediaEntry fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks a column; a
        // null uri gives a null cover instead of a parse error.
        String cover = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        return new MediaEntry(cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cover == null ? null : Uri.parse(cover),
                cursor.getInt(cursor.getColumnIndexOrThrow("count")));
    }

    public boolean isAllMedia() {
        // Compared from the constant's side, so a null id gives false.
        return ALL_MEDIA_ID.equals(id);
    }
}
