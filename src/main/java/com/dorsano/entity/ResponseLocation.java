/*
 * Holds a response made of a status code, a message, a total and a nested Data with deviceId,
 * mileage and trajectoryId. All of these are immutable, and the constructors set them to zero or
 * to empty strings. No accessors are declared, so the values can be seen only through equals,
 * hashCode and toString, which both classes implement over every field.
 */
package com.dorsano.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseLocation {
    private final int code;
    private final Data data;
    private final String message;
    private final int total;


    public ResponseLocation() {
        this.code = 0;
        // The default Data keeps data non-null, which hashCode needs because it calls
        // data.hashCode() without a guard.
        this.data = new Data(0);
        this.message = "";
        this.total = 0;

    }


    @Override
    public int hashCode() {
        // Same 31-based fold as the other response types: for code=0, data hash D, an empty
        // message and total=0, the result is 961*D.
        int result = Integer.hashCode(code);
        result = result * 31 + data.hashCode();
        result = result * 31 + message.hashCode();
        result = result * 31 + Integer.hashCode(total);
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseLocation)) {
            return false;
        }
        ResponseLocation that = (ResponseLocation)other;
        if (code != that.code) {
            return false;
        }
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
        int code = this.code;
        Data data = this.data;
        String message = this.message;
        int total = this.total;
        return "ResponseLocation(code=" + code + ", data=" + data + ", message=" + message + ", total=" + total + ")";
    }


    public static final class Data {
        private final int deviceId;
        private final String mileage;
        private final String trajectoryId;


        public Data() {
            this(0);
        }


        /**
         * The argument is ignored; deviceId becomes 0 and both strings empty. A default Data
         * therefore hashes to 0, since every term and "".hashCode() are 0.
         */
        public Data(int ignored) {
            this.deviceId = 0;
            this.mileage = "";
            this.trajectoryId = "";
        }


        @Override
        public int hashCode() {
            int result = Integer.hashCode(deviceId);
            result = result * 31 + mileage.hashCode();
            result = result * 31 + trajectoryId.hashCode();
            return result;
        }


        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(");
            sb.append("deviceId=").append(this.deviceId).append(", ");
            sb.append("mileage=").append(this.mileage).append(", ");
            sb.append("trajectoryId=").append(this.trajectoryId).append(")");
            return sb.toString();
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
            // deviceId is checked first with a plain int comparison; mileage and trajectoryId,
            // both strings, follow through Intrinsics.areEqual.
            if (this.deviceId != that.deviceId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mileage, that.mileage)) {
                return false;
            }
            return Intrinsics.areEqual(this.trajectoryId, that.trajectoryId);
        }
    }
}
