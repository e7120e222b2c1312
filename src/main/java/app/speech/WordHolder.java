/*
 * Mutable holder for one string, set at construction and open to reassignment.
 */
package app.speech;

public class WordHolder {

    public WordHolder(final String t) {
        this.text = t;
    }

    public String text;

}
