/*
 * Models the reply for one exercise: an outer code, msg and time, and a data object describing a
 * paper attempt with its log id, paper id, and heart and energy counts. The paper's questions are
 * reached through getData().getWareData().getModuleGroup(), a list of ModuleGroupBean. userEnergy
 * carries the user's energy state and its renewal settings. Object fields default to null and
 * nothing here creates them, so any link in that chain may be null.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class ExerciseBean {
    public int code;
    public String msg;
    public int time;
    /**
     * Only data has a getter at this level; code, msg and time are read through the public fields.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public boolean success;
        public String logId;
        public String paperId;
        public int status;
        /**
         * resultData and endTime are typed Object, so readers must check the runtime type before
         * casting, unlike startTime, which is an int.
         */
        public Object resultData;
        public Object endTime;
        public int startTime;
        public WareDataBean wareData;
        public int initHeartNum;
        public int useHeartNum;
        public String userId;
        public int useEnergyNum;
        public UserEnergyBean userEnergy;

        public String getLogId() {
            return logId;
        }

        public int getInitHeartNum() {
            return initHeartNum;
        }

        public WareDataBean getWareData() {
            return wareData;
        }

        public static class WareDataBean {
            public int status;
            public String name;
            public String id;
            public int createTime;
            public int updateTime;
            public List<ModuleGroupBean> moduleGroup;

            public List<ModuleGroupBean> getModuleGroup() {
                return moduleGroup;
            }

            /**
             * One question of the paper. Every instance carries all of these fields, whatever its
             * moduleType: text, icon, choices, answers, word list, resources, a single word and
             * two word groups.
             */
            public static class ModuleGroupBean {
                public String moduleType;
                public String questionText;
                public String questionIcon;
                public List<String> choiceList;
                /**
                 * The elements of answers are untyped, so each one must be checked and cast by the
                 * caller.
                 */
                public List<Object> answers;
                public List<String> wordList;
                public List<?> questionResourceList;
                public String word;
                public List<String> groupOne;
                public List<String> groupTwo;

                public String getModuleType() {
                    return moduleType;
                }

                public String getQuestionText() {
                    return questionText;
                }

                public String getQuestionIcon() {
                    return questionIcon;
                }

                public List<String> getChoiceList() {
                    return choiceList;
                }

                public List<Object> getAnswers() {
                    return answers;
                }

                public List<String> getWordList() {
                    return wordList;
                }

                public List<?> getQuestionResourceList() {
                    return questionResourceList;
                }

                public String getWord() {
                    return word;
                }

                public List<String> getGroupOne() {
                    return groupOne;
                }

                public List<String> getGroupTwo() {
                    return groupTwo;
                }
            }
        }

        public static class UserEnergyBean {
            public String userId;
            public int energyNum;
            public int lastUseTime;
            public int updateTime;
            /**
             * configurer holds maxValue, renewNum and renewMinutes for the user's energy.
             */
            public ConfigurerBean configurer;
            public int nextRenewSeconds;

            public static class ConfigurerBean {
                public int maxValue;
                public int renewNum;
                public int renewMinutes;
            }
        }
    }
}
