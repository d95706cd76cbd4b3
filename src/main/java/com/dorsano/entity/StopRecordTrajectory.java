/*
 * Groups the values of a stop record for one trajectory: an end location, limit and page numbers,
 * an organization id with an untyped id list, a report time, a trajectory id and a list of
 * RecordTimeline date pairs. The outer class is fully final and built only by its no-argument
 * constructor, which fills strings with "", ints with 0 and both lists with one shared Kotlin
 * empty list. RecordTimeline is the mutable part, with setters for its two date strings. Both
 * classes hash with a 31-multiplier chain over every field.
 */
package com.dorsano.entity;

import app.async.ResultUtils;

import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class StopRecordTrajectory {
    private final String endLocation;
    private final int limit;
    private final int organizationId;
    private final List<Object> organizationIdList;
    private final int page;
    private final List<RecordTimeline> recordTimeline;
    private final int reportTime;
    private final int trajectoryId;

    public StopRecordTrajectory() {
        // One EmptyList instance serves both list fields, so right after construction the two
        // lists are the same object.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.endLocation = "";
        this.limit = 0;
        this.organizationId = 0;
        this.organizationIdList = emptyList;
        this.page = 0;
        // The cast through the raw List lets the one empty list be typed as List<RecordTimeline>.
        // This holds only because the list has no elements to read back as the wrong type.
        this.recordTimeline = (List<RecordTimeline>) (List) this.organizationIdList;
        this.reportTime = 0;
        this.trajectoryId = 0;
    }

    /**
     * limit, organizationId, page and reportTime go through ResultUtils.hashCombine, and both
     * lists go through tb.c, each with the running result and 31. trajectoryId is added last
     * without a multiply.
     */
    public int hashCode() {
        int result = this.endLocation.hashCode() * 31;
        result = ResultUtils.hashCombine(this.limit, result, 31);
        result = ResultUtils.hashCombine(this.organizationId, result, 31);
        result = tb.c(this.organizationIdList, result, 31);
        result = ResultUtils.hashCombine(this.page, result, 31);
        result = tb.c(this.recordTimeline, result, 31);
        result = ResultUtils.hashCombine(this.reportTime, result, 31);
        return Integer.hashCode(this.trajectoryId) + result;
    }

    /**
     * Returns at the first difference, checking fields in declaration order, and compares the two
     * lists with Intrinsics.areEqual.
     */
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof StopRecordTrajectory)) {
            return false;
        } else {
            StopRecordTrajectory thatStopRecordTrajectory = (StopRecordTrajectory) that;
            if (!Intrinsics.areEqual(this.endLocation, thatStopRecordTrajectory.endLocation)) {
                return false;
            } else if (this.limit != thatStopRecordTrajectory.limit) {
                return false;
            } else if (this.organizationId != thatStopRecordTrajectory.organizationId) {
                return false;
            } else if (!Intrinsics.areEqual(this.organizationIdList, thatStopRecordTrajectory.organizationIdList)) {
                return false;
            } else if (this.page != thatStopRecordTrajectory.page) {
                return false;
            } else if (!Intrinsics.areEqual(this.recordTimeline, thatStopRecordTrajectory.recordTimeline)) {
                return false;
            } else if (this.reportTime != thatStopRecordTrajectory.reportTime) {
                return false;
            } else {
                return this.trajectoryId == thatStopRecordTrajectory.trajectoryId;
            }
        }
    }

    public String toString() {
        String endLocation = this.endLocation;
        int limit = this.limit;
        int organizationId = this.organizationId;
        List<Object> organizationIdList = this.organizationIdList;
        int page = this.page;
        List<RecordTimeline> recordTimeline = this.recordTimeline;
        int reportTime = this.reportTime;
        int trajectoryId = this.trajectoryId;
        StringBuilder builder = new StringBuilder();
        builder.append("StopRecordTrajectory(endLocation=").append(endLocation).append(", limit=").append(limit)
                .append(", organizationId=").append(organizationId).append(", organizationIdList=")
                .append(organizationIdList).append(", page=").append(page).append(", recordTimeline=")
                .append(recordTimeline).append(", reportTime=").append(reportTime).append(", trajectoryId=")
                .append(trajectoryId).append(")");
        return builder.toString();
    }

    /**
     * Its field initializers run inside the int constructor, which the no-argument constructor
     * calls, so both constructors yield "" for beginDate and endDate.
     */
    public static final class RecordTimeline {
        private String beginDate = "";
        private String endDate = "";

        public RecordTimeline() {
            this(0);
        }

        /**
         * Both fields keep their default value; the argument is not used.
         */
        public RecordTimeline(int defaultsMask) {
        }

        /**
         * hashCode reads both date fields, so calling either setter changes the hash; avoid it
         * while the instance is a key in a hash-based collection.
         */
        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public boolean equals(Object that) {
            if (this == that) {
                return true;
            } else if (!(that instanceof RecordTimeline)) {
                return false;
            } else {
                RecordTimeline thatRecordTimeline = (RecordTimeline) that;
                if (!Intrinsics.areEqual(this.beginDate, thatRecordTimeline.beginDate)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.endDate, thatRecordTimeline.endDate);
                }
            }
        }

        /**
         * Two empty dates hash to 0. With beginDate "a" and endDate "", the result is 97 * 31 + 0
         * = 3007.
         */
        public int hashCode() {
            int result = this.beginDate.hashCode();
            return result * 31 + this.endDate.hashCode();
        }

        /**
         * A default instance prints as RecordTimeline(beginDate=, endDate=).
         */
        public String toString() {
            String beginDate = this.beginDate;
            String endDate = this.endDate;
            StringBuilder builder = new StringBuilder();
            builder.append("RecordTimeline(beginDate=").append(beginDate).append(", endDate=")
                    .append(endDate).append(")");
            return builder.toString();
        }
    }
}
