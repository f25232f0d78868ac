/*
 * Gson model of turntable information: data carries the list of turntable slots with their id,
 * reward_count and status, plus current_turntable_count and button_dec.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * turntable_info  转盘信息
 */
public class DrawInfoEntity implements Serializable {

    /**
     * Stays null when the JSON has no data object, so callers must check it before reading deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null if the response omits turntable_list, while the int and double fields fall back to
         * 0 instead.
         */
        private List<TurntableListBean> turntable_list;
        private int current_turntable_count;
        private String button_dec;

        public List<TurntableListBean> getTurntable_list() {
            return turntable_list;
        }

        public int getCurrent_turntable_count() {
            return current_turntable_count;
        }

        public String getButton_dec() {
            return button_dec;
        }

        public static class TurntableListBean implements Serializable {

            private int id;
            private double reward_count;
            private int status;

            public int getId() {
                return id;
            }

            public double getReward_count() {
                return reward_count;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
