package com.dorsano.entity;

import androidx.appcompat.app.d0_2;
import androidx.core.view.inputmethod.e_2;
import androidx.fragment.app.z0_2;

import com.amap.api.col._3nsl.tb;

import java.util.List;

import m3.m_2;

import v3.j_2;

public final class TaskTripTypeSimpleList {
    private final int code;
    private final List<Data> data;
    private final String message;
    private final int total;

    /**
     * Fields are final and set only here, so a new instance holds code 0, total 0, an empty
     * message and the list taken from m_2.a.
     */
    public TaskTripTypeSimpleList() {
        m_2 data = m_2.a;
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
        // Hashes exactly the fields that equals compares, so equal instances get equal hashes. The
        // two methods must change together.
        return Integer.hashCode(this.total) + z0_2.a(this.message, tb.c(this.data, Integer.hashCode(this.code) * 31, 31), 31);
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
        return d0_2.c(sb, message, ", total=", total, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskTripTypeSimpleList)) return false;
        TaskTripTypeSimpleList list = (TaskTripTypeSimpleList) other;
        return this.code == list.code && j_2.a(this.data, list.data) && j_2.a(this.message, list.message) && this.total == list.total;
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
         * Name and color start as "" because hashCode calls tripTypeColor.hashCode() directly. A
         * null color would throw there.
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
            // The seed is tripTypeId times 31; for example, id 2 passes 62 as the running value
            // before the name and color are folded in.
            return this.tripTypeColor.hashCode() + z0_2.a(this.tripTypeName, Integer.hashCode(this.tripTypeId) * 31, 31);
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
            return e_2.e(sb, tripTypeColor, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            // Two instances with the same id but a different name or color are not equal.
            return this.tripTypeId == data.tripTypeId && j_2.a(this.tripTypeName, data.tripTypeName) && j_2.a(this.tripTypeColor, data.tripTypeColor);
        }
    }
}
