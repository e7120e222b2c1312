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
