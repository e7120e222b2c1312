/*
 * Stand-in for AndroidVideoCache 2.x (com.danikula.videocache; not served by Maven Central): the
 * cache file naming contract.
 */
package com.danikula.videocache.file;

/** Names the cache file of a URL. */
public interface FileNameGenerator {
    String generate(String url);
}
