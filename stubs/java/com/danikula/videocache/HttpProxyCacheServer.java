/*
 * Stand-in for AndroidVideoCache 2.x (com.danikula.videocache; not served by Maven Central): a
 * small working file cache lookup with the public members this app calls. It runs no local proxy
 * server: a cached URL is answered with its cache file, any other URL is played from the network.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** Maps media URLs to files in a cache directory, kept under a total size (oldest use first out). */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
        cacheRoot.mkdirs();
        // Unlike AndroidVideoCache, which trims the cache again each time a cached file is used or
        // grows, this stub trims only here, when the server is built.
        trim();
    }

    /**
     * The URL to play: the cache file's {@code file://} URL when this URL is cached (which counts as
     * a use of it), else the URL itself.
     */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        // Unlike AndroidVideoCache, which returns a URL of its local proxy that streams the media
        // and saves it to the cache, this stub returns an uncached URL unchanged, so nothing is
        // ever added to the cache.
        return url;
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    /** Deletes the least recently used files until the cache fits in maxCacheSize. */
    private void trim() {
        File[] files = cacheRoot.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            long length = files[i].length();
            if (files[i].delete()) {
                total -= length;
            }
        }
    }

    /** Configures the cache; defaults: {@code <cache dir>/video-cache}, 512 MB, MD5 names. */
    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            if (maxSize <= 0) {
                throw new IllegalArgumentException("maxCacheSize must be > 0: " + maxSize);
            }
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
