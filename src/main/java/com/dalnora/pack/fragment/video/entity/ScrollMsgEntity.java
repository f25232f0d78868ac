/*
 * Gson model of scrolling messages: data holds msg_list, each item pairing a head string with a
 * msg string.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 滚动消息
 */
public class ScrollMsgEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when msg_list is missing from the response; an empty JSON array gives an empty list
         * instead.
         */
        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        public static class MsgListBean implements Serializable {

            private String head;
            private String msg;

            public String getHead() {
                return head;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
