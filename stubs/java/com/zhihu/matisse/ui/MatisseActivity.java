// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, JCenter only, not served by Maven Central):
// com.zhihu.matisse.ui.MatisseActivity, a plain picker: a grid of the device's images and/or videos (MediaStore,
// as SelectionSpec asks), an optional camera cell, and Apply, which returns the chosen content Uris as an
// ArrayList<Uri> in the extra "extra_result_selection". As in the app's modified copy, the title is an album
// chooser (All, then one album per media-store bucket) whose selection is restored by media.scan.SelectionUpdateTask,
// and a photo taken with the camera cell is handed to the media scanner.
package com.zhihu.matisse.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import app.media.picker.internal.entity.MediaEntry;
import app.media.picker.internal.ui.widget.MediaSelector;
import app.media.picker.internal.utils.SingleMediaScanner;
import core.media.picker.internal.entity.PickerOptions;
import media.scan.SelectionUpdateTask;
import media.scan.SingleMediaScanListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final String STATE_SELECTION = "state_selection";
    private static final String STATE_CAPTURE_URI = "state_capture_uri";
    private static final String STATE_CAPTURE_PATH = "state_capture_path";
    private static final String STATE_CURRENT_ALBUM = "state_current_album";
    private static final int REQUEST_CODE_CAPTURE = 24;

    /** The album selection kept across re-creation: the position of the chosen album in the album cursor. */
    public static final class CollectionState {
        public int currentPosition;
    }

    private SelectionSpec mSpec;
    /** All media read, newest first, with their MIME types and bucket ids. */
    private final List<Uri> mAllItems = new ArrayList<>();
    private final List<String> mAllMimes = new ArrayList<>();
    private final List<String> mAllBuckets = new ArrayList<>();
    /** The media of the shown album. */
    private final List<Uri> mItems = new ArrayList<>();
    private final List<String> mItemMimes = new ArrayList<>();
    private ArrayList<Uri> mSelected = new ArrayList<>();
    private final CollectionState mCollectionState = new CollectionState();
    private MediaSelector mSelector;
    /** The albums (MediaEntry.COLUMNS): All first, then one row a bucket. */
    private Cursor mAlbums;
    private MediaEntry mShownEntry;
    private Uri mCaptureUri;
    private String mCapturePath;
    private Button mApplyButton;
    private TextView mEmptyView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        // A theme of 0, or one that is not an AppCompat theme, is skipped, unlike Matisse's
        // activity, which always applies the spec's theme before super.onCreate.
        if (mSpec.themeId != 0 && isAppCompatTheme(mSpec.themeId)) setTheme(mSpec.themeId);
        super.onCreate(savedInstanceState);
        if (mSpec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) setRequestedOrientation(mSpec.orientation);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        if (savedInstanceState != null) {
            ArrayList<Uri> saved = savedInstanceState.getParcelableArrayList(STATE_SELECTION);
            if (saved != null) mSelected = saved;
            mCaptureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
            mCapturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            mCollectionState.currentPosition = savedInstanceState.getInt(STATE_CURRENT_ALBUM);
        }
        PickerOptions.Holder.INSTANCE.addExtraItem = offersCapture();
        setContentView(buildLayout());
        loadMedia();
        updateApplyButton();
    }

    /** The theme id is used only if it resolves to a style AppCompat accepts (one defining windowActionBar). */
    private boolean isAppCompatTheme(int themeId) {
        int attr = getResources().getIdentifier("windowActionBar", "attr", getPackageName());
        if (attr == 0) return false;
        try {
            Resources.Theme theme = getResources().newTheme();
            theme.applyStyle(themeId, true);
            return theme.resolveAttribute(attr, new TypedValue(), true);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private View buildLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(8), 0, dp(8), 0);
        Button cancel = new Button(this, null, android.R.attr.borderlessButtonStyle);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(mSpec.onlyShowVideos() ? "Videos" : mSpec.onlyShowImages() ? "Photos" : "Photos and videos");
        mSelector = new MediaSelector(this, title);
        mSelector.setOnItemClickListener((parent, view, position, id) -> onAlbumClicked(position));
        mApplyButton = new Button(this, null, android.R.attr.borderlessButtonStyle);
        mApplyButton.setOnClickListener(v -> finishWithResult(mSelected));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mApplyButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));

        RecyclerView grid = new RecyclerView(this);
        int spanCount = Math.max(1, mSpec.spanCount);
        grid.setLayoutManager(new GridLayoutManager(this, spanCount));
        mAdapter = new MediaAdapter(getResources().getDisplayMetrics().widthPixels / spanCount);
        grid.setAdapter(mAdapter);
        FrameLayout content = new FrameLayout(this);
        content.addView(grid);
        mEmptyView = new TextView(this);
        mEmptyView.setText("No media yet");
        mEmptyView.setVisibility(View.GONE);
        content.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * Reads the media the spec's MIME types allow from MediaStore, newest first, with their buckets; puts the albums
     * in the selector and posts the task that restores the selected album (which then fills the grid).
     */
    private void loadMedia() {
        // Runs as one synchronous query while onCreate runs; Matisse's activity loads albums and
        // their media through LoaderManager cursor loaders instead.
        boolean images = false, videos = false;
        List<String> mimes = new ArrayList<>();
        for (MimeType type : mSpec.mimeTypeSet) {
            mimes.add(type.toString());
            images |= MimeType.isImage(type.toString());
            videos |= MimeType.isVideo(type.toString());
        }
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?,?) AND "
                + MediaStore.MediaColumns.SIZE + ">0";
        String[] selectionArgs = {String.valueOf(images ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : -1),
                String.valueOf(videos ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : -1)};
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
        LinkedHashMap<String, String> bucketNames = new LinkedHashMap<>();
        mAllItems.clear();
        mAllMimes.clear();
        mAllBuckets.clear();
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String mime = cursor.getString(1);
                if (mime == null || !mimes.contains(mime)) continue;
                Uri base = MimeType.isVideo(mime) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String bucket = cursor.getString(2);
                mAllItems.add(ContentUris.withAppendedId(base, id));
                mAllMimes.add(mime);
                mAllBuckets.add(bucket);
                if (bucket != null && !bucketNames.containsKey(bucket)) {
                    bucketNames.put(bucket, cursor.getString(3) != null ? cursor.getString(3) : bucket);
                }
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "Cannot read media: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        MatrixCursor albums = new MatrixCursor(MediaEntry.COLUMNS);
        albums.addRow(new Object[]{0, MediaEntry.ALL_MEDIA_ID, "All", mAllItems.isEmpty() ? null
                : mAllItems.get(0).toString(), mAllItems.size()});
        for (String bucket : bucketNames.keySet()) {
            int index = mAllBuckets.indexOf(bucket);
            int count = 0;
            for (String b : mAllBuckets) if (bucket.equals(b)) count++;
            albums.addRow(new Object[]{albums.getCount(), bucket, bucketNames.get(bucket),
                    mAllItems.get(index).toString(), count});
        }
        if (mCollectionState.currentPosition >= albums.getCount()) mCollectionState.currentPosition = 0;
        mAlbums = albums;
        mSelector.setCursor(albums);
        new Handler(Looper.getMainLooper()).post(new SelectionUpdateTask(this, albums));
    }

    private void onAlbumClicked(int position) {
        mCollectionState.currentPosition = position;
        mAlbums.moveToPosition(position);
        MediaEntry entry = MediaEntry.fromCursor(mAlbums);
        if (entry.isAllMedia() && PickerOptions.Holder.INSTANCE.addExtraItem) entry.count += 1;
        showEntry(entry);
    }

    /** Fills the grid with the album's media (All: every medium). */
    private void showEntry(MediaEntry entry) {
        mShownEntry = entry;
        mItems.clear();
        mItemMimes.clear();
        for (int i = 0; i < mAllItems.size(); i++) {
            if (entry.isAllMedia() || entry.id.equals(mAllBuckets.get(i))) {
                mItems.add(mAllItems.get(i));
                mItemMimes.add(mAllMimes.get(i));
            }
        }
        mEmptyView.setVisibility(entry.count == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    public static CollectionState getCollectionState(MatisseActivity activity) {
        return activity.mCollectionState;
    }

    public static MediaSelector getSelector(MatisseActivity activity) {
        return activity.mSelector;
    }

    public static void onEntrySelected(MatisseActivity activity, MediaEntry entry) {
        activity.showEntry(entry);
    }

    /** The picker offers a camera cell (in the All album). */
    private boolean offersCapture() {
        // A missing CaptureStrategy just hides the camera cell here; Matisse's activity throws a
        // RuntimeException when capture is on without one.
        return mSpec.capture && mSpec.captureStrategy != null && !mSpec.onlyShowVideos();
    }

    private boolean hasCaptureCell() {
        return offersCapture() && mShownEntry != null && mShownEntry.isAllMedia();
    }

    /**
     * Ignores mediaTypeExclusive: when that flag is set, Matisse refuses an item whose media type,
     * image or video, conflicts with the current selection and shows an error instead.
     */
    private void toggle(Uri uri) {
        if (mSelected.remove(uri)) {
            // deselected
        } else if (mSelected.size() < mSpec.maxSelectable) {
            mSelected.add(uri);
        } else if (mSpec.maxSelectable == 1) {
            mSelected.clear();
            mSelected.add(uri);
        } else {
            Toast.makeText(this, String.format(Locale.ROOT, "You can only select up to %d media files",
                    mSpec.maxSelectable), Toast.LENGTH_SHORT).show();
            return;
        }
        mAdapter.notifyDataSetChanged();
        updateApplyButton();
    }

    private void updateApplyButton() {
        String label = getString(android.R.string.ok);
        mApplyButton.setText(mSelected.isEmpty() ? label : label + " (" + mSelected.size() + ")");
        mApplyButton.setEnabled(!mSelected.isEmpty());
    }

    private void finishWithResult(ArrayList<Uri> uris) {
        Intent result = new Intent();
        // Only the Uris are returned; Matisse's activity also puts the file paths under
        // "extra_result_selection_path", which Matisse.obtainPathResult reads.
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(uris));
        setResult(RESULT_OK, result);
        finish();
    }

    /** Takes a photo with the camera app into a file shared through the CaptureStrategy's FileProvider. */
    @SuppressWarnings("deprecation")
    private void capture() {
        try {
            File dir = mSpec.captureStrategy.isPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()) + ".jpg";
            File file = new File(dir, name);
            mCaptureUri = FileProvider.getUriForFile(this, mSpec.captureStrategy.authority, file);
            mCapturePath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (RuntimeException e) {
            Toast.makeText(this, "Cannot open the camera: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && mCaptureUri != null) {
            if (mCapturePath != null) new SingleMediaScanner(this, mCapturePath, new SingleMediaScanListener(this));
            ArrayList<Uri> captured = new ArrayList<>();
            captured.add(mCaptureUri);
            finishWithResult(captured);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(STATE_SELECTION, mSelected);
        outState.putParcelable(STATE_CAPTURE_URI, mCaptureUri);
        outState.putString(STATE_CAPTURE_PATH, mCapturePath);
        outState.putInt(STATE_CURRENT_ALBUM, mCollectionState.currentPosition);
    }

    /** Grid cells: the optional camera cell first, then one square per media item with a selection mark. */
    private final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mCellSize;
        private final ColorDrawable mPlaceholder = new ColorDrawable(Color.LTGRAY);

        MediaAdapter(int cellSize) {
            mCellSize = cellSize;
        }

        @Override
        public int getItemCount() {
            return mItems.size() + (hasCaptureCell() ? 1 : 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellSize));
            cell.setPadding(dp(1), dp(1), dp(1), dp(1));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(parent.getContext());
            label.setTextColor(Color.WHITE);
            label.setPadding(dp(6), dp(2), dp(6), dp(2));
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            TextView mark = new TextView(parent.getContext());
            mark.setTextColor(Color.WHITE);
            mark.setGravity(Gravity.CENTER);
            mark.setBackgroundColor(0xFF1E8AE8);
            cell.addView(mark, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            TextView mark = (TextView) cell.getChildAt(2);
            if (hasCaptureCell() && position == 0) {
                image.setImageResource(android.R.drawable.ic_menu_camera);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setAlpha(1f);
                label.setText("");
                mark.setVisibility(View.GONE);
                cell.setOnClickListener(v -> capture());
                return;
            }
            int index = position - (hasCaptureCell() ? 1 : 0);
            Uri uri = mItems.get(index);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mSpec.imageEngine != null) {
                mSpec.imageEngine.loadThumbnail(cell.getContext(), (int) (mCellSize * mSpec.thumbnailScale), mPlaceholder, image, uri);
            }
            label.setText(MimeType.isVideo(mItemMimes.get(index)) ? "\u25B6" : "");
            int selectedAt = mSelected.indexOf(uri);
            image.setAlpha(selectedAt >= 0 ? 0.6f : 1f);
            mark.setVisibility(selectedAt >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(mSpec.countable ? String.valueOf(selectedAt + 1) : "\u2713");
            // A tap anywhere on the cell toggles the item; in Matisse's grid a tap on the
            // thumbnail by default opens a preview, and only the check mark selects.
            cell.setOnClickListener(v -> toggle(uri));
        }
    }
}
