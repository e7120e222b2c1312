/*
 * Holds nothing: the constructor ignores the string it is given.
 */
package app.speech;

public class VoiceSettings {

    public VoiceSettings(final String url) {
    }

}
