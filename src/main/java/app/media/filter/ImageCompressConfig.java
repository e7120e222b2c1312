/*
 * Acts as a Rule that passes an image (returns null) unless its format is in ImageFormatSet and it
 * is too small in either dimension or larger than maxSize. A rejection returns a RuleResult with
 * code 1 and a message built from minWidth and the formatted maxSize.
 */
package app.media.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;

import app.ui.lifecycle.LifecycleListener;
import app.ui.lifecycle.internal.model.RuleRequest;
import app.ui.lifecycle.internal.model.RuleResult;
import app.ui.lifecycle.internal.util.ImageUtils;
import app.ui.lifecycle.rule.Rule;

public class ImageCompressConfig extends Rule {

    public int minWidth;
    public int minHeight;
    public int maxSize;

    public ImageCompressConfig(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public RuleResult check(Context context, RuleRequest entity) {
        boolean match = false;
        // The set is rebuilt on each call and contains only GIF.
        ImageFormatSet formatSet = new ImageFormatSet(this);
        for (LifecycleListener choice : formatSet) {
            if (choice.matches(context.getContentResolver(), entity.uri)) {
                match = true;
                break;
            }
        }
        // Formats outside the set are not checked
        if (!match) {
            return null;
        }

        Point size = ImageUtils.getImageSize(context.getContentResolver(), entity.uri);
        // For example, with minWidth 100 and minHeight 100, a 50x200 GIF fails on width even if
        // its size is within maxSize, which is compared in the same unit as entity.size.
        if (size.x >= minWidth && size.y >= minHeight && entity.size <= maxSize) {
            return null;
        }

        // The message shows minWidth and maxSize but not minHeight.
        return new RuleResult(1, context.getString(2131755237,
                minWidth, String.valueOf(ImageUtils.formatSize(maxSize))));
    }
}
