/*
 * One eagerly built instance holds two concurrent collections: the block map and a key queue in
 * insertion order. Each is thread-safe on its own, and keeping the two in step is left to callers.
 */
package core.offline.common.engine.dict;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The word blocks read from the dictionary files, by "dictionary id:block number", shared by all
 * lookups; keys holds them in the order they came, for the lookups to evict the oldest.
 */
public class BlockCache {
    private static final BlockCache instance = new BlockCache();

    public final Map<String, DictFormat.WordEntry[]> blocks = new ConcurrentHashMap<>();
    public final Queue keys = new ConcurrentLinkedQueue<String>();

    public static BlockCache getInstance() {
        return instance;
    }

    public boolean contains(String key) {
        // Looks only at the map, so a key that is still queued but already removed from the map
        // gives false.
        return blocks.containsKey(key);
    }
}
