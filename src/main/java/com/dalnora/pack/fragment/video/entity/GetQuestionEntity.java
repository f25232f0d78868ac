/*
 * Models a question result as a tree of mutable Serializable holders. The outer object keeps an
 * int code, an int ecp, a String message and a DataBean, and DataBean splits into dialog_info,
 * game_info and novice_info. game_info holds a question id, an int total_correct and two question
 * holders; this_question adds a game_data node whose question text sits beside a list of
 * AnswerBean entries. Every nested class is static and every accessor touches one field, so unset
 * objects read null and unset numbers read 0 at each level.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取问题
 */
public class GetQuestionEntity implements Serializable {

    /**
     * The envelope fields match those in GameConfigEntity and SubmitAnswerEntity, but each class
     * declares its own DataBean type, so payloads cannot be assigned across the three classes.
     */
    private int code;
    /**
     * This field is null until setData is called. getData hands back this same reference, so
     * changes made through it show up here.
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
     * Groups three sibling holders, and any of them may be null on its own. A present game_info
     * says nothing about whether dialog_info or novice_info is set.
     */
    public static class DataBean implements Serializable {

        private DialogInfoBean dialog_info;
        private GameInfoBean game_info;
        private NoviceInfoBean novice_info;

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public void setDialog_info(DialogInfoBean dialog_info) {
            this.dialog_info = dialog_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public NoviceInfoBean getNovice_info() {
            return novice_info;
        }

        public void setNovice_info(NoviceInfoBean novice_info) {
            this.novice_info = novice_info;
        }

        public static class NoviceInfoBean implements Serializable{
            /**
             * Stored as an int, so an instance whose value was never set reports 0 rather than an
             * absent value.
             */
            private int is_novice;

            public int getIs_novice() {
                return is_novice;
            }

            public void setIs_novice(int is_novice) {
                this.is_novice = is_novice;
            }
        }

        public static class DialogInfoBean implements Serializable {

            /**
             * This boxed Boolean has three states: true, false, or null when it was never set.
             * Using the getter directly in an if or with ! unboxes it and throws
             * NullPointerException on null. Compare with Boolean.TRUE.equals when absence must
             * count as false.
             */
            private Boolean show_force_video;

            public Boolean getShow_force_video() {
                return show_force_video;
            }

            public void setShow_force_video(Boolean show_force_video) {
                this.show_force_video = show_force_video;
            }
        }

        public static class GameInfoBean implements Serializable {

            /**
             * next_question is a smaller NextQuestionBean with only cover and play URL strings.
             * this_question is a separate type with the full set of question fields, and the two
             * are not interchangeable.
             */
            private NextQuestionBean next_question;
            private String question_id;

            private ThisQuestionBean this_question;
            /**
             * A primitive int, so 0 is both the default and a possible stored value; a reader
             * cannot tell an unset total from a zero one.
             */
            private int total_correct;

            public NextQuestionBean getNext_question() {
                return next_question;
            }

            public void setNext_question(NextQuestionBean next_question) {
                this.next_question = next_question;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public void setThis_question(ThisQuestionBean this_question) {
                this.this_question = this_question;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }

            public static class NextQuestionBean implements Serializable {
                private String cover_url;
                private String play_url;

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public void setPlay_url(String play_url) {
                    this.play_url = play_url;
                }
            }

            public static class ThisQuestionBean implements Serializable {

                private String fail_url;
                private String right_url;
                private String wait_url;

                /**
                 * game_data is the only nested object in this class, and its answers sit one level
                 * deeper. Reaching an answer takes getGame_info, getThis_question, getGame_data
                 * and getAnswer in turn, and any of these may return null.
                 */
                private GameDataBean game_data;
                private int game_level;
                private String play_url;
                private String subject_id;
                private String subject_name;
                private String subject_type;
                private String cover_url;
                /**
                 * game_level and total_game_count are stored independently and each defaults to 0.
                 * No code here relates or bounds them.
                 */
                private int total_game_count;

                public String getRight_url() {
                    return right_url;
                }

                public void setRight_url(String right_url) {
                    this.right_url = right_url;
                }

                public String getWait_url() {
                    return wait_url;
                }

                public void setWait_url(String wait_url) {
                    this.wait_url = wait_url;
                }

                public String getFail_url() {
                    return fail_url;
                }

                public void setFail_url(String fail_url) {
                    this.fail_url = fail_url;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public void setGame_data(GameDataBean game_data) {
                    this.game_data = game_data;
                }

                public int getGame_level() {
                    return game_level;
                }

                public void setGame_level(int game_level) {
                    this.game_level = game_level;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public void setPlay_url(String play_url) {
                    this.play_url = play_url;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public void setSubject_id(String subject_id) {
                    this.subject_id = subject_id;
                }

                public String getSubject_name() {
                    return subject_name;
                }

                public void setSubject_name(String subject_name) {
                    this.subject_name = subject_name;
                }

                public String getSubject_type() {
                    return subject_type;
                }

                public void setSubject_type(String subject_type) {
                    this.subject_type = subject_type;
                }

                public int getTotal_game_count() {
                    return total_game_count;
                }

                public void setTotal_game_count(int total_game_count) {
                    this.total_game_count = total_game_count;
                }

                /**
                 * Pairs one question string with its answer list. The list keeps whatever order
                 * the caller supplies, because setAnswer stores the list as given.
                 */
                public static class GameDataBean implements Serializable {

                    /**
                     * The declared type List is not itself Serializable. Serializing works only
                     * when the list assigned here is a serializable implementation, such as an
                     * ArrayList holding AnswerBean items.
                     */
                    private List<AnswerBean> answer;
                    private String question;

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public void setAnswer(List<AnswerBean> answer) {
                        this.answer = answer;
                    }

                    public String getQuestion() {
                        return question;
                    }

                    public void setQuestion(String question) {
                        this.question = question;
                    }

                    public static class AnswerBean implements Serializable {

                        private int answer_id;
                        private String answer_name;
                        /**
                         * is_right is an int here, unlike the boolean of the same name in
                         * SubmitAnswerEntity's GameInfoBean, so code moving values between the two
                         * must convert explicitly. An unset entry reads 0.
                         */
                        private int is_right;

                        public int getAnswer_id() {
                            return answer_id;
                        }

                        public void setAnswer_id(int answer_id) {
                            this.answer_id = answer_id;
                        }

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public void setAnswer_name(String answer_name) {
                            this.answer_name = answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }

                        public void setIs_right(int is_right) {
                            this.is_right = is_right;
                        }
                    }
                }
            }
        }
    }
}
