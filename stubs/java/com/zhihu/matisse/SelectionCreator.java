// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, JCenter only, not served by Maven Central):
// com.zhihu.matisse.SelectionCreator, fluent settings written into SelectionSpec; forResult starts MatisseActivity.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Has no spanCount or gridExpectedSize setter, unlike Matisse's creator, so the spec's spanCount
 * stays at its reset value of three.
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final SelectionSpec mSelectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** A theme for MatisseActivity (used when it is an AppCompat theme). */
    public SelectionCreator theme(int themeId) {
        mSelectionSpec.themeId = themeId;
        return this;
    }

    /** Numbered (true) or checked (false) selection marks. */
    public SelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Stores a filter. Filters are kept in SelectionSpec.filters for the caller's use; this stand-in's picker
     * does not apply them (the app's filters are its own Rule type, not Matisse's Filter).
     */
    public SelectionCreator addFilter(Object filter) {
        if (filter == null) throw new IllegalArgumentException("filter cannot be null");
        if (mSelectionSpec.filters == null) mSelectionSpec.filters = new ArrayList<>();
        mSelectionSpec.filters.add(filter);
        return this;
    }

    /** Offers a camera cell; needs captureStrategy. */
    public SelectionCreator capture(boolean enable) {
        mSelectionSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSelectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_* value for MatisseActivity. */
    public SelectionCreator restrictOrientation(int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }


    /** Thumbnail size relative to the grid cell, in (0, 1]. */
    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    /** Starts MatisseActivity; the result's extra "extra_result_selection" is an ArrayList of Uri. */
    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
