/*
 * Loads a tab-separated word list lazily on the first lookup, and again whenever
 * EnglishMorphology.dictDir names another folder, filling two maps keyed by the exact word. Both
 * lookups call load first, so they always answer from the current folder. Matching is
 * case-sensitive, and an unknown word gives an empty array rather than null.
 */
package dict.morphology;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The pronunciations and parts of speech of English words, read from the file "Syllables" in
 * {@link EnglishMorphology#dictDir} (from the app's assets when {@link EnglishMorphology#context}
 * is set), again when dictDir changes. One word a line, tab-separated:
 * <pre>word	tags	syllables</pre>
 * tags are the parts of speech separated by spaces ("n. vt."); syllables are separated by "-",
 * each in the phonetic spelling that EnglishMorphology reads (HTML entities such as "&amp;#596;"
 * for IPA letters, "'" before a stressed syllable). A missing file knows no word.
 */
public class Syllabifier {

    private final Map<String, String[]> tags = new HashMap<>();
    private final Map<String, String[]> syllables = new HashMap<>();
    /**
     * The folder the maps were last filled from. It is null until the first load, so the first
     * lookup always reads the file.
     */
    private String loadedDir;

    /** The syllables of word, or none when it is unknown. */
    public String[] syllabify(String word) {
        load();
        String[] s = syllables.get(word);
        return s == null ? new String[0] : s;
    }

    /** The parts of speech of word, such as "n." or "vt.", or none when it is unknown. */
    public String[] partsOfSpeech(String word) {
        load();
        String[] t = tags.get(word);
        return t == null ? new String[0] : t;
    }

    private synchronized void load() {
        String dir = EnglishMorphology.dictDir;
        // dictDir must not be null, or this equals call throws NullPointerException.
        if (dir.equals(loadedDir)) {
            return;
        }
        // Recorded before reading, so a read that fails is not tried again until dictDir changes,
        // and the maps stay empty meanwhile.
        loadedDir = dir;
        tags.clear();
        syllables.clear();
        String path = dir + "/Syllables";
        try (InputStream in = EnglishMorphology.context != null ? EnglishMorphology.context.getAssets().open(path) : new FileInputStream(path);
             BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            for (String line; (line = br.readLine()) != null; ) {
                String[] cols = line.split("\t");
                // Lines without exactly three columns are skipped. A later line for the same word
                // replaces the earlier one in both maps.
                if (cols.length == 3) {
                    // Example: " n.  vt." is trimmed and split on runs of spaces into "n." and
                    // "vt.".
                    tags.put(cols[0], cols[1].trim().split(" +"));
                    syllables.put(cols[0], cols[2].split("-"));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
