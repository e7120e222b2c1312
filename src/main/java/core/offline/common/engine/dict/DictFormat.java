/*
 * Static readers of the format's fields, working on a byte array already read from the file. None
 * checks bounds, so an index past the data throws ArrayIndexOutOfBoundsException.
 */
package core.offline.common.engine.dict;

import java.io.UnsupportedEncodingException;

/**
 * The primitives of the dictionary file format (see {@link DictFile}), all big-endian.
 */
public class DictFormat {

    /** A word of a block and the offset of its explanation in the block's explanation data. */
    public static class WordEntry {
        public String word;
        public int offset;
    }

    /** The bytes at index, after their one-byte unsigned length. */
    public static byte[] readBytes(byte[] data, int index) {
        // Masking with 0xFF turns the signed byte into a length from 0 to 255.
        int length = data[index] & 0xFF;
        byte[] bytes = new byte[length];
        System.arraycopy(data, index + 1, bytes, 0, length);
        return bytes;
    }

    /** The unsigned 4-byte number at index. */
    public static long readInt(byte[] data, int index) {
        return readUnsigned(data, index, 4);
    }

    /**
     * A length of len bytes (1 to 4) at offset whose first byte's top two bits hold len - 1: the
     * number is the remaining 6, 14, 22 or 30 bits.
     */
    public static long readVarLengthInt(byte[] data, int offset, int len) {
        // Example: bytes 0x41 0x02 with len 2 read as 0x4102. Its top bits 01 mean len 2, and the
        // mask 0x3FFF keeps 0x0102, which is 258.
        return readUnsigned(data, offset, len) & ((1L << (8 * len - 2)) - 1);
    }

    /** length bytes at offset as UTF-8 text. */
    public static String readString(byte[] data, int offset, int length) throws UnsupportedEncodingException {
        return new String(data, offset, length, "UTF-8");
    }

    private static long readUnsigned(byte[] data, int offset, int len) {
        long n = 0;
        for (int i = 0; i < len; i++) {
            // Big-endian: each new byte shifts the earlier ones up 8 bits. The result is exact up
            // to len 8, beyond which the long overflows.
            n = (n << 8) | (data[offset + i] & 0xFF);
        }
        return n;
    }
}
