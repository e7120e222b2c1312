/*
 * Holds a list of study-note records and a total count; only records has a getter.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class MyStudyNoteDataBean {
    public int total;
    public List<MyStudyNoteDataRecordBean> records;

    public List<MyStudyNoteDataRecordBean> getRecords() {
        return records;
    }
}
