/*
 * Holds nothing: the constructor ignores the string it is given.
 */
package app.speech;

public class VoiceConfig {

    public VoiceConfig(final String value) {
    }

}
