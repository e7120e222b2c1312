package core.media.picker.internal.entity;

/**
 * The picker's options, one instance shared through {@link Holder#INSTANCE}.
 */
public class PickerOptions {
    /** The picker offers the camera cell as an extra item of the "All" album (set when the picker starts). */
    public boolean addExtraItem;

    public static final class Holder {
        public static final PickerOptions INSTANCE = new PickerOptions();

        private Holder() {
        }
    }
}
