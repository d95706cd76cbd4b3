/*
 * Holds a member-list response: an int code, a list of member Data entries, a message and a total.
 * All fields are final. Getters expose code, data and message, while total is read only by equals,
 * hashCode and toString. The one constructor yields an empty, zero-valued response. Each Data
 * entry describes one member by avatar, nickname, phone, user id and user name, and gets the same
 * value-style equals, hashCode and toString as the outer class.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MemberList {
    private final int code;
    private final List<Data> data;
    private final String message;
    private final int total;

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Data> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the order code, data, message, scaling by 31; total is added last
        // without a multiplier. message's hash is taken directly, which depends on message being
        // non-null.
        return Integer.hashCode(this.total) + (tb.c(this.data, Integer.hashCode(this.code) * 31, 31) + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MemberList(code=");
        builder.append(this.code);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return builder.append(this.message).append(", total=").append(this.total).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberList)) {
            return false;
        }
        MemberList memberList = (MemberList) obj;
        if (this.code != memberList.code) {
            return false;
        }
        // Lists compare by the List contract, element by element in order. Two responses whose
        // Data entries are equal and in the same order therefore match, and any two empty lists
        // match too.
        if (!Intrinsics.areEqual(this.data, memberList.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, memberList.message)) {
            return false;
        }
        return this.total == memberList.total;
    }

    /**
     * One member entry; all fields are final, and the only constructor sets the strings to empty
     * and userId to 0.
     */
    public static final class Data {
        private final String avatar;
        private final String nickName;
        private final String phone;
        private final int userId;
        private final String userName;

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public final int hashCode() {
            // Folds avatar, nickName and phone together with factor 31, passes that through
            // ResultUtils.hashCombine with userId, then adds userName's hash unscaled.
            return this.userName.hashCode() + ResultUtils.hashCombine(this.userId, ((this.avatar.hashCode() * 31 + this.nickName.hashCode()) * 31 + this.phone.hashCode()) * 31, 31);
        }

        @Override
        public final String toString() {
            String avatar = this.avatar;
            String nickName = this.nickName;
            String phone = this.phone;
            int userId = this.userId;
            String userName = this.userName;
            StringBuilder builder = ResultUtils.concatStrings("Data(avatar=", avatar, ", nickName=", nickName, ", phone=");
            builder.append(phone);
            builder.append(", userId=");
            builder.append(userId);
            builder.append(", userName=");
            return builder.append(userName).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data other = (Data) obj;
            if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nickName, other.nickName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, other.phone)) {
                return false;
            }
            // userId is compared as an int; the four strings go through the null-safe
            // Intrinsics.areEqual.
            if (this.userId != other.userId) {
                return false;
            }
            return Intrinsics.areEqual(this.userName, other.userName);
        }

        public Data() {
            this.avatar = "";
            this.nickName = "";
            this.phone = "";
            this.userId = 0;
            this.userName = "";
        }
    }

    /**
     * Default response: code and total are 0 and message is empty. data holds the shared EmptyList.INSTANCE
     * instance rather than a fresh list.
     */
    public MemberList() {
        EmptyList empty = EmptyList.INSTANCE;
        this.code = 0;
        this.data = empty;
        this.message = "";
        this.total = 0;
    }
}
