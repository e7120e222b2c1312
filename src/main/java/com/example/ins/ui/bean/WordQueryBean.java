/*
 * Models the response to a word lookup: an envelope of code, msg and time around one DataBean. The
 * DataBean carries the word's text, explanation, zhPy list, voice and video references,
 * vocabularyExamples entries and zhWriteImgs resources. The classes have plain public fields and
 * contain no serialization logic. Getters return strings and lists exactly as stored, so any of
 * them is null when it was never assigned.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class WordQueryBean {

    public int code;
    public String msg;
    public DataBean data;
    public int time;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String createBy;
        public int createTime;
        public String enWord;
        public String explainText;
        public String id;
        public int status;
        public String zhVideo;
        public String zhVoice;
        public String zhWord;
        public List<VocabularyExamplesBean> vocabularyExamples;
        public List<String> zhPy;
        public List<ZhWriteImgsBean> zhWriteImgs;
        public List<String> exampleIds;
        /**
         * Stored as an int here, unlike the boolean favoriteStatus in VideoPlayBean.
         */
        public int favoriteStatus;

        public String getExplainText() {
            return explainText;
        }

        public List<VocabularyExamplesBean> getVocabularyExamples() {
            return vocabularyExamples;
        }

        public List<String> getZhPy() {
            return zhPy;
        }

        public String getZhVideo() {
            return zhVideo;
        }

        public String getZhVoice() {
            return zhVoice;
        }

        /** The word's recorded voice (zhVoice), as WordAudioPlayTask plays it. */
        public String getAudioUrl() {
            return zhVoice;
        }

        public String getZhWord() {
            return zhWord;
        }

        public List<ZhWriteImgsBean> getZhWriteImgs() {
            return zhWriteImgs;
        }

        /**
         * One vocabulary example with its own enWord and zhWord pair, voice reference and zhPys
         * list.
         */
        public static class VocabularyExamplesBean {

            public String enWord;
            public String id;
            public String zhVoice;
            public String zhWord;
            public List<String> zhPys;

            public String getEnWord() {
                return enWord;
            }

            public List<String> getZhPys() {
                return zhPys;
            }

            public String getZhVoice() {
                return zhVoice;
            }

            public String getZhWord() {
                return zhWord;
            }
        }

        /**
         * Has the same fields as VideoResourceBean, except that createTime is an int and
         * categoryIds is untyped. resValue is the one field this class exposes through a getter.
         */
        public static class ZhWriteImgsBean {

            public String coverImg;
            public int createTime;
            public String description;
            public String id;
            public String manageName;
            public String resType;
            public String resValue;
            public String title;
            public String videoId;
            /**
             * Element type is unspecified, so callers must cast whatever they read from it.
             */
            public List<?> categoryIds;

            public String getResValue() {
                return resValue;
            }
        }

    }
}
