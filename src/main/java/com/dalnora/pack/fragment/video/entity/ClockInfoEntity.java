/*
 * Gson model of a clock-in response: data holds clock_list, one ClockListBean per day, each with
 * an optional nested waiting_window_info. Gson fills the private fields by reflection, so the
 * field names must stay equal to the JSON keys.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * clock_info  打卡信息
 */
public class ClockInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when the response has no clock_list key.
         */
        private List<ClockListBean> clock_list;

        public List<ClockListBean> getClock_list() {
            return clock_list;
        }

        public static class ClockListBean implements Serializable {

            /**
             * Primitive fields such as status, can_cash_extract and min_amount fall back to 0 or
             * false when their keys are absent.
             */
            private int status;
            private String clock_day;
            private String toast;
            /**
             * Boxed Double, so a missing amount reads as null rather than 0.0, and unboxing it
             * into a double would then throw.
             */
            private Double amount;
            private String finish_dec;
            private boolean can_cash_extract;
            private int min_amount;
            private WaitingWindowInfoBean waiting_window_info;

            public int getStatus() {
                return status;
            }

            /**
             * status and toast have setters so a day's entry can be changed in memory after
             * parsing; nothing in this class writes it back anywhere.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getClock_day() {
                return clock_day;
            }

            public String getToast() {
                return toast;
            }

            public void setToast(String toast) {
                this.toast = toast;
            }

            public Double getAmount() {
                return amount;
            }

            public String getFinish_dec() {
                return finish_dec;
            }

            public boolean getCan_cash_extract() {
                return can_cash_extract;
            }

            public int getMin_amount() {
                return min_amount;
            }

            public WaitingWindowInfoBean getWaiting_window_info() {
                return waiting_window_info;
            }

            /**
             * Serializable like its parents, which keeps the whole tree serializable when it is
             * put into a Bundle or Intent.
             */
            public static class WaitingWindowInfoBean implements Serializable {

                private String dec_1;
                private String dec_2;
                private double value;
                private int limit;

                public String getDec_1() {
                    return dec_1;
                }

                public String getDec_2() {
                    return dec_2;
                }

                public double getValue() {
                    return value;
                }

                public int getLimit() {
                    return limit;
                }
            }
        }
    }
}
