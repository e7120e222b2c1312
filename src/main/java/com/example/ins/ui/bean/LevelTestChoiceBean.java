/*
 * Models the reply for a level test: an outer code, msg and time, and a data object with the log
 * id, user, paper ids, score and a list of questions in moduleGroup. Each ModuleGroupBean has a
 * file type and URL, an audio URL, question text and an option type. Its OptionsBean entries carry
 * a label, text, an image URL and whether that option is the correct answer.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class LevelTestChoiceBean {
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
        public String paperLevelId;
        public int score;
        /**
         * endTime, resultData, resultLevelId and levelStatus are typed Object, so their runtime
         * type must be checked before use.
         */
        public Object endTime;
        public Object resultData;
        public List<String> paperIds;
        public Object resultLevelId;
        public Object levelStatus;
        public int startTime;
        public boolean submit;
        public List<ModuleGroupBean> moduleGroup;

        public String getLogId() {
            return logId;
        }

        public List<ModuleGroupBean> getModuleGroup() {
            return moduleGroup;
        }

        public static class ModuleGroupBean {
            public boolean enable;
            public String fileType;
            public String optionType;
            public String fileUrl;
            public String questionText;
            public String audioUrl;
            public List<OptionsBean> options;

            public String getFileType() {
                return fileType;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getOptionType() {
                return optionType;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public String getQuestionText() {
                return questionText;
            }

            public static class OptionsBean {
                public String option;
                public String text;
                public String imageUrl;
                public boolean answer;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getOption() {
                    return option;
                }

                public String getText() {
                    return text;
                }

                public boolean isAnswer() {
                    return answer;
                }

                /**
                 * This is the only setter in the file. It replaces the option label in place, and
                 * every holder of this OptionsBean sees the change.
                 */
                public void setOption(String option) {
                    this.option = option;
                }
            }
        }
    }
}
