/*
 * Feeds literal JSON answers to the shared parsers through BaseDataSet and checks the DataMap rows
 * they produce. The tests cover item types, which JSON field lands under which DataKey, and the
 * results for empty, missing or incomplete records. Every call uses a new parser, so no state
 * carries from one check to the next.
 */
package app.course.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import com.example.ins.ui.bean.ResourseBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shared parsers: a server answer becomes the DataMaps that the list adapters read.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    private static ArrayList<DataMap> parse(BaseDataSet parser, String answer) {
        // getItems reads the answer from the data field, so that field must be set first.
        parser.data = answer;
        return parser.getItems();
    }

    @Test
    public void pagedTeachersBecomeTeacherRows() {
        List<DataMap> rows = parse(new PagedTeacherListParser(), "{\"code\":200,\"data\":{\"records\":["
                + "{\"tid\":\"7\",\"name\":\"Li\",\"gender\":\"female\",\"headIcon\":\"http://h/1.jpg\","
                + "\"language\":\"zh\",\"otherLanguage\":\"en\"},"
                + "{\"tid\":\"8\",\"name\":\"Wang\"}]}}");
        assertEquals(2, rows.size());
        // Each parser gives its rows a fixed item type, and these teacher rows must have 111.
        assertEquals(111, rows.get(0).getItemType());
        assertEquals("Li", rows.get(0).get(DataKey.NAME));
        assertEquals("female", rows.get(0).get(DataKey.TAG));
        // gender goes to TAG, and otherLanguage, not language, goes to TEXT.
        assertEquals("en", rows.get(0).get(DataKey.TEXT));
        assertEquals("7", rows.get(0).get(DataKey.ID));
        // A teacher without gender still makes a row, with that field empty.
        assertEquals("8", rows.get(1).get(DataKey.ID));
        assertNull(rows.get(1).get(DataKey.TAG));
    }

    @Test
    public void emptyOrMissingListsGiveNoRows() {
        // An empty records array, a data object without records, and an answer without data all
        // give an empty list rather than null or an exception.
        assertTrue(parse(new PagedTeacherListParser(), "{\"code\":200,\"data\":{\"records\":[]}}").isEmpty());
        assertTrue(parse(new PagedTeacherListParser(), "{\"code\":200,\"data\":{}}").isEmpty());
        assertTrue(parse(new TeacherListParser(), "{\"code\":200}").isEmpty());
    }

    @Test
    public void commentKeepsItsMediaAndReplyTarget() {
        List<DataMap> rows = parse(new CommentParser(), "{\"data\":{\"records\":[{\"id\":\"c1\","
                + "\"publisher\":{\"id\":\"u1\",\"publisherType\":\"user\",\"publisherName\":\"Ming\",\"headIcon\":\"h\"},"
                + "\"createTime\":1700000000000,\"content\":\"hi\",\"subjectId\":\"s\",\"subjectType\":\"materials\","
                + "\"toTop\":false,\"resources\":[{\"resType\":\"audio\",\"resValue\":\"http://a/1.mp3\"}],"
                + "\"replyTo\":{\"publisherName\":\"Hong\"}}]}}");
        assertEquals(1, rows.size());
        DataMap row = rows.get(0);
        // Comment rows carry their own fixed item type, 116.
        assertEquals(116, row.getItemType());
        // PUBLISHERID comes from the nested publisher object, and REPLYNAME from replyTo's
        // publisherName.
        assertEquals("u1", row.get(DataKey.PUBLISHERID));
        assertEquals("Hong", row.get(DataKey.REPLYNAME));
        // ITEMS holds the resources array as ResourseBean objects, one per entry.
        List<ResourseBean> media = row.get(DataKey.ITEMS);
        assertEquals(1, media.size());
        // Without a "replys" object the reply list is empty, not missing.
        assertEquals(0, ((List<?>) row.get(DataKey.LIST)).size());
    }

    @Test
    public void aRecordMissingARequiredFieldEndsTheListThere() {
        List<DataMap> rows = parse(new MaterialRecordParser(), "{\"data\":{\"records\":["
                + "{\"id\":\"1\",\"title\":\"A\",\"materialsIds\":[\"x\",\"y\"],\"additional\":{\"favoritesNum\":\"4\"},\"favoriteStatus\":true},"
                + "{\"id\":\"2\",\"title\":\"B\",\"materialsIds\":[]},"
                + "{\"id\":\"3\",\"title\":\"C\",\"materialsIds\":[],\"additional\":{\"favoritesNum\":\"0\"},\"favoriteStatus\":false}]}}");
        // Only the first record gives a row. The second lacks additional, so parsing stops there
        // and the complete third record is never reached.
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).get(DataKey.NUM));
        // The first record's favoriteStatus true is kept as a Boolean under BOOL.
        assertEquals(Boolean.TRUE, rows.get(0).get(DataKey.BOOL));
    }
}
