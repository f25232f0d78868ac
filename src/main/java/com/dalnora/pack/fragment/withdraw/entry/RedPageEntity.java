/*
 * Gson model of the red-packet withdrawal page: data gives cash_balance and extract_list, one
 * ExtractListBean per withdrawal option with its id, rate, mark, amount, status and dec text.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * v4_extract_cash_dashboard  红包提现页
 */
public class RedPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Primitive double, so a missing balance shows as 0.0.
         */
        private double cash_balance;
        private List<ExtractListBean> extract_list;

        public double getCash_balance() {
            return cash_balance;
        }

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public static class ExtractListBean implements Serializable {

            /**
             * id is a String while the numeric fields use double, so the value is kept as text;
             * Gson also accepts a JSON number here and stores its text.
             */
            private String id;
            private double extract_rate;
            private String mark;
            private double can_extract_amount;
            private int status;
            private String dec;

            public String getId() {
                return id;
            }

            public double getExtract_rate() {
                return extract_rate;
            }

            public String getMark() {
                return mark;
            }

            public double getCan_extract_amount() {
                return can_extract_amount;
            }

            public int getStatus() {
                return status;
            }

            public String getDec() {
                return dec;
            }
        }
    }
}
