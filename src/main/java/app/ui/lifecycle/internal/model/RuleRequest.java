/*
 * Value passed to Rule.check for one picked item, holding its content Uri and byte count.
 */
package app.ui.lifecycle.internal.model;

import android.net.Uri;

/**
 * One picked media item: where it is and its size in bytes.
 */
public class RuleRequest {
    public final Uri uri;
    public final long size;

    public RuleRequest(Uri uri, long size) {
        this.uri = uri;
        this.size = size;
    }
}
