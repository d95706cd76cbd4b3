/*
 * Holds a response whose data is a list of Data entries. Each entry carries position values, user
 * or car identifiers and a type code that getDisplayName maps to one name field. Unlike the other
 * responses, total is typed Object, and Data has a full constructor that accepts nulls. Data's
 * hashCode therefore guards every reference field, while equals relies on the null-safe
 * Intrinsics.areEqual. The outer equals and hashCode delegate to the list and through it to each
 * Data, so by the List contract two responses match only when their lists hold equal entries in
 * the same order.
 */
package com.dorsano.entity;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseLocationList {
    private final int code;
    /**
     * Defaults to Kotlin's shared read-only empty list singleton, so a default instance's list
     * supports no additions.
     */
    private final List<Data> data;
    private final String message;
    /**
     * Typed Object, with a fresh new Object() by default. Object compares by identity, so two
     * default instances are never equal and their hash codes generally differ.
     */
    private final Object total;


    public ResponseLocationList() {
        this.code = 0;
        this.data = EmptyList.INSTANCE;
        this.message = "";
        this.total = new Object();

    }


    public final int getCode() {
        return this.code;
    }


    public final List<Data> getData() {
        return this.data;
    }


    @Override
    public int hashCode() {
        int result = Integer.hashCode(code);
        result = result * 31 + data.hashCode();
        result = result * 31 + message.hashCode();
        // The call has no guard: total must be non-null, which the constructor ensures.
        result = result * 31 + total.hashCode();
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseLocationList)) {
            return false;
        }
        ResponseLocationList that = (ResponseLocationList)other;
        if (code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return Intrinsics.areEqual(total, that.total);
    }


    @Override
    public String toString() {
        int code = this.code;
        List<Data> data = this.data;
        String message = this.message;
        Object total = this.total;
        return "ResponseLocationList(code=" + code + ", data=" + data + ", message=" + message + ", total=" + total + ")";
    }


    /**
     * One list entry. When built through the full constructor, any reference field may be null,
     * including the boxed Long fields userId and carId.
     */
    public static final class Data {
        private final String avatar;
        /**
         * A primitive long, so deviceId can never be null and equals compares it with != rather
         * than through the null-safe helper.
         */
        private final long deviceId;
        private final String deviceName;
        private final String latitude;
        private final String longitude;
        private final String reportTime;
        private final String speed;
        private final Long userId;
        private final String userName;
        private final String nickName;
        private final int type;
        private final Long carId;
        private final String carNumber;


        public Data() {
            // Passes empty strings, 0L for deviceId and both boxed ids, and type 0. A default
            // entry therefore has no null fields, and getDisplayName returns "".
            this("", 0L, "", "", "", "", "", 0L, "", "", 0, 0L, "");
        }


        public final String getAvatar() {
            return this.avatar;
        }


        public final Long getCarId() {
            return this.carId;
        }


        public final long getDeviceId() {
            return this.deviceId;
        }


        public final String getLatitude() {
            return this.latitude;
        }


        public final String getLongitude() {
            return this.longitude;
        }


        /**
         * Type 1 returns nickName, 2 returns carNumber, 3 returns deviceName and any other value
         * returns "". Here the chosen field can be null, so type=1 with a null nickName returns
         * null rather than an empty string.
         */
        public final String getDisplayName() {
            switch (this.type) {
                case 1:
                    return this.nickName;
                case 2:
                    return this.carNumber;
                case 3:
                    return this.deviceName;
                default:
                    return "";
            }
        }


        public final int getType() {
            return this.type;
        }


        public final Long getUserId() {
            return this.userId;
        }


        @Override
        public int hashCode() {
            // Each nullable field contributes 0 when null, which matches Intrinsics.areEqual
            // treating two nulls as equal. Since "" also hashes to 0, an entry with a null avatar
            // and one with avatar "" get the same hash yet are unequal, which the hash contract
            // allows.
            int result = this.avatar == null ? 0 : this.avatar.hashCode();
            result = result * 31 + Long.hashCode(this.deviceId);
            result = result * 31 + (this.deviceName == null ? 0 : this.deviceName.hashCode());
            result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
            result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
            result = result * 31 + (this.reportTime == null ? 0 : this.reportTime.hashCode());
            result = result * 31 + (this.speed == null ? 0 : this.speed.hashCode());
            // Long.hashCode on the unboxed value XORs its high and low 32 bits, so userId=5
            // contributes 5.
            result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
            result = result * 31 + (this.userName == null ? 0 : this.userName.hashCode());
            result = result * 31 + (this.nickName == null ? 0 : this.nickName.hashCode());
            result = result * 31 + this.type;
            result = result * 31 + (this.carId == null ? 0 : this.carId.hashCode());
            result = result * 31 + (this.carNumber == null ? 0 : this.carNumber.hashCode());
            return result;
        }


        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(");
            sb.append("avatar=").append(this.avatar).append(", ");
            sb.append("deviceId=").append(this.deviceId).append(", ");
            sb.append("deviceName=").append(this.deviceName).append(", ");
            sb.append("latitude=").append(this.latitude).append(", ");
            sb.append("longitude=").append(this.longitude).append(", ");
            sb.append("reportTime=").append(this.reportTime).append(", ");
            sb.append("speed=").append(this.speed).append(", ");
            sb.append("userId=").append(this.userId).append(", ");
            sb.append("userName=").append(this.userName).append(", ");
            sb.append("nickName=").append(this.nickName).append(", ");
            sb.append("type=").append(this.type).append(", ");
            sb.append("carId=").append(this.carId).append(", ");
            sb.append("carNumber=").append(this.carNumber).append(")");
            return sb.toString();
        }


        /**
         * Stores the arguments as given, without null checks or validation. All fields are final,
         * so an entry cannot change after construction.
         */
        public Data(String avatar, long deviceId, String deviceName, String latitude, String longitude, String reportTime, String speed, Long userId, String userName, String nickName, int type, Long carId, String carNumber) {
            this.avatar = avatar;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.latitude = latitude;
            this.longitude = longitude;
            this.reportTime = reportTime;
            this.speed = speed;
            this.userId = userId;
            this.userName = userName;
            this.nickName = nickName;
            this.type = type;
            this.carId = carId;
            this.carNumber = carNumber;

        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data that = (Data)other;
            // Fields are compared in declaration order, stopping at the first mismatch.
            if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
                return false;
            }
            if (this.deviceId != that.deviceId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportTime, that.reportTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.speed, that.speed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userName, that.userName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            }
            if (this.type != that.type) {
                return false;
            }
            // Boxed Longs are compared by value through equals, not by reference, so two
            // separately boxed 1000L ids still match.
            if (!Intrinsics.areEqual(this.carId, that.carId)) {
                return false;
            }
            return Intrinsics.areEqual(this.carNumber, that.carNumber);
        }
    }
}
