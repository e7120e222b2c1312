/*
 * Collects picker settings for one request and, on start, launches the Matisse media picker from
 * the held activity. The type set only chooses between Matisse's video and image MIME groups.
 * maxCount and scale feed maxSelectable and thumbnailScale, and compressConfig, when set, is added
 * as a filter. The setters must run before start, which reads the fields once.
 */
package app.ui.lifecycle;

import android.app.Activity;

import app.ui.lifecycle.rule.Rule;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import core.media.picker.internal.entity.PickerOptions;

import java.util.Set;

/**
 * The picker request that WeakActivityHolder starts: its options, then start(requestCode) opens
 * the media picker, whose result comes back to the activity under that code.
 */
public final class LifecycleMonitor {
    public final WeakActivityHolder holder;
    public final Set<LifecycleListener> types;
    public final PickerOptions options = new PickerOptions();
    public int maxCount = 1;
    /**
     * Handed to thumbnailScale; it stays 0.5 unless setScale is called before start.
     */
    public float scale = 0.5f;
    public Rule compressConfig;

    /**
     * exclusive is accepted but not stored.
     */
    public LifecycleMonitor(WeakActivityHolder holder, Set<LifecycleListener> types, boolean exclusive) {
        this.holder = holder;
        this.types = types;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCompressConfig(Rule compressConfig) {
        this.compressConfig = compressConfig;
    }

    public void start(int requestCode) {
        // The activity is held weakly; once it has been collected, start returns without opening
        // anything.
        Activity activity = holder.activityRef.get();
        if (activity == null) {
            return;
        }
        // Only MP4 decides the group, so a set holding MPEG but not MP4 still opens the image
        // picker.
        boolean video = types.contains(LifecycleListener.MP4);
        // Each Matisse setting is fed from a PickerOptions field with a different name, e.g.
        // showCamera sets showSingleMediaType, so changing an option means following this mapping.
        SelectionCreator creator = Matisse.from(activity).choose(video ? MimeType.ofVideo() : MimeType.ofImage())
                .showSingleMediaType(options.showCamera)
                .capture(options.enablePreview)
                .countable(options.enableCompress)
                .maxSelectable(maxCount)
                .restrictOrientation(options.selectionMode)
                .thumbnailScale(scale)
                .theme(options.emptyMessageRes);
        if (options.fileProviderConfig != null) {
            creator.captureStrategy(options.fileProviderConfig);
        }
        if (compressConfig != null) {
            creator.addFilter(compressConfig);
        }
        if (options.imageLoader != null) {
            creator.imageEngine(options.imageLoader);
        }
        creator.forResult(requestCode);
    }
}
