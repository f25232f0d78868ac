/*
 * Models an answer-submission result as mutable Serializable holders. The outer object keeps an
 * int code, an int ecp, a String message and a DataBean. DataBean gathers flags, scores, counts, a
 * fail_msg string and several nested holders: level progress, unlock details, two cash-and-fund
 * pairs, a rate pair, a list of text entries and an is_right flag with total_correct. Every holder
 * is a static class that can be built on its own. Flags come as boxed Boolean fields that read
 * null until set or as primitive boolean fields that read false, and this decides how a caller
 * must test them.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提交答案
 */
public class SubmitAnswerEntity implements Serializable {

    /**
     * Same envelope shape as the other two entities, but DataBean here is a distinct type, so a
     * GetQuestionEntity.DataBean value cannot be stored in it.
     */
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

    /**
     * Writing this object with ObjectOutputStream walks every non-null nested field, which is why
     * each holder class below implements Serializable. A field of a non-serializable type added
     * here would make the write fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private CashExtractUpInfoBean cash_extract_up_info;
        private int finish_fund;
        /**
         * finish_game, force_video and pop_lucky are boxed Boolean and read null until set.
         * Passing one straight to an if unboxes it and throws NullPointerException, so
         * Boolean.TRUE.equals(getFinish_game()) is the way to treat null as false.
         */
        private Boolean finish_game;
        private Boolean force_video;
        private GameInfoBean game_info;
        private int game_level;
        private NoticeMsgBean notice_msg;
        private Boolean pop_lucky;
        /**
         * pop_turntable, pop_player_unlock and fail_finish_game are primitive booleans. They
         * default to false and are read through is-prefixed getters rather than get-prefixed ones.
         */
        private boolean pop_turntable;
        private boolean pop_player_unlock;
        private boolean fail_finish_game;
        /**
         * Held as a double, which stores decimal amounts approximately. For example, 0.1 has no
         * exact binary form, so round before display and compare with a tolerance.
         */
        private double question_reward;
        private FinishRewardInfoBean finish_reward_info;
        private BubbleInfoBean bubble_info;
        private String fail_msg;
        /**
         * show_video_count, right_score and game_score are plain ints that default to 0, so a zero
         * cannot be told apart from a value that was never set.
         */
        private int show_video_count;
        private int right_score;
        private int game_score;
        private LuckyRewardInfoBean lucky_reward_info;
        private UserLevelInfoBean user_level_info;
        /**
         * play_unlock_info, like the other nested holder fields, is null until its setter runs.
         * Callers must check it before reading any of its members.
         */
        private PlayUnlockInfoBean play_unlock_info;

        public String getFail_msg() {
            return fail_msg;
        }

        public void setFail_msg(String fail_msg) {
            this.fail_msg = fail_msg;
        }

        public int getShow_video_count() {
            return show_video_count;
        }

        public void setShow_video_count(int show_video_count) {
            this.show_video_count = show_video_count;
        }

        public int getRight_score() {
            return right_score;
        }

        public void setRight_score(int right_score) {
            this.right_score = right_score;
        }

        /**
         * Named in the is-prefix form used for the primitive booleans, while the boxed Boolean
         * fields use get-prefixed getters. Code that looks accessors up by name must use each form
         * as written.
         */
        public boolean isPop_turntable() {
            return pop_turntable;
        }

        public void setPop_turntable(boolean pop_turntable) {
            this.pop_turntable = pop_turntable;
        }

        public PlayUnlockInfoBean getPlay_unlock_info() {
            return play_unlock_info;
        }

        public void setPlay_unlock_info(PlayUnlockInfoBean play_unlock_info) {
            this.play_unlock_info = play_unlock_info;
        }

        public boolean isPop_player_unlock() {
            return pop_player_unlock;
        }

        public void setPop_player_unlock(boolean pop_player_unlock) {
            this.pop_player_unlock = pop_player_unlock;
        }

        public boolean isFail_finish_game() {
            return fail_finish_game;
        }

        public void setFail_finish_game(boolean fail_finish_game) {
            this.fail_finish_game = fail_finish_game;
        }

        public FinishRewardInfoBean getFinish_reward_info() {
            return finish_reward_info;
        }

        public void setFinish_reward_info(FinishRewardInfoBean finish_reward_info) {
            this.finish_reward_info = finish_reward_info;
        }

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public void setCash_extract_up_info(CashExtractUpInfoBean cash_extract_up_info) {
            this.cash_extract_up_info = cash_extract_up_info;
        }

        public int getFinish_fund() {
            return finish_fund;
        }

        public void setFinish_fund(int finish_fund) {
            this.finish_fund = finish_fund;
        }

        public Boolean getFinish_game() {
            return finish_game;
        }

        public void setFinish_game(Boolean finish_game) {
            this.finish_game = finish_game;
        }

        public Boolean getForce_video() {
            return force_video;
        }

        public void setForce_video(Boolean force_video) {
            this.force_video = force_video;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getGame_score() {
            return game_score;
        }

        public void setGame_score(int game_score) {
            this.game_score = game_score;
        }

        public NoticeMsgBean getNotice_msg() {
            return notice_msg;
        }

        public void setNotice_msg(NoticeMsgBean notice_msg) {
            this.notice_msg = notice_msg;
        }

        public Boolean getPop_lucky() {
            return pop_lucky;
        }

        public void setPop_lucky(Boolean pop_lucky) {
            this.pop_lucky = pop_lucky;
        }

        public double getQuestion_reward() {
            return question_reward;
        }

        public void setQuestion_reward(double question_reward) {
            this.question_reward = question_reward;
        }

        public LuckyRewardInfoBean getLucky_reward_info() {
            return lucky_reward_info;
        }

        public void setLucky_reward_info(LuckyRewardInfoBean lucky_reward_info) {
            this.lucky_reward_info = lucky_reward_info;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public void setUser_level_info(UserLevelInfoBean user_level_info) {
            this.user_level_info = user_level_info;
        }


        /**
         * Pairs an int level with a double schedule. Neither setter bounds its input, so any range
         * a caller relies on has to be checked by the caller.
         */
        public static class UserLevelInfoBean implements Serializable {

            private int level;
            private double schedule;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getSchedule() {
                return schedule;
            }

            public void setSchedule(double schedule) {
                this.schedule = schedule;
            }
        }

        /**
         * Its eight fields are independent and nullable: seven Strings and one Integer. A fresh
         * instance returns null from every getter.
         */
        public static class PlayUnlockInfoBean implements Serializable{

            private String player_cover_url;
            private String name;
            private String player_id;
            private String player_url;
            private String ring_head_url;
            /**
             * Boxed Integer, so assigning getStatus() to an int unboxes it and throws
             * NullPointerException when no status was set.
             */
            private Integer status;
            private String title;
            private String toast_dec;

            public String getPlayer_cover_url() {
                return player_cover_url;
            }

            public void setPlayer_cover_url(String player_cover_url) {
                this.player_cover_url = player_cover_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public String getPlayer_url() {
                return player_url;
            }

            public void setPlayer_url(String player_url) {
                this.player_url = player_url;
            }

            public String getRing_head_url() {
                return ring_head_url;
            }

            public void setRing_head_url(String ring_head_url) {
                this.ring_head_url = ring_head_url;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getToast_dec() {
                return toast_dec;
            }

            public void setToast_dec(String toast_dec) {
                this.toast_dec = toast_dec;
            }
        }
        /**
         * LuckyRewardInfoBean and FinishRewardInfoBean carry the same cash and fund doubles but
         * are unrelated types. One cannot be passed where the other is expected without copying
         * the two values across.
         */
        public static class LuckyRewardInfoBean implements Serializable {
            private double cash;
            private double fund;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        public static class FinishRewardInfoBean implements Serializable {
            private double cash;
            private double fund;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        /**
         * Keeps two rates as doubles with no relation enforced between them, so new_rate may be
         * lower than, equal to or higher than old_rate.
         */
        public static class CashExtractUpInfoBean implements Serializable {

            private double old_rate;
            private double new_rate;

            public double getOld_rate() {
                return old_rate;
            }

            public void setOld_rate(double old_rate) {
                this.old_rate = old_rate;
            }

            public double getNew_rate() {
                return new_rate;
            }

            public void setNew_rate(double new_rate) {
                this.new_rate = new_rate;
            }
        }

        public static class BubbleInfoBean implements Serializable{
            /**
             * Null until set. When present, the list keeps the order it was supplied in, since the
             * setter stores the reference as is. The list must be a serializable implementation
             * for this object to serialize.
             */
            private List<ExtractBean> extract;

            public List<ExtractBean> getExtract() {
                return extract;
            }

            public void setExtract(List<ExtractBean> extract) {
                this.extract = extract;
            }

            /**
             * Holds two strings, dec and dec_type, each read and written on its own with no check
             * that they agree.
             */
            public static class ExtractBean implements Serializable{

                private String dec;
                private String dec_type;

                public String getDec() {
                    return dec;
                }

                public void setDec(String dec) {
                    this.dec = dec;
                }

                public String getDec_type() {
                    return dec_type;
                }

                public void setDec_type(String dec_type) {
                    this.dec_type = dec_type;
                }
            }
        }

        /**
         * Shares its name and total_correct with GetQuestionEntity's GameInfoBean, but this is a
         * separate type that adds a boolean is_right.
         */
        public static class GameInfoBean implements Serializable {

            private boolean is_right;
            private int total_correct;

            /**
             * Read through is_right() and written through setIs_right(). Under JavaBeans naming
             * these map to different property names, so reflection-based tools see two one-sided
             * properties instead of one.
             */
            public boolean is_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }

        public static class NoticeMsgBean implements Serializable {
        }
    }
}
