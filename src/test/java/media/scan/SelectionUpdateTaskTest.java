/*
 * Drives the picker activity against a content provider registered under the authority "media",
 * which answers every query with the three FILES rows. setUp registers that provider and
 * configures Matisse with an image engine whose loadThumbnail only records the Uri it gets, so the
 * recorded list stands for what the grid shows. gridMedia binds every grid cell by hand to fill
 * that list. The test runs the main looper so posted work finishes, checks the album label and
 * grid, picks an album through the popup, then saves state and builds a new activity from it. The
 * restored picker is checked twice: once before the main looper runs and once after, when the
 * posted work has run.
 */
package media.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker's album list: two image buckets give All + 2 albums; an album chosen in the popup is restored by the
 * posted SelectionUpdateTask when the picker is re-created, and the grid then shows only that album's media.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionUpdateTaskTest {
    /** The media store's files: _id, MIME type, bucket id, bucket name (newest first). */
    private static final Object[][] FILES = {
            {3L, "image/jpeg", "200", "Screenshots"},
            {2L, "image/jpeg", "100", "Camera"},
            {1L, "image/png", "100", "Camera"},
    };

    /** Answers the picker's query of the media store with FILES, in the columns asked for. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every column the provider can serve, in the order of a FILES row; a projection
            // name's index here picks its value from that row. A column missing from this list
            // gives indexOf -1 and an ArrayIndexOutOfBoundsException.
            List<String> all = Arrays.asList("_id", "mime_type", "bucket_id", "bucket_display_name");
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection, selection args and sort order are ignored: every query gets all three
            // rows, in FILES order.
            for (Object[] file : FILES) {
                Object[] row = new Object[projection.length];
                // For the projection {"_id", "bucket_id"}, the first file gives the row {3L,
                // "200"}: index 0 gives 3L and index 2 gives "200".
                for (int i = 0; i < projection.length; i++) row[i] = file[all.indexOf(projection[i])];
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The thumbnails the grid asks for. */
    private final List<Uri> thumbnails = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        // The Activity passed here is only built, never created. Matisse is told to offer images
        // only and to load thumbnails through the recording engine below.
        Matisse.from(Robolectric.buildActivity(Activity.class).get())
                .choose(MimeType.ofImage())
                .imageEngine(new ImageEngine() {
                    @Override
                    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView view, Uri uri) {
                        // Nothing is drawn: each bound cell adds the Uri of its media, in bind
                        // order, and gridMedia reads the list back.
                        thumbnails.add(uri);
                    }

                    @Override
                    public void loadImage(Context context, int resizeX, int resizeY, ImageView view, Uri uri) {
                    }
                });
    }

    /** Binds every cell of the picker's grid and returns the media Uris shown. */
    private List<Uri> gridMedia(MatisseActivity activity) {
        // The grid must be the first RecyclerView in a depth-first walk of the decor view; a null
        // here would throw on getAdapter.
        RecyclerView grid = findGrid(activity.getWindow().getDecorView());
        RecyclerView.Adapter adapter = grid.getAdapter();
        // Earlier records, including thumbnails the activity loaded by itself, are dropped so that
        // the result holds only this pass's binds.
        thumbnails.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding by hand makes every item bind whatever the screen size. Each cell gets a
            // fresh holder of the type the adapter reports for it.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
        }
        // A copy, so that the clear in a later call does not empty a list the test is still
        // comparing.
        return new ArrayList<>(thumbnails);
    }

    private static RecyclerView findGrid(View view) {
        // Depth-first, children in order; null when the tree holds no RecyclerView.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String shownAlbum(MatisseActivity activity) {
        // The album label is the text of the TextView that the album popup is anchored to.
        return ((TextView) MatisseActivity.getSelector(activity).listPopup.getAnchorView()).getText().toString();
    }

    private static Uri image(long id) {
        return Uri.parse("content://media/external/images/media/" + id);
    }

    @Test
    public void restoresTheChosenAlbumAndShowsOnlyItsMedia() {
        ActivityController<MatisseActivity> first = Robolectric.buildActivity(MatisseActivity.class).setup();
        // Runs everything posted to the main looper before the first checks are made.
        shadowOf(Looper.getMainLooper()).idle();
        MatisseActivity picker = first.get();
        // All is the starting album, and its grid lists all three files in the provider's order.
        assertEquals("All", shownAlbum(picker));
        assertEquals(Arrays.asList(image(3), image(2), image(1)), gridMedia(picker));

        // The user opens the album list (All, Screenshots, Camera) and picks Camera.
        TextView anchor = (TextView) MatisseActivity.getSelector(picker).listPopup.getAnchorView();
        anchor.performClick();
        // Two distinct bucket ids in FILES (200 and 100) plus All.
        assertEquals(3, MatisseActivity.getSelector(picker).listPopup.getListView().getCount());
        // Position 2 is Camera, bucket 100, which holds files 2 and 1.
        MatisseActivity.getSelector(picker).listPopup.performItemClick(2);
        // This is the index that the re-created picker must report, even before its looper runs.
        assertEquals(2, MatisseActivity.getCollectionState(picker).currentPosition);
        assertEquals("Camera", shownAlbum(picker));
        assertEquals(Arrays.asList(image(2), image(1)), gridMedia(picker));

        // Re-created from its saved state, the picker reloads the albums and the posted task restores Camera.
        Bundle state = new Bundle();
        // Fills the bundle that the second activity is created from.
        first.saveInstanceState(state);
        // Only create runs, not setup, so the activity is not started or resumed and nothing it
        // posted has run yet.
        MatisseActivity restored = Robolectric.buildActivity(MatisseActivity.class).create(state).get();
        // The position is back at once, but the label and grid follow it only after the main
        // looper runs: until then the label reads Photos and the grid has no items.
        assertEquals(2, MatisseActivity.getCollectionState(restored).currentPosition);
        assertEquals("Photos", shownAlbum(restored));
        assertEquals(0, gridMedia(restored).size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera", shownAlbum(restored));
        // The same two files as before saving, so the restored grid is limited to Camera again.
        assertEquals(Arrays.asList(image(2), image(1)), gridMedia(restored));
    }
}
