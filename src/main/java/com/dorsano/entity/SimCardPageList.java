/*
 * Models a page of SIM card records: a status code, a message, an int total and a list of Data
 * entries. Each entry carries dates, device and card names, identifiers, a numeric state with its
 * name, and an avatar string. Every field on both classes is final, and the no-argument
 * constructors set each one to "", 0 or Kotlin's empty list; Data exposes only iccid and
 * simCardNumber. equals and hashCode cover every field, and toString prints each field in
 * declaration order as ClassName(field=value, ...).
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SimCardPageList {
    private final int code;
    private final List<Data> data;
    private final String message;
    /**
     * An int, so total compares numerically. Two default-built pages are therefore equal: code 0,
     * the shared empty list, "" and 0 all match.
     */
    private final int total;

    public SimCardPageList() {
        this.code = 0;
        // Kotlin's shared immutable empty list; nothing can be added to it.
        this.data = EmptyList.INSTANCE;
        this.message = "";
        this.total = 0;
    }

    public int getCode() {
        return this.code;
    }

    public List<Data> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Starts from Integer.hashCode(code) * 31 and passes it, with data and 31, to tb.c. It then
     * adds message.hashCode(), multiplies by 31 and adds Integer.hashCode(total) last.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.code) * 31;
        result = tb.c(this.data, result, 31);
        result = (result + this.message.hashCode()) * 31;
        return Integer.hashCode(this.total) + result;
    }

    /**
     * For a default instance this yields SimCardPageList(code=0, data=[], message=, total=0); the
     * empty message leaves nothing after its equals sign.
     */
    public String toString() {
        List<Data> data = this.data;
        String message = this.message;
        int total = this.total;
        StringBuilder builder = new StringBuilder();
        builder.append("SimCardPageList(code=").append(this.code).append(", data=")
                .append(data).append(", message=").append(message).append(", total=")
                .append(total).append(")");
        return builder.toString();
    }

    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof SimCardPageList) {
                SimCardPageList thatSimCardPageList = (SimCardPageList) that;
                if (this.code == thatSimCardPageList.code &&
                        Intrinsics.areEqual(this.data, thatSimCardPageList.data) &&
                        Intrinsics.areEqual(this.message, thatSimCardPageList.message) &&
                        this.total == thatSimCardPageList.total) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The no-argument constructor sets all eleven strings to "" and both ints to 0. Two
     * default-built entries therefore compare equal and hash alike.
     */
    public static final class Data {
        private final String activationDate;
        private final String createTime;
        private final String deviceName;
        private final String iccid;
        private final int simCardId;
        private final String simCardName;
        private final String simCardNumber;
        private final String simCardTypeName;
        private final int state;
        private final String stateName;
        private final String validityBeginDate;
        private final String validityEndDate;
        private final String avatar;

        public Data() {
            this.activationDate = "";
            this.createTime = "";
            this.deviceName = "";
            this.iccid = "";
            this.simCardId = 0;
            this.simCardName = "";
            this.simCardNumber = "";
            this.simCardTypeName = "";
            this.state = 0;
            this.stateName = "";
            this.validityBeginDate = "";
            this.validityEndDate = "";
            this.avatar = "";
        }

        public String getIccid() {
            return this.iccid;
        }

        public String getSimCardNumber() {
            return this.simCardNumber;
        }

        /**
         * Has no null checks, so every String field is dereferenced and relies on holding a
         * non-null value such as the constructor's "". simCardId and state go through
         * ResultUtils.hashCombine, and avatar is added last without a multiply.
         */
        public int hashCode() {
            int result = this.activationDate.hashCode() * 31;
            result = (result + this.createTime.hashCode()) * 31;
            result = (result + this.deviceName.hashCode()) * 31;
            result = (result + this.iccid.hashCode()) * 31;
            result = ResultUtils.hashCombine(this.simCardId, result, 31);
            result = (result + this.simCardName.hashCode()) * 31;
            result = (result + this.simCardNumber.hashCode()) * 31;
            result = (result + this.simCardTypeName.hashCode()) * 31;
            result = ResultUtils.hashCombine(this.state, result, 31);
            result = (result + this.stateName.hashCode()) * 31;
            result = (result + this.validityBeginDate.hashCode()) * 31;
            result = (result + this.validityEndDate.hashCode()) * 31;
            return this.avatar.hashCode() + result;
        }

        public String toString() {
            String activationDate = this.activationDate;
            String createTime = this.createTime;
            String deviceName = this.deviceName;
            String iccid = this.iccid;
            int simCardId = this.simCardId;
            String simCardName = this.simCardName;
            String simCardNumber = this.simCardNumber;
            String simCardTypeName = this.simCardTypeName;
            int state = this.state;
            String stateName = this.stateName;
            String validityBeginDate = this.validityBeginDate;
            String validityEndDate = this.validityEndDate;
            String avatar = this.avatar;
            StringBuilder builder = new StringBuilder();
            // Prints all thirteen fields in declaration order, so a default entry prints each
            // string as empty and both ints as 0.
            builder.append("Data(activationDate=").append(activationDate).append(", createTime=").append(createTime).append(", deviceName=").append(deviceName).append(", iccid=").append(iccid).append(", simCardId=").append(simCardId).append(", simCardName=").append(simCardName).append(", simCardNumber=").append(simCardNumber).append(", simCardTypeName=").append(simCardTypeName).append(", state=").append(state).append(", stateName=").append(stateName).append(", validityBeginDate=").append(validityBeginDate).append(", validityEndDate=").append(validityEndDate).append(", avatar=").append(avatar).append(")");
            return builder.toString();
        }

        /**
         * Compares all thirteen fields with Intrinsics.areEqual for strings and == for simCardId
         * and state. The && chain stops at the first mismatch.
         */
        public boolean equals(Object that) {
            if (this != that) {
                if (that instanceof Data) {
                    Data thatData = (Data) that;
                    if (Intrinsics.areEqual(this.activationDate, thatData.activationDate) &&
                            Intrinsics.areEqual(this.createTime, thatData.createTime) &&
                            Intrinsics.areEqual(this.deviceName, thatData.deviceName) &&
                            Intrinsics.areEqual(this.iccid, thatData.iccid) &&
                            this.simCardId == thatData.simCardId &&
                            Intrinsics.areEqual(this.simCardName, thatData.simCardName) &&
                            Intrinsics.areEqual(this.simCardNumber, thatData.simCardNumber) &&
                            Intrinsics.areEqual(this.simCardTypeName, thatData.simCardTypeName) &&
                            this.state == thatData.state &&
                            Intrinsics.areEqual(this.stateName, thatData.stateName) &&
                            Intrinsics.areEqual(this.validityBeginDate, thatData.validityBeginDate) &&
                            Intrinsics.areEqual(this.validityEndDate, thatData.validityEndDate) &&
                            Intrinsics.areEqual(this.avatar, thatData.avatar)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
