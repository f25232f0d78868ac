/*
 * Gson model of a clock-in claim result: data.clock_info holds the amount received and an optional
 * waiting_window_info with two text fields.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * play_clock  打卡领取结果
 */
public class PlayClockWithEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private ClockInfoBean clock_info;

        public ClockInfoBean getClock_info() {
            return clock_info;
        }

        public static class ClockInfoBean implements Serializable {

            /**
             * Boxed Double, so a missing amount is null rather than 0.0 and must be checked before
             * unboxing.
             */
            private Double amount;
            private WaitingWindowInfoBean waiting_window_info;

            public Double getAmount() {
                return amount;
            }

            public WaitingWindowInfoBean getWaiting_window_info() {
                return waiting_window_info;
            }

            /**
             * Carries only dec_1 and dec_2; any other keys in that JSON object are ignored by
             * Gson.
             */
            public static class WaitingWindowInfoBean implements Serializable {

                private String dec_1;
                private String dec_2;

                public String getDec_1() {
                    return dec_1;
                }

                public String getDec_2() {
                    return dec_2;
                }
            }
        }
    }
}
