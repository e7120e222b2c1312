/*
 * Reads the header of an offline dictionary file into an Index array and keeps the file open
 * read-only for later block reads. The constructor reads the block count, the length-prefixed
 * encoding name, then each block's first word and five ints in that order, so the file pointer
 * ends just past the header. An asset is copied to the cache folder first, because
 * RandomAccessFile needs a real file. All readers share one RandomAccessFile and its single file
 * pointer, so each seek-and-read should sit between acquire and release.
 */
package core.offline.common.engine.dict;

import android.content.Context;

import app.dict.util.DictUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An offline dictionary file (a ".dat" of one language pair), opened for lookups. The format, all
 * numbers big-endian:
 * <pre>
 * header:  int blockCount; byte n + n bytes: the name of the words' encoding (e.g. "UTF-8");
 *          per block: byte n + n bytes: its first word; int count, dataOffset, dataLength,
 *          explainOffset, explainLength
 * a block's data (at dataOffset): per word, sorted ignoring case: byte n + n bytes: the word;
 *          int: the offset of its explanation in the block's explanation data
 * a block's explanation data (at explainOffset): per explanation: a length of 1 to 4 bytes
 *          (see DictFormat.readVarLengthInt) + that many bytes of UTF-8 text, one explanation a line
 * </pre>
 * Blocks are stored as they are: the vendor's block encoding is unknown and no decoder is written.
 */
public class DictFile {

    /** A block of the index. */
    public static class Index {
        public String word;
        public int count;
        public int dataOffset;
        public int dataLength;
        public int explainOffset;
        public int explainLength;
    }

    public final RandomAccessFile file;
    public final Index[] index;
    private final String id;
    private final String encoding;
    private final ReentrantLock lock = new ReentrantLock();

    /** Opens the file at path; id names it in the block cache, the path when empty. */
    public DictFile(String path, String id) {
        this(new File(path), id);
    }

    /**
     * Opens the asset at path, copied to the cache folder first (again when update is set).
     */
    public DictFile(String path, String id, Context context, boolean update) {
        this(cached(path, context, update), id);
    }

    private DictFile(File f, String id) {
        // A null or empty id falls back to the absolute path, so the cache name is never empty.
        this.id = id == null || id.isEmpty() ? f.getAbsolutePath() : id;
        try {
            file = new RandomAccessFile(f, "r");
            // The block count is the file's first int. A file that ends early throws EOFException,
            // an IOException, which is reported below as not a dictionary file.
            index = new Index[file.readInt()];
            // The encoding name is read as ASCII and then decodes every block's first word. An
            // unknown name throws UnsupportedEncodingException, also an IOException, so it ends in
            // the same IllegalArgumentException.
            encoding = new String(readBytes(), "US-ASCII");
            for (int i = 0; i < index.length; i++) {
                Index block = new Index();
                block.word = new String(readBytes(), encoding);
                block.count = file.readInt();
                block.dataOffset = file.readInt();
                block.dataLength = file.readInt();
                block.explainOffset = file.readInt();
                block.explainLength = file.readInt();
                index[i] = block;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a dictionary file: " + f, e);
        }
    }

    private byte[] readBytes() throws IOException {
        // The length is one unsigned byte, so a string has 0 to 255 bytes. readFully throws
        // EOFException if the file ends sooner.
        byte[] b = new byte[file.readUnsignedByte()];
        file.readFully(b);
        return b;
    }

    private static File cached(String asset, Context context, boolean update) {
        // Only the asset's file name is kept, so assets with the same name in different folders
        // share one cache file.
        File f = new File(context.getCacheDir(), new File(asset).getName());
        // Copies when forced or when no copy exists. An existing copy is reused as it is, even if
        // the asset has changed since.
        if (update || !f.exists()) {
            try (InputStream in = context.getAssets().open(asset); FileOutputStream out = new FileOutputStream(f)) {
                DictUtils.copyStream(in, out);
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot copy the dictionary " + asset, e);
            }
        }
        return f;
    }

    public String getId() {
        return id;
    }

    public String getEncoding() {
        return encoding;
    }

    public boolean isCompressed() {
        return false;
    }

    /** Holds the file for one reader at a time. */
    public void acquire() {
        // Blocks other threads until the holder calls release. The lock is reentrant, so the same
        // thread may acquire again, and each acquire needs its own release.
        lock.lock();
    }

    public void release() {
        // Throws IllegalMonitorStateException when the calling thread does not hold the lock.
        lock.unlock();
    }

    /** A block's bytes as they are stored. */
    public static byte[] decode(byte[] block) {
        // Returns the same array, not a copy, so changes to the result also change the argument.
        return block;
    }

    /** Blocks are stored as they are: nothing is unpacked. */
    public static void decodeInPlace(byte[] block, int length) {
    }
}
