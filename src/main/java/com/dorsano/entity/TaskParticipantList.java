/*
 * Holds a result with a code, a message, a total and a list of participant entries, where each
 * entry carries person, car and device fields and its type value decides which of three names
 * getDisplayName returns. Both classes are immutable: every field is final and set by a
 * no-argument constructor to zero, false, an empty string or Kotlin's shared empty list, and no
 * method changes them afterwards. equals, hashCode and toString cover every field of each class,
 * so instances compare by value, and the outer equality reaches into the list's entries.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 任务参与人员列表
 */
public final class TaskParticipantList {
    private final int code;
    private final List<Data> data;
    private final String message;
    /**
     * total has no getter; only equals, hashCode and toString read it, so two lists that differ
     * only in total are still unequal.
     */
    private final int total;

    /**
     * All four fields are final and assigned only here, so a new instance holds code 0, total 0,
     * an empty message and the list taken from EmptyList.INSTANCE. Nothing in this class changes them
     * afterwards.
     */
    public TaskParticipantList() {
        // EmptyList.INSTANCE is the Kotlin standard library's single read-only empty list, so all
        // default instances share it and getData never starts out null.
        EmptyList data = EmptyList.INSTANCE;
        this.code = 0;
        this.data = data;
        this.message = "";
        this.total = 0;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, not a copy; for the default value that is the shared
     * read-only list, on which add throws UnsupportedOperationException.
     */
    public final List<Data> getData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together in declaration order with the 31 multiplier, passing data
        // through tb.c; message.hashCode is called directly, so this relies on message being
        // non-null, which the constructor ensures with an empty string.
        return Integer.hashCode(this.total) + (tb.c(this.data, Integer.hashCode(this.code) * 31, 31) + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        int code = this.code;
        List<Data> data = this.data;
        String message = this.message;
        int total = this.total;
        StringBuilder sb = new StringBuilder();
        sb.append("TaskParticipantList(code=");
        sb.append(code);
        sb.append(", data=");
        sb.append(data);
        sb.append(", message=");
        // A default instance prints as TaskParticipantList(code=0, data=[], message=, total=0).
        return sb.append(message).append(", total=").append(total).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskParticipantList)) return false;
        TaskParticipantList list = (TaskParticipantList) other;
        // Intrinsics.areEqual is Kotlin's null-safe equality, so the lists are compared with
        // List.equals, which checks their entries in order through Data.equals.
        return this.code == list.code && Intrinsics.areEqual(this.data, list.data) && Intrinsics.areEqual(this.message, list.message) && this.total == list.total;
    }


    /**
     * 任务参与人员数据
     */
    public static final class Data {
        private final String avatar;
        private final int carId;
        private final String carNumber;
        private final int deviceId;
        private final String deviceName;
        private final boolean isAdmin;
        private final boolean isLeader;
        private final String nickName;
        private final String organizationName;
        private final String phone;
        private final String roleName;
        private final int taskUserId;
        /**
         * The values 1, 2 and 3 are given meaning only in getDisplayName; any other value,
         * including the default 0, yields an empty name there.
         */
        private final int type;
        private final int userId;
        private final String userName;

        /**
         * Every string starts empty, so hashCode and toString can dereference them without a null
         * check.
         */
        public Data() {
            this.avatar = "";
            this.isAdmin = false;
            this.isLeader = false;
            this.organizationName = "";
            this.phone = "";
            this.roleName = "";
            this.taskUserId = 0;
            this.userId = 0;
            this.userName = "";
            this.nickName = "";
            this.deviceId = 0;
            this.deviceName = "";
            this.type = 0;
            this.carId = 0;
            this.carNumber = "";
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final int getCarId() {
            return this.carId;
        }

        public final int getDeviceId() {
            return this.deviceId;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final String getPhone() {
            return this.phone;
        }

        /**
         * 获取名称 1 人员 2车辆 3 设备
         */
        public final String getDisplayName() {
            int type = this.type;
            if (type != 1) {
                // Traced: type 2 passes the first test, fails type != 2 and returns carNumber;
                // type 3 returns deviceName; 0 or 4 fall through both tests to "".
                return type != 2 ? type != 3 ? "" : this.deviceName : this.carNumber;
            }
            // For a person the shown name is nickName, not userName.
            return this.nickName;
        }

        public final int getType() {
            return this.type;
        }

        public final int getUserId() {
            return this.userId;
        }

        @Override
        public final int hashCode() {
            // All fifteen fields take part, so it stays consistent with equals; the strings'
            // hashCode is called directly and again depends on their non-null defaults.
            return this.carNumber.hashCode() + ResultUtils.hashCombine(this.carId, ResultUtils.hashCombine(this.type, (ResultUtils.hashCombine(this.deviceId, ((ResultUtils.hashCombine(this.userId, ResultUtils.hashCombine(this.taskUserId, (((((this.avatar.hashCode() * 31 + (this.isAdmin ? 1 : 0)) * 31 + (this.isLeader ? 1 : 0)) * 31 + this.organizationName.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.roleName.hashCode()) * 31, 31), 31) + this.userName.hashCode()) * 31 + this.nickName.hashCode()) * 31, 31) + this.deviceName.hashCode()) * 31, 31), 31);
        }

        public final boolean isAdmin() {
            return this.isAdmin;
        }

        public final boolean isLeader() {
            return this.isLeader;
        }

        @Override
        public final String toString() {
            String avatar = this.avatar;
            boolean isAdmin = this.isAdmin;
            boolean isLeader = this.isLeader;
            String organizationName = this.organizationName;
            String phone = this.phone;
            String roleName = this.roleName;
            int taskUserId = this.taskUserId;
            int userId = this.userId;
            String userName = this.userName;
            String nickName = this.nickName;
            int deviceId = this.deviceId;
            String deviceName = this.deviceName;
            int type = this.type;
            int carId = this.carId;
            String carNumber = this.carNumber;
            StringBuilder sb = new StringBuilder();
            sb.append("Data(avatar=");
            sb.append(avatar);
            sb.append(", isAdmin=");
            sb.append(isAdmin);
            sb.append(", isLeader=");
            sb.append(isLeader);
            sb.append(", organizationName=");
            sb.append(organizationName);
            sb.append(", phone=");
            sb.append(phone).append(", roleName=").append(roleName).append(", taskUserId=");
            sb.append(taskUserId);
            sb.append(", userId=");
            sb.append(userId);
            sb.append(", userName=");
            sb.append(userName).append(", nickName=").append(nickName).append(", deviceId=");
            sb.append(deviceId);
            sb.append(", deviceName=");
            sb.append(deviceName);
            sb.append(", type=");
            sb.append(type);
            sb.append(", carId=");
            sb.append(carId);
            sb.append(", carNumber=");
            return sb.append(carNumber).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            // Compares all fifteen fields, so two entries for the same userId but with different
            // isLeader flags are unequal.
            return Intrinsics.areEqual(this.avatar, data.avatar) && this.isAdmin == data.isAdmin && this.isLeader == data.isLeader && Intrinsics.areEqual(this.organizationName, data.organizationName) && Intrinsics.areEqual(this.phone, data.phone) && Intrinsics.areEqual(this.roleName, data.roleName) && this.taskUserId == data.taskUserId && this.userId == data.userId && Intrinsics.areEqual(this.userName, data.userName) && Intrinsics.areEqual(this.nickName, data.nickName) && this.deviceId == data.deviceId && Intrinsics.areEqual(this.deviceName, data.deviceName) && this.type == data.type && this.carId == data.carId && Intrinsics.areEqual(this.carNumber, data.carNumber);
        }
    }
}
