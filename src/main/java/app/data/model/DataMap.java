package app.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

public class DataMap implements MultiItemEntity {

    /**
     * Field initializers have already set map and queue. The map field keeps the referent strongly
     * reachable, so cache.get() does not return null while this object lives.
     */
    public DataMap(final LinkedHashMap<Object, Object> ma) {
        cache = new SoftReference<>(map, queue);
        cache.get().putAll(ma);
    }

    public static DataMapBuilder builder() {
        return new DataMapBuilder();
    }

    public int getItemType() {
        // If ITEM_TYPE is absent, unboxing throws NullPointerException; if its value is not an
        // Integer, the cast throws ClassCastException.
        final int type = (int) cache.get().get(DataKey.ITEM_TYPE);
        return type;
    }

    public final ReferenceQueue<LinkedHashMap<Object, Object>> queue = new ReferenceQueue<>();
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public final SoftReference<LinkedHashMap<Object, Object>> cache;

    /**
     * The cast is unchecked, so a wrong T fails at the caller's assignment, not here.
     */
    public final <T> T get(Object k) {
        return (T) cache.get().get(k);

    }

    /** The same read under the second name that most callers use. */
    public final <T> T get2(Object k) {
        return get(k);
    }
}
