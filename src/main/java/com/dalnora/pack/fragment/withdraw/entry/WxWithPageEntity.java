/*
 * Gson model of the cash withdrawal page: data holds fund_balance, a single extract_info object
 * and already_extract_list of past withdrawals. extract_info nests a ConditionBean with status
 * texts and a FundExtractStatusDataBean with play_time and play_order_id. Every nested class is
 * Serializable, so the whole response can travel in a Bundle.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * v4_extract_fund_dashboard  现金提现页
 */
public class WxWithPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * One object, not a list as in RedPageEntity's extract_list; null when the key is absent.
         */
        private ExtractInfoBean extract_info;
        /**
         * Primitive double, defaulting to 0.0 when the key is absent.
         */
        private double fund_balance;
        private List<AlreadyExtractBean> already_extract_list;

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public double getFund_balance() {
            return fund_balance;
        }

        public List<AlreadyExtractBean> getAlready_extract_list() {
            return already_extract_list;
        }

        public static class ExtractInfoBean implements Serializable {

            private ConditionBean condition;
            private String title;
            private double rate;
            /**
             * can_amount is a String while rate is a double, so the amount is kept as the JSON's
             * text and must be parsed before any arithmetic.
             */
            private String can_amount;
            private FundExtractStatusDataBean fund_extract_status_data;
            /**
             * This status is separate from ConditionBean's status and play_status; all three
             * default to 0 when absent.
             */
            private int status;
            private String id;

            public ConditionBean getCondition() {
                return condition;
            }

            public String getTitle() {
                return title;
            }

            public double getRate() {
                return rate;
            }

            public String getCan_amount() {
                return can_amount;
            }

            public FundExtractStatusDataBean getFund_extract_status_data() {
                return fund_extract_status_data;
            }

            public int getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public static class ConditionBean implements Serializable {

                private String condition_dec;
                private int status;
                private int play_status;
                private String reject_dec;
                private String second_page_dec;

                public String getCondition_dec() {
                    return condition_dec;
                }

                public int getStatus() {
                    return status;
                }

                public int getPlay_status() {
                    return play_status;
                }

                public String getReject_dec() {
                    return reject_dec;
                }

                public String getSecond_page_dec() {
                    return second_page_dec;
                }
            }

            public static class FundExtractStatusDataBean implements Serializable {

                /**
                 * Both are kept as Strings, so no date or number parsing happens at this layer.
                 */
                private String play_time;
                private String play_order_id;

                public String getPlay_time() {
                    return play_time;
                }

                public String getPlay_order_id() {
                    return play_order_id;
                }
            }
        }

        /**
         * Each past withdrawal has a title and an amount; an empty JSON array gives an empty list,
         * a missing key gives null.
         */
        public static class AlreadyExtractBean implements Serializable {

            private String title;
            private double amount;

            public String getTitle() {
                return title;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
