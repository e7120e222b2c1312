/*
 * Data holder for one dictionary lookup, built by create from raw explanation text. Only query and
 * explains are filled there; the phonetic fields stay null and definitions stays an empty list.
 */
package base.sdk.dict.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One word of an offline dictionary: the word, its explanations, phonetics and numbered definitions.
 */
public class DictEntry {

    /** A numbered definition. */
    public static class Definition {
        public final int id;
        public final String text;

        public Definition(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public String query;
    public List<String> explains;
    public String phonetic;
    public String ukPhonetic;
    public String usPhonetic;
    /**
     * Starts as an empty list, so it is never null unless a caller replaces it.
     */
    public List<Definition> definitions = new ArrayList<>();

    /**
     * The entry of word from a dictionary's explanation text, one explanation a line; null when the
     * dictionary has no explanation for it. dictId names the dictionary.
     */
    public static DictEntry create(String explain, String word, String dictId) {
        if (explain == null) {
            return null;
        }
        DictEntry entry = new DictEntry();
        entry.query = word;
        // Empty text gives an empty list, not one empty string; "a\nb" gives ["a", "b"], and split
        // drops trailing empty lines, so "a\n" gives ["a"]. The copy makes the list resizable.
        entry.explains = explain.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(explain.split("\n")));
        return entry;
    }
}
