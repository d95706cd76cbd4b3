/*
 * Holds a notice response: a list of Data entries plus a status code, a message and a total. The
 * outer class is immutable, but each Data has two mutable flags, confirmState and isRead, which
 * markAsConfirmed and markAsRead change in place. Both flags feed Data's equals and hashCode, and
 * the outer hashCode folds in the list's hash. Marking an entry therefore changes the hash of the
 * entry and of any response holding it.
 */
package com.dorsano.entity;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseNotice {
    private final int code;
    private final List<Data> data;
    private final String message;
    private final int total;


    public ResponseNotice() {
        this.code = 0;
        // Defaults to Kotlin's read-only empty list singleton, so a default response has no
        // entries to mark.
        this.data = EmptyList.INSTANCE;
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
    public int hashCode() {
        int result = Integer.hashCode(code);
        result = result * 31 + data.hashCode();
        result = result * 31 + message.hashCode();
        result = result * 31 + Integer.hashCode(total);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseNotice(");
        sb.append("code=").append(this.code).append(", ");
        sb.append("data=").append(this.data).append(", ");
        sb.append("message=").append(this.message).append(", ");
        sb.append("total=").append(this.total).append(")");
        return sb.toString();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseNotice)) {
            return false;
        }
        ResponseNotice that = (ResponseNotice)other;
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return this.total == that.total;
    }


    public static final class Data {
        /**
         * Mutable; starts at 0 and is changed only by markAsConfirmed, which sets it to 3.
         */
        private int confirmState;
        private final String content;
        private final String createTime;
        /**
         * Mutable; false by default and set only by markAsRead, and this class never sets it back
         * to false.
         */
        private boolean isRead;
        private final int messageId;
        private final int type;


        public Data() {
            this.confirmState = 0;
            this.content = "";
            this.createTime = "";
            this.isRead = false;
            this.messageId = 0;
            this.type = 0;

        }


        public final int getConfirmState() {
            return this.confirmState;
        }


        public final String getContent() {
            return this.content;
        }


        public final String getCreateTime() {
            return this.createTime;
        }


        public final int getMessageId() {
            return this.messageId;
        }


        public final int getType() {
            return this.type;
        }


        public final boolean isRead() {
            return this.isRead;
        }


        /**
         * Overwrites confirmState with 3 whatever its current value, so repeated calls leave the
         * same state. isRead is not touched.
         */
        public final void markAsConfirmed() {
            this.confirmState = 3;
        }


        /**
         * Sets the flag without a check, so calling it again has no further effect.
         */
        public final void markAsRead() {
            this.isRead = true;
        }


        @Override
        public int hashCode() {
            // Includes both mutable flags, so an entry stored in a HashSet or used as a HashMap
            // key must not be marked while it is stored there, or lookups will miss it.
            int result = Integer.hashCode(confirmState);
            result = result * 31 + content.hashCode();
            result = result * 31 + createTime.hashCode();
            // isRead contributes 1 when true and 0 when false. For example, a default entry hashes
            // to 0 before marking and to 961 after markAsRead: the 1 is multiplied by 31 in each
            // of the two remaining rounds, and every other default field adds 0.
            result = result * 31 + (isRead ? 1 : 0);
            result = result * 31 + Integer.hashCode(messageId);
            result = result * 31 + Integer.hashCode(type);
            return result;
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
            // confirmState is compared first, so a confirmed entry never equals an unconfirmed
            // copy of itself.
            if (this.confirmState != that.confirmState) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createTime, that.createTime)) {
                return false;
            }
            if (this.isRead != that.isRead) {
                return false;
            }
            if (this.messageId != that.messageId) {
                return false;
            }
            return this.type == that.type;
        }


        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(");
            sb.append("confirmState=").append(this.confirmState).append(", ");
            sb.append("content=").append(this.content).append(", ");
            sb.append("createTime=").append(this.createTime).append(", ");
            sb.append("isRead=").append(this.isRead).append(", ");
            sb.append("messageId=").append(this.messageId).append(", ");
            sb.append("type=").append(this.type).append(")");
            return sb.toString();
        }
    }
}
