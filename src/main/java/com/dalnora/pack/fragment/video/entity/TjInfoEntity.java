/*
 * Gson model of a player collection response: data carries counters and an amount, an is_collect
 * flag, the player_list of per-player entries, and an optional waiting_window_info. Field names
 * must stay equal to the JSON keys because Gson binds them by reflection.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * player_collect  集美女信息
 */
public class TjInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * All counters are primitives and fall back to 0 when their keys are absent, so a real
         * zero cannot be told apart from a missing value.
         */
        private int finish_player_count;
        private double amount;
        private int player_value;
        private int player_limit;
        /**
         * Exposed as getIs_collect, so the getter name follows the JSON key rather than the usual
         * isX form.
         */
        private boolean is_collect;
        private List<PlayerListBean> player_list;
        private WaitingWindowInfoBean waiting_window_info;

        public int getFinish_player_count() {
            return finish_player_count;
        }

        public double getAmount() {
            return amount;
        }

        public int getPlayer_value() {
            return player_value;
        }

        public int getPlayer_limit() {
            return player_limit;
        }

        public boolean getIs_collect() {
            return is_collect;
        }

        public List<PlayerListBean> getPlayer_list() {
            return player_list;
        }

        public WaitingWindowInfoBean getWaiting_window_info() {
            return waiting_window_info;
        }

        /**
         * One entry per player; player_url and the text fields stay null when their keys are
         * absent.
         */
        public static class PlayerListBean implements Serializable {

            private int status;
            private String name;
            private String title;
            private String player_url;
            private String toast_dec;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getPlayer_url() {
                return player_url;
            }

            public String getToast_dec() {
                return toast_dec;
            }
        }

        /**
         * Shares key names with ClockInfoEntity's WaitingWindowInfoBean and adds condition_type,
         * but is a separate class, so the two cannot be used in each other's place.
         */
        public static class WaitingWindowInfoBean implements Serializable {

            private String condition_type;
            private String dec_1;
            private double value;
            private int limit;
            private String dec_2;

            public String getCondition_type() {
                return condition_type;
            }

            public String getDec_1() {
                return dec_1;
            }

            public double getValue() {
                return value;
            }

            public int getLimit() {
                return limit;
            }

            public String getDec_2() {
                return dec_2;
            }
        }
    }
}
