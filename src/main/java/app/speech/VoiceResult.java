/*
 * Holds nothing: the constructor ignores the string it is given.
 */
package app.speech;

public class VoiceResult {

    public VoiceResult(final String t) {
    }

}
