/*
 * Ties a TextView to a popup list of albums. setCursor feeds the albums, and a click on the anchor
 * opens the popup. Choosing a row updates the anchor's text, closes the popup and tells the
 * listener; the adapter's cursor is the only album state.
 */
package app.media.picker.internal.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import app.media.picker.internal.entity.MediaEntry;

/**
 * The album chooser: a TextView anchor showing the current album; a click on it opens {@link #listPopup} with
 * the albums of a cursor (one {@link MediaEntry} a row); a click on an album shows it on the anchor and is
 * passed on to the listener.
 */
public class MediaSelector {
    public final ListPopupWindow listPopup;
    private final TextView anchor;
    private final CursorAdapter adapter;
    private AdapterView.OnItemClickListener listener;

    public MediaSelector(Context context, TextView anchor) {
        this.anchor = anchor;
        adapter = new CursorAdapter(context, null, 0) {
            @Override
            public View newView(Context ctx, Cursor cursor, ViewGroup parent) {
                TextView row = new TextView(ctx);
                // 12 dp turned into pixels for the screen; at density 3.0 that is 36, and the cast
                // drops any fraction.
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, ctx.getResources().getDisplayMetrics());
                row.setPadding(pad, pad, pad, pad);
                return row;
            }

            @Override
            public void bindView(View view, Context ctx, Cursor cursor) {
                MediaEntry entry = MediaEntry.fromCursor(cursor);
                ((TextView) view).setText(entry.name + " (" + entry.count + ")");
            }
        };
        listPopup = new ListPopupWindow(context);
        listPopup.setModal(true);
        listPopup.setAnchorView(anchor);
        listPopup.setAdapter(adapter);
        listPopup.setOnItemClickListener((parent, view, position, id) -> {
            // The anchor is updated before the popup closes and before the listener runs, so the
            // listener already sees the new title.
            select(context, position);
            listPopup.dismiss();
            if (listener != null) listener.onItemClick(parent, view, position, id);
        });
        anchor.setOnClickListener(v -> {
            // With no cursor, or an empty one, the click does nothing.
            if (adapter.getCount() > 0) listPopup.show();
        });
    }

    /** The albums to choose from (the cursor's columns are {@link MediaEntry#COLUMNS}). */
    public void setCursor(Cursor albums) {
        // swapCursor hands back the old cursor without closing it, and it is dropped here, so
        // closing it stays with the caller.
        adapter.swapCursor(albums);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the album at the position on the anchor. */
    public void select(Context context, int position) {
        listPopup.setSelection(position);
        Cursor albums = adapter.getCursor();
        // An out-of-range position leaves the anchor's text as it was.
        if (albums == null || !albums.moveToPosition(position)) return;
        anchor.setText(MediaEntry.fromCursor(albums).name);
    }
}
