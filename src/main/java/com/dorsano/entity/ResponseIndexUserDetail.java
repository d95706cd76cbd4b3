/*
 * Holds a response made of a status code, a message, a total and one nested Data record. All of
 * these are immutable, and the no-argument constructors set them to zero or to empty strings. Both
 * classes define value equality, a 31-based hash over every field and a toString that lists every
 * field. A change to any field list must therefore be mirrored in the constructor, equals,
 * hashCode and toString together. Data also picks a display label from its type code through
 * getDisplayName. Only some fields have getters; the rest reach callers only through equals,
 * hashCode and toString.
 */
package com.dorsano.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseIndexUserDetail {
    
    /**
     * Zero in a default instance; equals checks it first, so a mismatched code skips the remaining
     * comparisons.
     */
    private final int code;
    /**
     * Never null after construction because the constructor builds a default Data. hashCode relies
     * on this, since it calls data.hashCode() without a null check.
     */
    private final Data data;
    /**
     * hashCode also calls message.hashCode() without a guard, so it must stay non-null; the
     * default is the empty string.
     */
    private final String message;
    /**
     * No getter exists, so it only affects equality, hashing and toString.
     */
    private final int total;


    /**
     * Sets every field to its default, and Data(0) fills the nested record the same way. Two
     * default instances therefore compare equal and share a hash code.
     */
    public ResponseIndexUserDetail() {
        this.code = 0;
        this.data = new Data(0);
        this.message = "";
        this.total = 0;

    }


    public final int getCode() {
        return this.code;
    }


    public final Data getData() {
        return this.data;
    }


    @Override
    public int hashCode() {
        // Folds each field into the hash in declaration order with multiplier 31, and int overflow
        // simply wraps. For code=0, data hash D, message "" (hash 0) and total=0, the result is
        // ((0*31+D)*31+0)*31+0 = 961*D.
        int result = Integer.hashCode(code);
        result = result * 31 + data.hashCode();
        result = result * 31 + message.hashCode();
        result = result * 31 + Integer.hashCode(total);
        return result;
    }


    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips the field-by-field comparison of the nested Data when both
        // references are the same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(other instanceof ResponseIndexUserDetail)) {
            return false;
        }
        ResponseIndexUserDetail that = (ResponseIndexUserDetail)other;
        // Primitive fields are compared directly, while the object fields go through Intrinsics.areEqual.
        if (code != that.code) {
            return false;
        }
        // Because data is non-null here, this ends in Data.equals, which compares every one of its
        // fields.
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return total == that.total;
    }


    @Override
    public String toString() {
        // Copies the fields into locals before concatenating. The nested data is rendered through
        // Data.toString, so the output embeds its full field list.
        int code = this.code;
        Data data = this.data;
        String message = this.message;
        int total = this.total;
        return "ResponseIndexUserDetail(code=" + code + ", data=" + data + ", message=" + message + ", total=" + total + ")";
    }


    /**
     * Immutable record of per-user device values. latitude, longitude, speed, dayMileage and the
     * time fields are kept as strings and never parsed here, while the counters and identifiers
     * are ints plus one long.
     */
    public static final class Data {
        private final String avatar;
        private final int batteryLevel;
        private final String dayMileage;
        /**
         * The only long field, so hashCode folds it with Long.hashCode, which XORs its high and
         * low 32 bits into one int.
         */
        private final long dayWorkTime;
        private final int deviceId;
        private final String deviceName;
        private final String deviceType;
        private final String latitude;
        private final String location;
        private final String longitude;
        private final String organizationName;
        private final String positionMethod;
        private final String reportFrequency;
        private final String reportTime;
        private final String simCardNumber;
        private final String speed;
        private final int state;
        private final int step;
        private final String updateTime;
        private final int userId;
        private final String userName;
        private final String nickName;
        private final int workState;
        
        private final String deviceTag;
        private final int carId;
        private final String carNumber;
        private final String accState;
        private final String doorState;
        private final int positionSignalState;
        /**
         * Selects which name field getDisplayName returns; the default of 0 selects none of them.
         */
        private final int type;


        /**
         * Delegates to the int constructor so both constructors produce identical defaults.
         */
        public Data() {
            this(0);
        }


        /**
         * The argument is never read. Every String field becomes "" and every numeric field 0, so
         * no field of a default instance is null, and hashCode can call hashCode on each string
         * without guards.
         */
        public Data(int ignored) {
            this.avatar = "";
            this.batteryLevel = 0;
            this.dayMileage = "";
            this.dayWorkTime = 0L;
            this.deviceId = 0;
            this.deviceName = "";
            this.deviceType = "";
            this.latitude = "";
            this.location = "";
            this.longitude = "";
            this.organizationName = "";
            this.positionMethod = "";
            this.reportFrequency = "";
            this.reportTime = "";
            this.simCardNumber = "";
            this.speed = "";
            this.state = 0;
            this.step = 0;
            this.updateTime = "";
            this.userId = 0;
            this.userName = "";
            this.nickName = "";
            this.workState = 0;
            
            this.deviceTag = "";
            this.carId = 0;
            this.carNumber = "";
            this.accState = "";
            this.doorState = "";
            this.positionSignalState = 0;
            this.type = 0;

        }


        public final String getAvatar() {
            return this.avatar;
        }

        public final String getNickName() {
            return this.nickName;
        }


        public final String getDayMileage() {
            return this.dayMileage;
        }


        public final long getDayWorkTime() {
            return this.dayWorkTime;
        }


        public final String getDeviceType() {
            return this.deviceType;
        }


        public final String getLatitude() {
            return this.latitude;
        }


        public final String getLocation() {
            return this.location;
        }


        public final String getLongitude() {
            return this.longitude;
        }


        public final String getOrganizationName() {
            return this.organizationName;
        }


        @Override
        public int hashCode() {
            // Uses the same 31-based fold as the outer class, with terms in field declaration
            // order. The int fields further down are added directly, which gives the same value as
            // Integer.hashCode(x) = x. Every field hashed here is also compared in equals, which
            // keeps equal objects on equal hashes.
            int result = avatar.hashCode();
            result = result * 31 + Integer.hashCode(batteryLevel);
            result = result * 31 + dayMileage.hashCode();
            result = result * 31 + Long.hashCode(dayWorkTime);
            result = result * 31 + Integer.hashCode(deviceId);
            result = result * 31 + deviceName.hashCode();
            result = result * 31 + deviceType.hashCode();
            result = result * 31 + latitude.hashCode();
            result = result * 31 + location.hashCode();
            result = result * 31 + longitude.hashCode();
            result = result * 31 + organizationName.hashCode();
            result = result * 31 + positionMethod.hashCode();
            result = result * 31 + reportFrequency.hashCode();
            result = result * 31 + reportTime.hashCode();
            result = result * 31 + simCardNumber.hashCode();
            result = result * 31 + speed.hashCode();
            result = result * 31 + state;
            result = result * 31 + step;
            result = result * 31 + updateTime.hashCode();
            result = result * 31 + userId;
            result = result * 31 + userName.hashCode();
            result = result * 31 + nickName.hashCode();
            result = result * 31 + workState;
            result = result * 31 + deviceTag.hashCode();
            result = result * 31 + carId;
            result = result * 31 + carNumber.hashCode();
            result = result * 31 + accState.hashCode();
            result = result * 31 + doorState.hashCode();
            result = result * 31 + positionSignalState;
            result = result * 31 + type;
            return result;
        }


        public final String getReportTime() {
            return this.reportTime;
        }


        /**
         * Chooses the label by type: 1 gives nickName, 2 gives carNumber, 3 gives deviceName and
         * anything else gives "". For example, type=2 with carNumber "A1" returns "A1", while
         * type=4 returns "" even when deviceName is filled.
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


        public final String getSimCardNumber() {
            return this.simCardNumber;
        }


        public final String getSpeed() {
            return this.speed;
        }


        public final int getState() {
            return this.state;
        }


        public final String getUpdateTime() {
            return this.updateTime;
        }


        @Override
        public String toString() {
            // Appends the fields in declaration order, each followed by ", " except the last,
            // which closes the parenthesis. A new field must be placed before type so that the
            // closing step stays last.
            StringBuilder sb = new StringBuilder();
            sb.append("Data(");
            sb.append("avatar=").append(this.avatar).append(", ");
            sb.append("batteryLevel=").append(this.batteryLevel).append(", ");
            sb.append("dayMileage=").append(this.dayMileage).append(", ");
            sb.append("dayWorkTime=").append(this.dayWorkTime).append(", ");
            sb.append("deviceId=").append(this.deviceId).append(", ");
            sb.append("deviceName=").append(this.deviceName).append(", ");
            sb.append("deviceType=").append(this.deviceType).append(", ");
            sb.append("latitude=").append(this.latitude).append(", ");
            sb.append("location=").append(this.location).append(", ");
            sb.append("longitude=").append(this.longitude).append(", ");
            sb.append("organizationName=").append(this.organizationName).append(", ");
            sb.append("positionMethod=").append(this.positionMethod).append(", ");
            sb.append("reportFrequency=").append(this.reportFrequency).append(", ");
            sb.append("reportTime=").append(this.reportTime).append(", ");
            sb.append("simCardNumber=").append(this.simCardNumber).append(", ");
            sb.append("speed=").append(this.speed).append(", ");
            sb.append("state=").append(this.state).append(", ");
            sb.append("step=").append(this.step).append(", ");
            sb.append("updateTime=").append(this.updateTime).append(", ");
            sb.append("userId=").append(this.userId).append(", ");
            sb.append("userName=").append(this.userName).append(", ");
            sb.append("nickName=").append(this.nickName).append(", ");
            sb.append("workState=").append(this.workState).append(", ");
            
            sb.append("deviceTag=").append(this.deviceTag).append(", ");
            sb.append("carId=").append(this.carId).append(", ");
            sb.append("carNumber=").append(this.carNumber).append(", ");
            sb.append("accState=").append(this.accState).append(", ");
            sb.append("doorState=").append(this.doorState).append(", ");
            sb.append("positionSignalState=").append(this.positionSignalState).append(", ");
            sb.append("type=").append(this.type).append(")");
            return sb.toString();
        }


        @Override
        public boolean equals(Object other) {
            // Uses the same primitive/object split as the outer equals and returns false at the
            // first mismatch. The Kotlin helper treats two nulls as equal and otherwise calls
            // equals on the left value.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data that = (Data)other;
            if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
                return false;
            }
            if (this.batteryLevel != that.batteryLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dayMileage, that.dayMileage)) {
                return false;
            }
            if (this.dayWorkTime != that.dayWorkTime) {
                return false;
            }
            if (this.deviceId != that.deviceId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceType, that.deviceType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.organizationName, that.organizationName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.positionMethod, that.positionMethod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportFrequency, that.reportFrequency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportTime, that.reportTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.simCardNumber, that.simCardNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.speed, that.speed)) {
                return false;
            }
            if (this.state != that.state) {
                return false;
            }
            if (this.step != that.step) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateTime, that.updateTime)) {
                return false;
            }
            if (this.userId != that.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userName, that.userName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            }
            if (this.workState != that.workState) {
                return false;
            }
            
            // The fields from deviceTag onward take part in equality just like the earlier ones,
            // matching their terms in hashCode.
            if (!Intrinsics.areEqual(this.deviceTag, that.deviceTag)) {
                return false;
            }
            if (this.carId != that.carId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.carNumber, that.carNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accState, that.accState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.doorState, that.doorState)) {
                return false;
            }
            if (this.positionSignalState != that.positionSignalState) {
                return false;
            }
            // type is compared last, so two records that differ only in type are unequal even when
            // every name field matches.
            return this.type == that.type;
        }
    }
}
