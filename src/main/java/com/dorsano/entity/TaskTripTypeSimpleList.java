/*
 * Holds a result with a code, a message, a total and a list of trip-type entries, each an id, a
 * name and a colour string. Both classes are immutable, with every field final and defaulted to
 * zero, an empty string or Kotlin's shared empty list. Their equals, hashCode and toString each
 * use every field, so instances compare and print by value.
 */
package com.dorsano.entity;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTripTypeSimpleList {
    private final int code;
    private final List<Data> data;
    private final String message;
    /**
     * total has no getter; it is read only by equals, hashCode and toString.
     */
    private final int total;

    /**
     * Fields are final and set only here, so a new instance holds code 0, total 0, an empty
     * message and the list taken from EmptyList.INSTANCE.
     */
    public TaskTripTypeSimpleList() {
        // Sharing Kotlin's read-only EmptyList means a default instance returns an empty list from
        // getData rather than null.
        EmptyList data = EmptyList.INSTANCE;
        this.code = 0;
        this.data = data;
        this.message = "";
        this.total = 0;
    }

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
        // Same 31-multiplier scheme as the other list classes, with data folded in through tb.c;
        // message must be non-null, which the empty default guarantees.
        return Integer.hashCode(this.total) + (tb.c(this.data, Integer.hashCode(this.code) * 31, 31) + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        int code = this.code;
        List<Data> data = this.data;
        String message = this.message;
        int total = this.total;
        StringBuilder sb = new StringBuilder();
        sb.append("TaskTripTypeSimpleList(code=");
        sb.append(code);
        sb.append(", data=");
        sb.append(data);
        sb.append(", message=");
        // A default instance prints as TaskTripTypeSimpleList(code=0, data=[], message=, total=0).
        return sb.append(message).append(", total=").append(total).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskTripTypeSimpleList)) return false;
        TaskTripTypeSimpleList list = (TaskTripTypeSimpleList) other;
        // Kotlin's null-safe Intrinsics.areEqual hands the lists to List.equals, which checks
        // entries in order.
        return this.code == list.code && Intrinsics.areEqual(this.data, list.data) && Intrinsics.areEqual(this.message, list.message) && this.total == list.total;
    }

    /**
     * 行程类型简要信息数据
     */
    public static final class Data {

        /**
         * 行程类型颜色
         */
        private final String tripTypeColor;

        /**
         * 行程类型ID
         */
        private final int tripTypeId;

        /**
         * 行程类型名称
         */
        private final String tripTypeName;

        /**
         * With these defaults the entry has id 0 and empty name and colour strings.
         */
        public Data() {
            this.tripTypeId = 0;
            this.tripTypeName = "";
            this.tripTypeColor = "";
        }

        public final String getTripTypeColor() {
            return this.tripTypeColor;
        }

        public final int getTripTypeId() {
            return this.tripTypeId;
        }

        public final String getTripTypeName() {
            return this.tripTypeName;
        }

        @Override
        public final int hashCode() {
            // Traced for a default entry: 0 * 31 + 0 gives 0, times 31 is 0, plus the empty
            // colour's hash 0 gives 0.
            return this.tripTypeColor.hashCode() + (Integer.hashCode(this.tripTypeId) * 31 + this.tripTypeName.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            int tripTypeId = this.tripTypeId;
            String tripTypeName = this.tripTypeName;
            String tripTypeColor = this.tripTypeColor;
            StringBuilder sb = new StringBuilder();
            sb.append("Data(tripTypeId=");
            sb.append(tripTypeId);
            sb.append(", tripTypeName=");
            sb.append(tripTypeName);
            sb.append(", tripTypeColor=");
            // A default entry prints as Data(tripTypeId=0, tripTypeName=, tripTypeColor=).
            return sb.append(tripTypeColor).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            // The id is compared first, so most mismatches are decided before any string
            // comparison.
            return this.tripTypeId == data.tripTypeId && Intrinsics.areEqual(this.tripTypeName, data.tripTypeName) && Intrinsics.areEqual(this.tripTypeColor, data.tripTypeColor);
        }
    }
}
