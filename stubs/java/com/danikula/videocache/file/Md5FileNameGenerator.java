/*
 * Stand-in for AndroidVideoCache 2.x (com.danikula.videocache; not served by Maven Central): the
 * default cache file naming, as this app uses it.
 */
package com.danikula.videocache.file;

import okio.ByteString;

/** Names a URL's cache file by the MD5 of the URL (hex) plus the extension of its path, if any. */
public class Md5FileNameGenerator implements FileNameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = extension(url);
        String name = md5Hex(url);
        return extension.isEmpty() ? name : name + "." + extension;
    }

    /**
     * Unlike AndroidVideoCache, this drops any query or fragment before taking the extension and
     * accepts only letters and digits.
     */
    private static String extension(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) end = query;
        if (fragment >= 0 && fragment < end) end = fragment;
        String path = url.substring(0, end);
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        String ext = path.substring(dot + 1);
        return ext.length() <= MAX_EXTENSION_LENGTH && ext.matches("[A-Za-z0-9]+") ? ext : "";
    }

    private static String md5Hex(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
