/*
 * Holds a top-level result with code, ecp and message, plus a DataBean that nests ConditionBean,
 * FundExtractStatusDataBean and OilingInfoBean. Every class implements Serializable, so the whole
 * object graph can go through Java serialization. The classes only store values through getters
 * and setters, with no validation or derived fields.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or renaming fields makes forms serialized earlier fail to load with
 * InvalidClassException.
 */
public class WxWithPlayEntity implements Serializable {

    /**
     * int fields read 0 when never set, so a code of 0 cannot be told apart from a missing one.
     */
    private int code;
    /**
     * Stays null until set, so a chained call like getData().getRate() needs a null check first.
     */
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

    /**
     * Must be Serializable because WxWithPlayEntity holds it. A field of a type that is not
     * Serializable would make serializing the outer object throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as a String, not a number, so callers parse it themselves and handle text that does
         * not parse.
         */
        private String can_amount;
        private ConditionBean condition;
        private FundExtractStatusDataBean fund_extract_status_data;
        private String id;
        private OilingInfoBean oiling_info;
        /**
         * A boxed Double that is null when unset, and unboxing it into a double then throws
         * NullPointerException.
         */
        private Double rate;
        /**
         * Separate from ConditionBean.status, and an unset value reads as 0.
         */
        private int status;
        private String title;

        public String getCan_amount() {
            return can_amount;
        }

        public void setCan_amount(String can_amount) {
            this.can_amount = can_amount;
        }

        public ConditionBean getCondition() {
            return condition;
        }

        public void setCondition(ConditionBean condition) {
            this.condition = condition;
        }

        public FundExtractStatusDataBean getFund_extract_status_data() {
            return fund_extract_status_data;
        }

        public void setFund_extract_status_data(FundExtractStatusDataBean fund_extract_status_data) {
            this.fund_extract_status_data = fund_extract_status_data;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public OilingInfoBean getOiling_info() {
            return oiling_info;
        }

        public void setOiling_info(OilingInfoBean oiling_info) {
            this.oiling_info = oiling_info;
        }

        public Double getRate() {
            return rate;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Has its own status and play_status, separate from DataBean.status and
         * FundExtractStatusDataBean.play_status. Setting one leaves the others unchanged.
         */
        public static class ConditionBean implements Serializable{

            private String condition_dec;
            private String condition_type;
            /**
             * Primitive int, so an unset limit reads as 0, not null.
             */
            private int limit;
            private int play_status;
            private String reject_dec;
            private String second_page_dec;
            private int status;
            /**
             * Nullable like rate, so check for null before doing arithmetic with it.
             */
            private Double value;

            public String getCondition_dec() {
                return condition_dec;
            }

            public void setCondition_dec(String condition_dec) {
                this.condition_dec = condition_dec;
            }

            public String getCondition_type() {
                return condition_type;
            }

            public void setCondition_type(String condition_type) {
                this.condition_type = condition_type;
            }

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getPlay_status() {
                return play_status;
            }

            public void setPlay_status(int play_status) {
                this.play_status = play_status;
            }

            public String getReject_dec() {
                return reject_dec;
            }

            public void setReject_dec(String reject_dec) {
                this.reject_dec = reject_dec;
            }

            public String getSecond_page_dec() {
                return second_page_dec;
            }

            public void setSecond_page_dec(String second_page_dec) {
                this.second_page_dec = second_page_dec;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Double getValue() {
                return value;
            }

            public void setValue(Double value) {
                this.value = value;
            }
        }

        /**
         * play_time is stored as a String, and nothing here parses or checks its format.
         */
        public static class FundExtractStatusDataBean implements Serializable{

            private String play_order_id;
            private int play_status;
            private String play_time;

            public String getPlay_order_id() {
                return play_order_id;
            }

            public void setPlay_order_id(String play_order_id) {
                this.play_order_id = play_order_id;
            }

            public int getPlay_status() {
                return play_status;
            }

            public void setPlay_status(int play_status) {
                this.play_status = play_status;
            }

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }
        }

        /**
         * lucky_rank reads 0 when unset, while oil_fund stays null, so the two fields need
         * different absence checks.
         */
        public static class OilingInfoBean implements Serializable{

            private int lucky_rank;
            private Double oil_fund;

            public int getLucky_rank() {
                return lucky_rank;
            }

            public void setLucky_rank(int lucky_rank) {
                this.lucky_rank = lucky_rank;
            }

            public Double getOil_fund() {
                return oil_fund;
            }

            public void setOil_fund(Double oil_fund) {
                this.oil_fund = oil_fund;
            }
        }
    }
}
