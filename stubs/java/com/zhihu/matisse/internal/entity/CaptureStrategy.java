// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, JCenter only, not served by Maven Central):
// com.zhihu.matisse.internal.entity.CaptureStrategy: where a photo taken from the picker is saved.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** true: the public Pictures folder; false: the app's own external Pictures folder. */
    public final boolean isPublic;
    /** The FileProvider authority the photo's content Uri is made with. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
