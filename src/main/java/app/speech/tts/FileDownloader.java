/*
 * Downloads one URL to a file on a background thread, resuming a partial temp file with an HTTP
 * Range request and reporting the outcome to a DownloadListener. startDownload stores the listener
 * and starts a DownloadThread. run fills in the default directory and file name and builds the
 * final and temp paths. download then checks the response type and status, streams the body into
 * the temp file and renames it. The thread reads and writes the outer instance's fields, including
 * saveDir, fileName and contentLength.
 */
package app.speech.tts;

import android.content.Context;
import android.text.TextUtils;

import app.dict.util.DictUtils;
import app.request.YouDaoLog;

import com.youdao.sdk.ydtranslate.EncryptionUtil;
import com.youdao.speechsynthesizer.online.TTSErrorCode;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class FileDownloader {

    public Context context;
    public String url;
    public int timeout;
    public String tag;
    public DownloadListener listener;
    public String saveDir;
    public String fileName;
    public String extension;

    /**
     * Replaced by a fresh thread on each startDownload call; nothing here stops an earlier one.
     */
    public DownloadThread downloadThread = null;

    class DownloadThread extends Thread {

        /**
         * Both paths stay null until run builds them, so renameTempFile only works after run has
         * started.
         */
        public String tempFilePath = null;
        public String filePath = null;
        public InputStream inputStream = null;
        /**
         * Used in milliseconds for both the connect timeout and the read timeout.
         */
        public final int timeout;

        public DownloadThread(Context context, int timeout) {
            this.timeout = timeout;
        }

        /**
         * Moves the finished temp file onto filePath; if there is no temp file, nothing happens.
         */
        public final void renameTempFile() {
            File temp = new File(tempFilePath);
            if (temp.exists()) {
                File file = new File(filePath);
                temp.renameTo(file);
            }
        }

        @Override
        public void run() {
            try {
                // An empty or null saveDir or fileName is replaced here on the outer instance, so
                // later downloads reuse the defaults.
                if (TextUtils.isEmpty(saveDir))
                    saveDir = "/sdcard/update/";
                if (TextUtils.isEmpty(fileName))
                    fileName = EncryptionUtil.MD5(url);
                File dir = new File(saveDir);
                if (!dir.exists())
                    dir.mkdirs();
                // Plain concatenation, so saveDir must end with a path separator. The temp name
                // depends only on the URL, so a retry of the same URL finds and resumes the same
                // .tmp file even if fileName differs.
                filePath = saveDir + fileName + "." + extension;
                tempFilePath = saveDir + EncryptionUtil.MD5(url) + ".tmp";
                download(listener);
            } catch (TimeoutException e) {
                YouDaoLog.logSevere("TimeoutException occured", e);
                if (listener != null) {
                    listener.onError(url,
                            TTSErrorCode.HTTP_REQUEST_ERROR.getCode(),
                            tag);
                }
            } catch (Exception e) {

                YouDaoLog.logSevere("error occured", e);

                if (listener != null) {
                    listener.onError(url,
                            TTSErrorCode.UN_SPECIFIC_ERROR.getCode(),
                            tag);
                }
            }
        }

        public final void download(DownloadListener listener) throws IOException, InterruptedException, TimeoutException {
            URL url = new URL(FileDownloader.this.url);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            int startPos = 0;
            File tmp = new File(tempFilePath);
            // For example, a 1,000,000-byte temp file gives 1,000,000 - 262,144 = 737,856, while
            // one shorter than 262,144 bytes gives 0 and restarts from the beginning.
            if (tmp.exists()) {
                // resume 256 KB before the end of the partial file
                startPos = Math.max(0, (int)tmp.length() - 1024 * 256);
            }
            // Must be set before getHeaderField below, which opens the connection and sends the
            // request.
            con.setRequestProperty("RANGE", "bytes=" + startPos + "-");
            String contentType = con.getHeaderField("Content-Type");
            // A JSON body carries a server error, so its errorCode field is forwarded, or 2 if it
            // does not parse. Code 1 is sent when there is no Content-Type, and 2 for any other
            // non-audio type.
            if ("application/json".equals(contentType)) {
                InputStream inputStream = null;
                ByteArrayOutputStream baos = null;
                try {
                    inputStream = new BufferedInputStream(con.getInputStream());
                    baos = new ByteArrayOutputStream();
                    DictUtils.copyStream(inputStream, baos);
                    byte[] bytes = baos.toByteArray();
                    String json = new String(bytes, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json);
                    int errorCode = jsonObject.getInt("errorCode");
                    if (listener != null) {
                        listener.onError(FileDownloader.this.url, errorCode, tag);
                    }
                    return;
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onError(FileDownloader.this.url, 2, tag);
                    }
                    return;
                } finally {
                    DictUtils.closeQuietly(inputStream);
                    DictUtils.closeQuietly(baos);
                }
            } else if (contentType != null && contentType.contains("audio")) {
                // audio content: continue with the download
            } else if (contentType == null) {
                listener.onError(FileDownloader.this.url, 1, tag);
                return;
            } else {
                listener.onError(FileDownloader.this.url, 2, tag);
                return;
            }
            contentLength = con.getContentLength();
            String ranges = con.getHeaderField("Accept-Ranges");
            String contentRanges = con.getHeaderField("Content-Range");
            // && binds tighter than ||, so any one of three cases counts: Accept-Ranges equal to
            // bytes, Content-Range equal to bytes, or a 206 status.
            boolean supportRanges = !TextUtils.isEmpty(ranges)
                    && ranges.equalsIgnoreCase("bytes")
                    || !TextUtils.isEmpty(contentRanges)
                    && contentRanges.equalsIgnoreCase("bytes")
                    || con.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
            startPos = supportRanges ? startPos : 0;
            // With ranges, the reported length covers only the remaining bytes, so startPos is
            // added to get the full size: 300,000 remaining from 737,856 gives 1,037,856. Without
            // ranges, writing restarts at 0 and the length is used as it is.
            contentLength = supportRanges ? contentLength + startPos
                    : contentLength;

            if (con.getResponseCode() == HttpURLConnection.HTTP_OK
                    || con.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                final File file = new File(filePath);
                // If the final file already has the full expected length, no body is copied and
                // the download is reported as a success.
                if (file.exists()) {
                    final long length = file.length();
                    if (length == FileDownloader.this.contentLength) {
                        renameTempFile();
                        if (listener != null) {
                            listener.onSuccess(FileDownloader.this.url, filePath, tag);
                        }
                        return;
                    }
                }

            } else {
                // Any status other than 200 or 206 is reported with code 1.
                listener.onError(FileDownloader.this.url, 1, tag);
                return;
            }
            RandomAccessFile accessFile = null;
            try {
                accessFile = new RandomAccessFile(tempFilePath, "rw");
                // Writing starts at startPos, overwriting the tail of the temp file that the range
                // request fetches again.
                accessFile.seek(startPos);
                inputStream = new BufferedInputStream(con.getInputStream());
                byte chunk[] = new byte[4096];
                int downloadRead = inputStream.read(chunk);
                long prevTime = System.currentTimeMillis();
                // Copies 4096-byte chunks until read returns -1 or 0. An interrupt between chunks
                // throws, which run reports as an error, and the temp file is left for a later
                // resume.
                while (downloadRead > 0 && isAlive()) {
                    if (Thread.interrupted())
                        throw new InterruptedException();
                    accessFile.write(chunk, 0, downloadRead);
                    downloadRead = inputStream.read(chunk);
                }
                // The rename happens only after the whole body has been written.
                renameTempFile();
                if (listener != null) {
                    listener.onSuccess(FileDownloader.this.url, filePath, tag);
                }

            } finally {
                // The file is closed and the connection dropped whether the copy succeeds or
                // throws.
                if (accessFile != null)
                    accessFile.close();
                con.disconnect();
            }

        }
    }

    /**
     * Stores the settings only; nothing is fetched until startDownload. saveDir and fileName may
     * be empty and get defaults in run.
     */
    public FileDownloader(Context context, String url, String tag, int timeout,
                          String extension, String saveDir, String fileName) {
        super();
        this.context = context;
        this.url = url;
        this.tag = tag;
        this.timeout = timeout;
        this.extension = extension;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    /**
     * Callbacks run on the download thread, not the caller's thread; the third argument is the
     * downloader's tag.
     */
    public interface DownloadListener {
        void onSuccess(String url, String filename, String tag);

        void onError(String url, int errorCode, String tag);
    }

    /**
     * Each call starts another thread over the same fields, so overlapping calls share paths and
     * contentLength.
     */
    public void startDownload(DownloadListener listener) {
        this.listener = listener;
        downloadThread = new DownloadThread(context, timeout);
        downloadThread.start();
    }

    /**
     * Expected size of the finished file, set by download from Content-Length, plus startPos when
     * ranges apply.
     */
    public long contentLength;
}
