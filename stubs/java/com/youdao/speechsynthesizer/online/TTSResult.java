// Stand-in for the Youdao speech SDK's result: the members that the app calls.
package com.youdao.speechsynthesizer.online;

public class TTSResult {
    private String speechUrl;
    private String input;
    private String speechFilePath;
    private int errorCode;

    public void setSpeechUrl(String speechUrl) { this.speechUrl = speechUrl; }

    public void setInput(String input) { this.input = input; }

    public void setSpeechFilePath(String speechFilePath) { this.speechFilePath = speechFilePath; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getSpeechFilePath() { return speechFilePath; }
}
