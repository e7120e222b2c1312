/*
 * Writes a small IrregularWords table and a tab-separated Syllables table into a temporary folder,
 * points EnglishMorphology at it and checks lemmatize on regular and irregular forms. The static
 * dictDir chooses the folder, and clearing loaded makes the next getInstance read the tables
 * again. Each reset therefore comes right before the call that should load. Both fields stay set
 * after the test.
 */
package dict.morphology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * EnglishMorphology reduces inflected words to their base forms, from the irregular words and the
 * syllables and parts of speech of its dictionary folder.
 */
@RunWith(RobolectricTestRunner.class)
public class EnglishMorphologyTest {

    @Test
    public void inflectedFormsAreReducedToTheirBaseForms() throws Exception {
        File dir = Files.createTempDirectory("morph").toFile();
        // Each line is a tag, a base form and its inflected form; the NON line marks sheep, which
        // is expected to reduce to nothing.
        Files.write(new File(dir, "IrregularWords").toPath(), List.of(
                "VBD go went", "VBN go gone", "NNS child children", "NON NNS sheep"), StandardCharsets.UTF_8);
        // Word, part of speech and pronunciation, separated by tabs; these are the base forms the
        // regular rules must find.
        Files.write(new File(dir, "Syllables").toPath(), List.of(
                "city\tn.\ts&#618;-ti", "watch\tn. vt.\tw&#596;t&#643;", "stop\tv.\t'st&#596;p",
                "visit\tvt.\tv&#618;-z&#618;t", "run\tvi.\tr&#652;n", "knife\tn.\tna&#618;f"), StandardCharsets.UTF_8);
        EnglishMorphology.dictDir = dir.getPath();
        EnglishMorphology.loaded = false;
        EnglishMorphology m = EnglishMorphology.getInstance();

        assertEquals(List.of("city"), m.lemmatize("cities"));
        assertEquals(List.of("watch"), m.lemmatize("watches"));
        assertEquals(List.of("stop"), m.lemmatize("stopped"));
        assertEquals(List.of("visit"), m.lemmatize("visited"));
        assertEquals(List.of("run"), m.lemmatize("running"));
        assertEquals(List.of("knife"), m.lemmatize("knives"));
        assertEquals(List.of("go"), m.lemmatize("went"));
        assertEquals(List.of("child"), m.lemmatize("children"));
        assertEquals(List.of(), m.lemmatize("sheep"));
        // A doubled t, which visited does not have, yields no base form.
        assertEquals(List.of(), m.lemmatize("visitted"));

        // Without the dictionary files, nothing is reduced and the tables load again next time.
        EnglishMorphology.dictDir = new File(dir, "missing").getPath();
        EnglishMorphology.loaded = false;
        assertEquals(List.of(), EnglishMorphology.getInstance().lemmatize("cities"));
        // A failed load leaves loaded false, so the next getInstance reads the folder again.
        assertFalse(EnglishMorphology.loaded);
    }
}
