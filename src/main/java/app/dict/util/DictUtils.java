/*
 * Gathers static helpers for the dictionary code: query strings and the speech and dictionary-page
 * URLs built from them, stream copying and zip unpacking, posting requests on the shared executor,
 * and wrapping a local engine's translation as a Translate. The URL builders share
 * buildQueryString, so null parameters drop out the same way everywhere. The page openers share
 * webIntent, and SdkConfig supplies the context and host choice read here.
 */
package app.dict.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.request.RequestParams;
import app.request.http.PostRequest;
import app.request.http.RequestCallback;
import app.request.task.TaskExecutor;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.localtransengine.TransEngine;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The dictionary SDK's shared helpers: strings, streams, permissions, requests, and the links to the
 * dictionary's web page.
 */
public class DictUtils {

    /** String.format, or the format itself when the arguments do not fit it. */
    public static String safeFormat(String format, Object... args) {
        // Example: safeFormat("%d", "x") catches IllegalFormatConversionException and returns "%d"
        // unchanged; a null format is not caught.
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** "k1=v1&k2=v2", URL-encoded as UTF-8; a null value is left out. */
    public static String buildQueryString(Map params) {
        // Entries come out in the map's own iteration order, which a LinkedHashMap keeps as
        // insertion order. Example: {q="a b", le=null} gives "q=a+b", since URLEncoder turns a
        // space into '+'.
        StringBuilder sb = new StringBuilder();
        try {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getValue() != null) {
                    sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            }
        } catch (IOException e) {
            // encode with a charset name declares UnsupportedEncodingException, but UTF-8 is a
            // standard charset, so this is not expected to run.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[4096];
        // Reads until end of stream and closes or flushes neither stream, which stays the caller's
        // job; on a ZipInputStream the end is the end of the current entry.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context counts as not granted instead of throwing.
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The speech server's error for the code of its answer (or of a failed download): a code n > 0
     * names the n-th TTSErrorCode, any other UN_SPECIFIC_ERROR.
     */
    public static TTSErrorCode toErrorCode(int code) {
        // Matches on each constant's getCode; the first match wins, and a code that none carries
        // falls back to UN_SPECIFIC_ERROR.
        for (TTSErrorCode error : TTSErrorCode.values()) {
            if (error.getCode() == code) {
                return error;
            }
        }
        return TTSErrorCode.UN_SPECIFIC_ERROR;
    }

    /**
     * The online speech request for text: {host}/ttsapi with the SDK's request parameters, the
     * text (q) and the audio format. The host is the system property youdao.host, the vendor's
     * otherwise.
     */
    public static String buildTtsUrl(String text, YoudaoSpeechSynthesizerParameters parameters, Context context) {
        RequestParams request = new RequestParams(context);
        request.query = text;
        Map<String, String> params = request.buildParams();
        params.put("format", parameters.getmFormat());
        // The system property, when set, wins over both built-in hosts; SdkConfig.isInternational
        // only picks between those two.
        String host = System.getProperty("youdao.host", SdkConfig.isInternational ? "https://inter.youdao.com" : "https://openapi.youdao.com");
        return host + "/ttsapi?" + buildQueryString(params);
    }

    /** Posts params as a form to url on the SDK's executor; the callback hears on that thread. */
    public static void runAsync(String url, Map params, RequestCallback callback, int timeout) {
        // Returns at once; the request runs later, and its result comes only through the callback.
        TaskExecutor.executor.execute(new PostRequest(url, params, timeout, callback));
    }

    /** Unpacks the zip file into dir. */
    public static void unzip(String zip, String dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                String base = new File(dir).getCanonicalPath();
                String path = f.getCanonicalPath();
                // Both paths are canonical, so a name like "../x", or a symlinked parent resolving
                // outside dir, is refused before anything is written; the separator suffix stops
                // "dir2" from passing as inside "dir".
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Zip entry is outside the target directory: " + e.getName());
                }
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                // Parent folders are made here too, since a zip may list a file before, or
                // without, its folder's entry.
                f.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(f)) {
                    copyStream(in, out);
                }
            }
        }
    }

    /** The traditional line engine's translation of text, or null. */
    public static Translate translate(String text, LanguageConvert convert) {
        String result = TransEngine.getInstance().translate(SdkConfig.context, text, convert);
        // An empty or null engine result gives null, not a Translate with no text.
        return TextUtils.isEmpty(result) ? null : buildTranslate(text, result, convert);
    }

    /** A result holding the line translation tr of word, labelled with the convert's languages. */
    public static Translate buildTranslate(String word, String tr, LanguageConvert convert) {
        Translate t = new Translate();
        List<String> translations = new ArrayList<>();
        translations.add(tr);
        t.setQuery(word);
        t.setTranslations(translations);
        // from and to take the language codes, while le takes the target language's leCode.
        t.setFrom(convert.getFrom().code);
        t.setTo(convert.getTo().code);
        t.setLe(convert.getTo().leCode);
        t.setErrorCode(0);
        return t;
    }

    // ---- the dictionary's web page

    /** The dictionary's web page for query; from and to may be null. */
    public static String buildWebUrl(String query, String le, String from, String to) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", query);
        params.put("le", le);
        params.put("from", from);
        params.put("to", to);
        // Example: buildWebUrl("cat", "eng", null, null) gives the search page with
        // "q=cat&le=eng", since a null from and to drop out.
        return "http://dict.youdao.com/search?" + buildQueryString(params);
    }

    public static boolean isChineseLocale(Context context) {
        return "zh".equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    /** Whether an app on the device opens the dictionary's pages. */
    public static boolean isDictAppSupported(Context context) {
        // Asks whether any installed activity handles a view intent for a dictionary page; no
        // activity is started.
        return webIntent(buildWebUrl("", null, null, null)).resolveActivity(context.getPackageManager()) != null;
    }

    public static void openAppDict(Context context, String query, String le, String from, String to) {
        context.startActivity(webIntent(buildWebUrl(query, le, from, to)));
    }

    public static void openDictPage(Context context, String query, String le, LangCode from, LangCode to) {
        // from and to are read for their code, so a null for either throws NullPointerException,
        // unlike openAppDict, which takes plain strings.
        context.startActivity(webIntent(buildWebUrl(query, le, from.code, to.code)));
    }

    public static void jumpToQueryResult(Context context, String query, String keyfrom, String from, String to, String le) {
        String url = buildWebUrl(query, le, from, to);
        // keyfrom is encoded with Uri.encode and appended after the other parameters; null leaves
        // it off.
        context.startActivity(webIntent(keyfrom == null ? url : url + "&keyfrom=" + Uri.encode(keyfrom)));
    }

    private static Intent webIntent(String url) {
        // FLAG_ACTIVITY_NEW_TASK lets these intents start from a non-activity context such as the
        // application context, which would otherwise throw.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
