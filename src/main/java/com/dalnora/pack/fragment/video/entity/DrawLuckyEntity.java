/*
 * Gson model of one turntable play result: the turntable_id that was hit, the reward_type, the
 * fund and cash amounts, and the extract_dec text.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * play_turntable  转盘抽奖结果
 */
public class DrawLuckyEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int turntable_id;
        private String reward_type;
        /**
         * fund and cash are primitive doubles, so an absent key reads as 0.0 rather than null.
         */
        private double fund;
        private double cash;
        private String extract_dec;

        public int getTurntable_id() {
            return turntable_id;
        }

        public String getReward_type() {
            return reward_type;
        }

        public double getFund() {
            return fund;
        }

        public double getCash() {
            return cash;
        }

        public String getExtract_dec() {
            return extract_dec;
        }
    }
}
