/*
 * Gson model of one cached weekly plan, an id plus a list of DetailEntry items; AssistantFragment
 * parses a list of these from DataCacheUtils on every resume.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 每周学习计划  本地缓存
 */
public class Data2Entry implements Serializable {

    private String id;
    private List<DetailEntry> details;

    public String getId() {
        return id;
    }

    public List<DetailEntry> getDetails() {
        return details;
    }

    public static class DetailEntry implements Serializable {

        private String title;
        private String creator;
        private String type;
        private String detail;
        private String trans;
        /**
         * Study flag kept as an int; it is 0 when the key is absent, and setIsStudy changes only
         * this in-memory object.
         */
        private int isStudy;

        public String getTitle() {
            return title;
        }

        public String getCreator() {
            return creator;
        }

        public String getType() {
            return type;
        }

        public String getDetail() {
            return detail;
        }

        public String getTrans() {
            return trans;
        }

        public int getIsStudy() {
            return isStudy;
        }

        public void setIsStudy(int isStudy) {
            this.isStudy = isStudy;
        }
    }
}
