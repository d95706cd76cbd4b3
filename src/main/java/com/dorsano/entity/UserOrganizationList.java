/*
 * Holds a result with a code, a message, a total and a list of organisation entries, each an id, a
 * name and a selected flag. Both classes are immutable, with every field final and defaulted to
 * zero, false, an empty string or Kotlin's shared empty list. The long getters and the one-letter
 * methods read the same fields, and equals, hashCode and toString use every field so instances
 * compare by value.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户所属组织列表
 */
public final class UserOrganizationList {
    private final int code;
    private final List<Data> data;
    private final String message;
    private final int total;

    /**
     * Fields are final and set only here, so a new instance holds code 0, total 0, an empty
     * message and the list taken from EmptyList.INSTANCE.
     */
    public UserOrganizationList() {
        // A default instance shares Kotlin's read-only EmptyList, so getData and b return an empty
        // list, never null.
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

    // Short names the organisation picker's collector reads (code, data, message).
    public final int a() { return this.code; }
    /**
     * b returns the same list as getData, and a returns the same code as getCode; either form can
     * be used without changing the result.
     */
    public final List<Data> b() { return this.data; }
    /**
     * Returns the same message as getMessage.
     */
    public final String c() { return this.message; }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as the other list classes; message is dereferenced directly and
        // relies on its empty default.
        return Integer.hashCode(this.total) + (tb.c(this.data, Integer.hashCode(this.code) * 31, 31) + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        int code = this.code;
        List<Data> data = this.data;
        String message = this.message;
        int total = this.total;
        StringBuilder sb = new StringBuilder();
        sb.append("UserOrganizationList(code=");
        sb.append(code);
        sb.append(", data=");
        sb.append(data);
        sb.append(", message=");
        // A default instance prints as UserOrganizationList(code=0, data=[], message=, total=0).
        return sb.append(message).append(", total=").append(total).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserOrganizationList)) return false;
        UserOrganizationList list = (UserOrganizationList) other;
        // total takes part even though this class offers no getter for it.
        return this.code == list.code && Intrinsics.areEqual(this.data, list.data) && Intrinsics.areEqual(this.message, list.message) && this.total == list.total;
    }

    /**
     * 用户所属组织数据
     */
    public static final class Data {

        /**
         * 组织id
         */
        private final int organizationId;

        /**
         * 组织名称
         */
        private final String organizationName;

        /**
         * 是否选中
         */
        private final boolean isSelected;

        /**
         * isSelected has no getter; equals, hashCode and toString are the only readers of it, and
         * it starts false.
         */
        public Data() {
            this.isSelected = false;
            this.organizationId = 0;
            this.organizationName = "";
        }

        public final int getOrganizationId() {
            return this.organizationId;
        }

        public final String getOrganizationName() {
            return this.organizationName;
        }

        /**
         * Returns the same name as getOrganizationName.
         */
        public final String b() { return this.organizationName; }

        @Override
        public final int hashCode() {
            // The selected flag becomes 1 or 0 and is multiplied by 31 before organizationId is
            // combined through ResultUtils.hashCombine, and the name's hash is added last.
            return this.organizationName.hashCode() + ResultUtils.hashCombine(this.organizationId, (this.isSelected ? 1 : 0) * 31, 31);
        }

        @Override
        public final String toString() {
            boolean isSelected = this.isSelected;
            int organizationId = this.organizationId;
            String organizationName = this.organizationName;
            StringBuilder sb = new StringBuilder();
            sb.append("Data(isSelected=");
            sb.append(isSelected);
            sb.append(", organizationId=");
            sb.append(organizationId);
            sb.append(", organizationName=");
            // A default entry prints as Data(isSelected=false, organizationId=0,
            // organizationName=).
            return sb.append(organizationName).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            // Two entries for the same organisation differ if only one is marked selected.
            return this.isSelected == data.isSelected && this.organizationId == data.organizationId && Intrinsics.areEqual(this.organizationName, data.organizationName);
        }
    }
}
