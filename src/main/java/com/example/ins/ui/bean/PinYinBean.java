package com.example.ins.ui.bean;

import java.util.List;

/**
 * Getters return the stored lists themselves, so callers that change them change this bean.
 */
public class PinYinBean {

    public int code;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<String> py;
        public List<String> shengmu;
        public List<String> yummu;

        /** The finals, across the top of the pinyin table. */
        public List<String> getTopList() {
            return yummu;
        }

        /** The initials, down its left side. */
        public List<String> getLeftList() {
            return shengmu;
        }

        /** The table's cells, row by row ("" where an initial and a final make no syllable). */
        public List<String> getRightList() {
            return py;
        }

        public List<String> getPy() {
            return py;
        }

        public List<String> getShengmu() {
            return shengmu;
        }

        public List<String> getYummu() {
            return yummu;
        }
    }
}
