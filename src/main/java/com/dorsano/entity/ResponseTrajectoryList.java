/*
 * Models a paged list of trajectory records: a status code, a message, a list of Data entries and
 * a total held as an untyped Object. The no-argument constructors fill every field with an empty
 * string, zero, false, Kotlin's empty list or a fresh Object, so a newly built instance holds no
 * nulls. Data entries are fixed once built except for the checked and unfold flags, which their
 * setters change. Because those flags take part in equals and hashCode, changing either one
 * changes how an entry compares and hashes.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing cover all four fields. data is compared with the list's own equals through
 * Intrinsics.areEqual, which also accepts null on either side.
 */
public final class ResponseTrajectoryList {
    private final int code;
    private final List<Data> data;
    private final String message;
    /**
     * Declared as Object, so comparing it uses whatever equals its runtime type has. For the plain
     * Object the constructor creates, two instances match on this field only when they share that
     * same object.
     */
    private final Object total;

    public ResponseTrajectoryList() {
        this.code = 0;
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so nothing can be added to
        // this default value.
        this.data = EmptyList.INSTANCE;
        this.message = "";
        this.total = new Object();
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

    public int hashCode() {
        // Starts from Integer.hashCode(code) * 31 and passes it, with data and 31, to tb.c. Then
        // it adds message.hashCode(), multiplies by 31 and adds total.hashCode() last with no
        // trailing multiply.
        return this.total.hashCode() + (tb.c(this.data, Integer.hashCode(this.code) * 31, 31) + this.message.hashCode()) * 31;
    }

    /**
     * Tests identity first, then type, then code, data, message and total in that order, and falls
     * through to false at the first mismatch.
     */
    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ResponseTrajectoryList) {
                ResponseTrajectoryList thatResponseTrajectoryList = (ResponseTrajectoryList) that;
                if (this.code == thatResponseTrajectoryList.code) {
                    if (Intrinsics.areEqual(this.data, thatResponseTrajectoryList.data)) {
                        if (Intrinsics.areEqual(this.message, thatResponseTrajectoryList.message)) {
                            if (Intrinsics.areEqual(this.total, thatResponseTrajectoryList.total)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "ResponseTrajectoryList(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
    }

    /**
     * Every field except checked and unfold is final. An entry's content is therefore set by its
     * constructor, and only its two boolean flags change afterwards.
     */
    public static final class Data {
        private final String beginLocation;
        private final Object cover;
        private final String distance;
        private final String endLocation;
        private final String title;
        private final String trajectoryDate;
        private final int trajectoryId;
        private final String travelTime;
        /**
         * Read and written under two names: isChecked, setChecked, getSelected and setSelected all
         * use this one field.
         */
        private boolean checked;
        private boolean unfold;
        private final String startLatitude;
        private final String startLongitude;
        private final String endLatitude;
        private final String endLongitude;

        public Data() {
            this.beginLocation = "";
            // A plain Object compares by identity. Two default-built entries are therefore unequal
            // on this field alone, even when every other field matches.
            this.cover = new Object();
            this.distance = "";
            this.endLocation = "";
            this.title = "";
            this.trajectoryDate = "";
            this.trajectoryId = 0;
            this.travelTime = "";
            this.checked = false;
            this.unfold = false;
            this.startLatitude = "";
            this.startLongitude = "";
            this.endLatitude = "";
            this.endLongitude = "";
        }

        public String getBeginLocation() {
            return this.beginLocation;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public Object getCover() {
            return this.cover;
        }

        public String getDistance() {
            return this.distance;
        }

        public String getEndLatitude() {
            return this.endLatitude;
        }

        public String getEndLocation() {
            return this.endLocation;
        }

        public String getEndLongitude() {
            return this.endLongitude;
        }

        public String getStartLatitude() {
            return this.startLatitude;
        }

        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31. distance and the four
            // coordinate strings are null-checked and add 0 when null, while the other strings are
            // dereferenced directly.
            int result = this.beginLocation.hashCode() * 31;
            result = (this.cover.hashCode() + result) * 31;
            String value = this.distance;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            result = (result + this.endLocation.hashCode()) * 31;
            result = (result + this.title.hashCode()) * 31;
            result = (result + this.trajectoryDate.hashCode()) * 31;
            // trajectoryId goes through ResultUtils.hashCombine with the running result and 31,
            // instead of the inline add-then-multiply step used for the other fields.
            result = ResultUtils.hashCombine(this.trajectoryId, result, 31);
            result = (result + this.travelTime.hashCode()) * 31;
            // Booleans add 1 or 0: with checked true and unfold false, a running value r becomes
            // (r + 1) * 31 and then that value * 31. Flipping either flag changes the hash, so
            // change them only while the entry is not a key in a hash-based set or map.
            result = (result + (this.checked ? 1 : 0)) * 31;
            result = (result + (this.unfold ? 1 : 0)) * 31;
            value = this.startLatitude;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            value = this.startLongitude;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            value = this.endLatitude;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            value = this.endLongitude;
            // The last field is added without a trailing multiply by 31.
            return result + (value == null ? 0 : value.hashCode());
        }

        public String getStartLongitude() {
            return this.startLongitude;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTrajectoryDate() {
            return this.trajectoryDate;
        }

        public int getTrajectoryId() {
            return this.trajectoryId;
        }

        public String getTravelTime() {
            return this.travelTime;
        }

        public boolean isUnfold() {
            return this.unfold;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setUnfold(boolean unfold) {
            this.unfold = unfold;
        }

        /** TrajectoryListCoroutine's names for trajectoryId and checked. */
        public int getId() {
            return this.trajectoryId;
        }

        /**
         * Returns the same field as isChecked, so a value written through either setter is seen by
         * both getters.
         */
        public boolean getSelected() {
            return this.checked;
        }

        /**
         * Writes checked, exactly as setChecked does.
         */
        public void setSelected(boolean selected) {
            this.checked = selected;
        }

        public String toString() {
            return "Data(beginLocation=" + this.beginLocation + ", cover=" + this.cover + ", distance=" + this.distance +
                    ", endLocation=" + this.endLocation + ", title=" + this.title + ", trajectoryDate=" + this.trajectoryDate +
                    ", trajectoryId=" + this.trajectoryId + ", travelTime=" + this.travelTime + ", checked=" + this.checked +
                    ", unfold=" + this.unfold + ", startLatitude=" + this.startLatitude + ", startLongitude=" + this.startLongitude +
                    ", endLatitude=" + this.endLatitude + ", endLongitude=" + this.endLongitude + ")";
        }

        /**
         * Compares all fourteen fields, including checked and unfold. It uses Intrinsics.areEqual
         * for references and == for the int and booleans, and the && chain stops at the first
         * field that differs.
         */
        public boolean equals(Object that) {
            if (this != that) {
                if (that instanceof Data) {
                    Data thatData = (Data) that;
                    if (Intrinsics.areEqual(this.beginLocation, thatData.beginLocation) &&
                            Intrinsics.areEqual(this.cover, thatData.cover) &&
                            Intrinsics.areEqual(this.distance, thatData.distance) &&
                            Intrinsics.areEqual(this.endLocation, thatData.endLocation) &&
                            Intrinsics.areEqual(this.title, thatData.title) &&
                            Intrinsics.areEqual(this.trajectoryDate, thatData.trajectoryDate) &&
                            this.trajectoryId == thatData.trajectoryId &&
                            Intrinsics.areEqual(this.travelTime, thatData.travelTime) &&
                            this.checked == thatData.checked &&
                            this.unfold == thatData.unfold &&
                            Intrinsics.areEqual(this.startLatitude, thatData.startLatitude) &&
                            Intrinsics.areEqual(this.startLongitude, thatData.startLongitude) &&
                            Intrinsics.areEqual(this.endLatitude, thatData.endLatitude) &&
                            Intrinsics.areEqual(this.endLongitude, thatData.endLongitude)) {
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
