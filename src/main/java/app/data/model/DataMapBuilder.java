package app.data.model;

import java.util.LinkedHashMap;

public class DataMapBuilder {

    public DataMapBuilder() {
        map.clear();
    }


    public final DataMapBuilder put(Object o1, Object o2) {
        map.put(o1, o2);
        return this;
    }

    public final DataMap build() {
        return new DataMap(map);
    }

    /**
     * The map is static and shared by every builder, and each new builder clears it. Built
     * DataMaps copy its entries, so they keep their own data.
     */
    public static final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    /** The same shared map under the names that the course screens write it by. */
    public static final LinkedHashMap<Object, Object> values = map, fields = map, params = map, entries = map;

}
