/*
 * Holds member rank data behind private fields with getters and setters: a status code and
 * message, and a result with avatar, nickname, growth value, the current rank, the next rank and
 * the list of all ranks. ResultBean and its three nested types are static, so each can be built
 * with new without an enclosing instance. Accessors only read or write a field; none validates,
 * copies or converts.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class MemberInfo {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so new MemberInfo.ResultBean() works on its own; every field starts null or 0
     * until set.
     */
    public static class ResultBean {

        private String avatar;
        private String nickname;
        /**
         * Kept as an int, while NextBean keeps min_points as a String, so comparing them needs
         * min_points parsed first: growth 800 and min_points "1000" give a gap of 200 only after
         * Integer.parseInt("1000").
         */
        private int growth_value;
        private NowBean now;
        private NextBean next;
        private List<RankListBean> rank_list;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGrowth_value() {
            return growth_value;
        }

        public void setGrowth_value(int growth_value) {
            this.growth_value = growth_value;
        }

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        public NextBean getNext() {
            return next;
        }

        public void setNext(NextBean next) {
            this.next = next;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this object; it is null
         * until setRank_list is called.
         */
        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        /**
         * Describes the current rank: name, mark, an int rank id, upgrade and downgrade days and
         * sums as strings, and a file2 value.
         */
        public static class NowBean {

            private String rank_name;
            private String mark;
            /**
             * An int here, while RankListBean keeps member_rank_id as a String, so matching the
             * current rank against the list needs a conversion, for example String.valueOf(3)
             * equals "3".
             */
            private int member_rank_id;
            private String upgrade_days;
            private String upgrade_sum;
            private String downgrade_days;
            private String downgrade_sum;
            private String file2;

            public String getFile2() {
                return file2;
            }

            public void setFile2(String file2) {
                this.file2 = file2;
            }

            public String getUpgrade_days() {
                return upgrade_days;
            }

            public void setUpgrade_days(String upgrade_days) {
                this.upgrade_days = upgrade_days;
            }

            public String getUpgrade_sum() {
                return upgrade_sum;
            }

            public void setUpgrade_sum(String upgrade_sum) {
                this.upgrade_sum = upgrade_sum;
            }

            public String getDowngrade_days() {
                return downgrade_days;
            }

            public void setDowngrade_days(String downgrade_days) {
                this.downgrade_days = downgrade_days;
            }

            public String getDowngrade_sum() {
                return downgrade_sum;
            }

            public void setDowngrade_sum(String downgrade_sum) {
                this.downgrade_sum = downgrade_sum;
            }

            public String getRank_name() {
                return rank_name;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public int getMember_rank_id() {
                return member_rank_id;
            }

            public void setMember_rank_id(int member_rank_id) {
                this.member_rank_id = member_rank_id;
            }
        }

        /**
         * Describes the next rank; min_points and next_iv are strings like the rest.
         */
        public static class NextBean {

            private String rank_name;
            private String mark;
            private String min_points;
            private String next_iv;

            public String getRank_name() {
                return rank_name;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getMin_points() {
                return min_points;
            }

            public void setMin_points(String min_points) {
                this.min_points = min_points;
            }

            public String getNext_iv() {
                return next_iv;
            }

            public void setNext_iv(String next_iv) {
                this.next_iv = next_iv;
            }
        }

        /**
         * One entry of rank_list; its four upgrade and downgrade fields are public as well as
         * having accessors, so they can be changed either way, while the other four fields are
         * private.
         */
        public static class RankListBean {

            private String member_rank_id;
            private String rank_name;
            private String mark;
            private String file2;
            public String upgrade_days;
            public String upgrade_sum;
            public String downgrade_days;
            public String downgrade_sum;

            public String getUpgrade_days() {
                return upgrade_days;
            }

            public void setUpgrade_days(String upgrade_days) {
                this.upgrade_days = upgrade_days;
            }

            public String getUpgrade_sum() {
                return upgrade_sum;
            }

            public void setUpgrade_sum(String upgrade_sum) {
                this.upgrade_sum = upgrade_sum;
            }

            public String getDowngrade_days() {
                return downgrade_days;
            }

            public void setDowngrade_days(String downgrade_days) {
                this.downgrade_days = downgrade_days;
            }

            public String getDowngrade_sum() {
                return downgrade_sum;
            }

            public void setDowngrade_sum(String downgrade_sum) {
                this.downgrade_sum = downgrade_sum;
            }

            public String getMember_rank_id() {
                return member_rank_id;
            }

            public void setMember_rank_id(String member_rank_id) {
                this.member_rank_id = member_rank_id;
            }

            public String getRank_name() {
                return rank_name;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getFile2() {
                return file2;
            }

            public void setFile2(String file2) {
                this.file2 = file2;
            }
        }
    }
}
