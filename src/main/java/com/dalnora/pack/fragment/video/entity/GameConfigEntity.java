/*
 * Holds a configuration result as plain mutable state: an outer object carries an int code, an int
 * ecp, a String message and a nested DataBean, and DataBean carries two lists and three int
 * values. Every accessor reads or writes its field directly, with no checks and no copying. Both
 * classes implement Serializable, so the whole graph can go through Java serialization as long as
 * the list instances stored in the fields are themselves serializable.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * game_config  游戏配置数据
 */
public class GameConfigEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {

        /**
         * List is not Serializable as a declared type, so serializing works only when the assigned
         * list is a serializable implementation such as ArrayList. The getter returns the stored
         * list itself, so edits made by a caller change this object.
         */
        private List<Integer> chat_group_cd_list;
        private List<String> font_head_url_list;
        /**
         * The three int fields read 0 until their setters run, so an unset value cannot be told
         * apart from a stored zero.
         */
        private int lucky_cd_ts;
        private int show_max_cash_reward;
        private int sill_day_process;

        public List<Integer> getChat_group_cd_list() {
            return chat_group_cd_list;
        }

        public void setChat_group_cd_list(List<Integer> chat_group_cd_list) {
            this.chat_group_cd_list = chat_group_cd_list;
        }

        public List<String> getFont_head_url_list() {
            return font_head_url_list;
        }

        public void setFont_head_url_list(List<String> font_head_url_list) {
            this.font_head_url_list = font_head_url_list;
        }

        public int getLucky_cd_ts() {
            return lucky_cd_ts;
        }

        public void setLucky_cd_ts(int lucky_cd_ts) {
            this.lucky_cd_ts = lucky_cd_ts;
        }

        public int getShow_max_cash_reward() {
            return show_max_cash_reward;
        }

        public void setShow_max_cash_reward(int show_max_cash_reward) {
            this.show_max_cash_reward = show_max_cash_reward;
        }

        public int getSill_day_process() {
            return sill_day_process;
        }

        public void setSill_day_process(int sill_day_process) {
            this.sill_day_process = sill_day_process;
        }
    }
}
