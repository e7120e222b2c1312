/*
 * Mutable set of picker settings with no defaults of its own. Booleans start false, ints 0 and
 * references null until they are assigned.
 */
package core.media.picker.internal.entity;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * The picker's options: one instance a request (LifecycleMonitor), and the one the picker shares
 * through {@link Holder#INSTANCE}.
 */
public class PickerOptions {
    /** The picker offers the camera cell as an extra item of the "All" album (set when the picker starts). */
    public boolean addExtraItem;

    /** Only the requested media type is shown. */
    public boolean showCamera;
    /** The camera cell is offered. */
    public boolean enablePreview;
    public CaptureStrategy fileProviderConfig;
    /** Picks are numbered. */
    public boolean enableCompress;
    /** The screen orientation of the picker. */
    public int selectionMode;
    /** The picker's theme. */
    public int emptyMessageRes;
    public ImageEngine imageLoader;

    public static final class Holder {
        /**
         * Holder is loaded only on first access, so INSTANCE is built lazily. The JVM's class
         * initialisation makes that creation happen once, even across threads.
         */
        public static final PickerOptions INSTANCE = new PickerOptions();

        private Holder() {
        }
    }
}
