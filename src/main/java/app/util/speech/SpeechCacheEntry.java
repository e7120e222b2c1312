/*
 * Reads up to PRELOAD_BYTES through the proxy URL and throws the bytes away, so the proxy stores
 * that part of the file. running is cleared when run ends, and cancel stops reading between reads.
 */
package app.util.speech;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.URL;

/**
 * Preloads the start of a video through the cache proxy, so that playback can begin at once.
 */
public class SpeechCacheEntry implements Runnable {
    private static final int PRELOAD_BYTES = 512 * 1024;

    public String url;
    public int position;
    public HttpProxyCacheServer proxy;
    public volatile boolean running;
    /**
     * Volatile, so a cancel from another thread is seen at the loop's next check.
     */
    private volatile boolean cancelled;

    @Override
    public void run() {
        if (!cancelled) {
            try (InputStream in = new URL(proxy.getProxyUrl(url)).openStream()) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int n;
                // The loop stops at cancel, the byte limit or end of stream, and may overshoot by
                // under one buffer: at most 524287 plus 8192 bytes.
                while (!cancelled && total < PRELOAD_BYTES && (n = in.read(buffer)) != -1) {
                    total += n;
                }
            } catch (Exception e) {
                // A failed preload only means playback streams from the network.
            }
        }
        // Cleared on every path, including cancel before start and a failed read.
        running = false;
    }

    public void cancel() {
        cancelled = true;
    }
}
