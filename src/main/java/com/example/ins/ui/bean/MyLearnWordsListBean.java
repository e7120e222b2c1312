/*
 * Models a word-list reply: an outer code, msg and time, and a data object holding the log id,
 * counts of itemize, new and learned words, learned seconds, and the words as MyWordsListBean
 * records.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class MyLearnWordsListBean {
    public int code;
    public String msg;
    public int time;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String logId;
        public String userId;
        public String itemizeId;
        public int wordItemizeCount;
        public Object endTime;
        public Object resultData;
        public int startTime;
        public String bookId;
        public int wordNewCount;
        public int wordLearnedCount;
        public int learnedSeconds;
        public int status;
        /**
         * getWords and getRecords both return this same list object, so a change made through one
         * shows through the other.
         */
        public List<MyWordsListBean.DataBean.RecordsBean> words;

        public int getWordItemizeCount() {
            return wordItemizeCount;
        }

        /** The itemize's words, which LearnWordsActivity lists. */
        public List<MyWordsListBean.DataBean.RecordsBean> getRecords() {
            return words;
        }

        /** How many words the itemize has. */
        public int getTotal() {
            // Returns the same field as getWordItemizeCount.
            return wordItemizeCount;
        }

        /** The time already spent on the itemize, in milliseconds (as Config's LEARN_TIME). */
        public long getLearnTime() {
            // Multiplying by the long 1000L makes the product a long, so it cannot overflow int.
            // For example, 90 seconds gives 90000.
            return learnedSeconds * 1000L;
        }

        public List<MyWordsListBean.DataBean.RecordsBean> getWords() {
            return words;
        }

        public String getLogId() {
            return logId;
        }
    }
}
