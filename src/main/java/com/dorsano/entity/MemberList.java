package com.dorsano.entity;

import app.async.ResultUtils;

import androidx.appcompat.app.d0_2;
import androidx.core.view.inputmethod.e_2;
import androidx.fragment.app.z0_2;

import com.amap.api.col._3nsl.tb;

import java.util.List;

import m3.m_2;

import v3.Intrinsics;

/**
 * Member list response: a result code, a list of Data entries, a message and a total. total has no
 * getter, yet it still counts in equals, hashCode and toString.
 */
public final class MemberList {
    private final int code;
    private final List<Data> data;
    private final String message;
    private final int total;

    public final int getCode() {
        return this.code;
    }

    public final List<Data> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Folds code, data, message and total in that order with factor 31, matching the field
        // order of equals.
        return Integer.hashCode(this.total) + z0_2.a(this.message, tb.c(this.data, Integer.hashCode(this.code) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MemberList(code=");
        builder.append(this.code);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return d0_2.c(builder, this.message, ", total=", this.total, ")");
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
        if (!Intrinsics.a(this.data, memberList.data)) {
            return false;
        }
        if (!Intrinsics.a(this.message, memberList.message)) {
            return false;
        }
        return this.total == memberList.total;
    }

    /**
     * One member entry. userId and userName have no getters here, but both take part in equals and
     * hashCode.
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
            // Folds avatar, nickName, phone, userId and userName in declaration order, each step
            // scaled by 31.
            return this.userName.hashCode() + ResultUtils.hashCombine(this.userId, z0_2.a(this.phone, z0_2.a(this.nickName, this.avatar.hashCode() * 31, 31), 31), 31);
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
            return e_2.e(builder, userName, ")");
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
            if (!Intrinsics.a(this.avatar, other.avatar)) {
                return false;
            }
            if (!Intrinsics.a(this.nickName, other.nickName)) {
                return false;
            }
            if (!Intrinsics.a(this.phone, other.phone)) {
                return false;
            }
            if (this.userId != other.userId) {
                return false;
            }
            return Intrinsics.a(this.userName, other.userName);
        }

        /**
         * A default member has every string empty and userId 0.
         */
        public Data() {
            this.avatar = "";
            this.nickName = "";
            this.phone = "";
            this.userId = 0;
            this.userName = "";
        }
    }

    /**
     * Default response: code and total are 0 and message is empty. data holds the shared m_2.a
     * instance rather than a fresh list.
     */
    public MemberList() {
        m_2 empty = m_2.a;
        this.code = 0;
        this.data = empty;
        this.message = "";
        this.total = 0;
    }
}
