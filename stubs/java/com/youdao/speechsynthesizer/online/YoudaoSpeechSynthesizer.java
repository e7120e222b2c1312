// A plain stand-in for the Youdao online speech synthesizer, whose voice server can't be had: it
// writes a silent WAV file as long as the text would take to say (0.2 s a character) where the
// parameters name the speech file, and hands its path to the listener.
package com.youdao.speechsynthesizer.online;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class YoudaoSpeechSynthesizer {
    private static final int RATE = 8000;
    private final YoudaoSpeechSynthesizerParameters parameters;

    public YoudaoSpeechSynthesizer(YoudaoSpeechSynthesizerParameters parameters) {
        this.parameters = parameters;
    }

    /** Makes the speech file of text on a thread of its own; the listener hears there, index 0. */
    public void synthesizeAndCache(final String text, final YoudaoSpeechSynthesizerListener listener, final Object tag) {
        new Thread(() -> {
            File file = new File(parameters.getFilePath(), parameters.getFileName() + "." + parameters.getmFormat());
            try {
                file.getParentFile().mkdirs();
                writeSilence(file, text.length() * RATE / 5);
            } catch (IOException e) {
                listener.onError(TTSErrorCode.UN_SPECIFIC_ERROR, text, 0, null);
                return;
            }
            TTSResult result = new TTSResult();
            result.setInput(text);
            result.setSpeechFilePath(file.getPath());
            listener.onResult(result, text, 0, null);
        }).start();
    }

    /** A 16-bit mono PCM WAV file of samples silent samples. */
    private static void writeSilence(File file, int samples) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            out.write(new byte[samples * 2]);
        }
    }
}
