// Stand-in for the Youdao speech SDK's parameters: the members that the app calls.
package com.youdao.speechsynthesizer.online;

import app.request.RequestConstants;

public class YoudaoSpeechSynthesizerParameters {
    private final int timeout;
    private final String filePath;
    private final String fileName;

    private YoudaoSpeechSynthesizerParameters(Builder b) {
        timeout = b.timeout;
        filePath = b.filePath;
        fileName = b.fileName;
    }

    public int getTimeout() { return timeout; }

    /** The audio format of the speech files: the SDK's default, RequestConstants.fileFormat. */
    public String getmFormat() { return RequestConstants.fileFormat; }

    public String getFilePath() { return filePath; }

    public String getFileName() { return fileName; }

    /** source, lanType, voice, speed and volume choose the vendor's voice, which can't be had. */
    public static class Builder {
        private int timeout;
        private String filePath;
        private String fileName;

        public Builder source(String source) { return this; }

        public Builder timeout(int timeout) { this.timeout = timeout; return this; }

        public Builder lanType(String lanType) { return this; }

        public Builder voice(String voice) { return this; }

        public Builder speed(float speed) { return this; }

        public Builder volume(float volume) { return this; }

        public Builder filePath(String filePath) { this.filePath = filePath; return this; }

        public Builder fileName(String fileName) { this.fileName = fileName; return this; }

        public YoudaoSpeechSynthesizerParameters build() { return new YoudaoSpeechSynthesizerParameters(this); }
    }
}
