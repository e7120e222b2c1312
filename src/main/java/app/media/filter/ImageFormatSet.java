/*
 * Holds the formats the image rule checks, only GIF whatever config is passed.
 */
package app.media.filter;

import app.ui.lifecycle.LifecycleListener;

import java.util.HashSet;

public class ImageFormatSet extends HashSet<LifecycleListener> {

    public ImageFormatSet(ImageCompressConfig config) {
        add(LifecycleListener.GIF);
    }
}
