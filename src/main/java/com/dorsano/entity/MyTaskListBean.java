/*
 * Holds a task-list response: an int code, a list of task Data entries, a message and a total,
 * with the same shape and value semantics as MemberList. Each Data entry describes one task by
 * dates, locations, texts, cover, id and role flags. Two of its fields, state and isCurrentTask,
 * can change after construction through setters. Because equals and hashCode include those two
 * fields, mutating an entry changes both its equality and its hash, and through list equality the
 * outer response's as well.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.col._3nsl.tb;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MyTaskListBean {
    private final int code;
    private final List<Data> data;
    private final String message;
    private final int total;

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, so changes made through setters on its entries are visible
     * to every holder of this response.
     */
    public final List<Data> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Same scheme as MemberList: fields combine in the order code, data, message, and total is
        // added last without a multiplier.
        return Integer.hashCode(this.total) + (tb.c(this.data, Integer.hashCode(this.code) * 31, 31) + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MyTaskListBean(code=");
        builder.append(this.code);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return builder.append(this.message).append(", total=").append(this.total).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTaskListBean)) {
            return false;
        }
        MyTaskListBean myTaskListBean = (MyTaskListBean) obj;
        if (this.code != myTaskListBean.code) {
            return false;
        }
        // List equality is element-wise, so it depends on each entry's current state and
        // isCurrentTask.
        if (!Intrinsics.areEqual(this.data, myTaskListBean.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, myTaskListBean.message)) {
            return false;
        }
        return this.total == myTaskListBean.total;
    }

    /**
     * Task entry with eleven final fields; state and isCurrentTask are the only mutable ones.
     */
    public static final class Data {

        private final String beginDate;

        private final String beginLocation;

        private final String description;

        private final String endDate;

        private final String endLocation;

        private final boolean isLeader;

        private final boolean isAdmin;

        /**
         * Int state code with no range check; setState accepts any value.
         */
        private int state;

        private final String taskCover;

        private final int taskId;

        private final String taskSubTitle;

        private final String taskTitle;

        /**
         * Has a getter and a setter but no constructor parameter, and starts false.
         */
        private boolean isCurrentTask;

        public final String getBeginDate() {
            return this.beginDate;
        }

        public final String getDescription() {
            return this.description;
        }

        public final int getState() {
            return this.state;
        }

        public final String getTaskCover() {
            return this.taskCover;
        }

        public final int getTaskId() {
            return this.taskId;
        }

        public final String getTaskSubTitle() {
            return this.taskSubTitle;
        }

        public final String getTaskTitle() {
            return this.taskTitle;
        }

        // beginDate, description, endDate and taskCover may be null and then hash as 0.
        @Override
        public final int hashCode() {
            // Combined in field order with factor 31 at each step. Booleans count as 1 or 0, and
            // state and taskId go through ResultUtils.hashCombine. beginLocation, endLocation,
            // taskSubTitle and taskTitle are hashed directly, with no null branch.
            String beginDate = this.beginDate;
            int beginDateHash = (beginDate == null ? 0 : beginDate.hashCode()) * 31;
            int beginLocationHash = (beginDateHash + this.beginLocation.hashCode()) * 31;
            String description = this.description;
            int descriptionHash = (beginLocationHash + (description == null ? 0 : description.hashCode())) * 31;
            String endDate = this.endDate;
            int endDateHash = (descriptionHash + (endDate == null ? 0 : endDate.hashCode())) * 31;
            int endLocationHash = (endDateHash + this.endLocation.hashCode()) * 31;
            // Example: with every earlier hash 0 and isLeader true, leaderHash is (0 + 1)*31 = 31.
            int leaderHash = (endLocationHash + (this.isLeader ? 1 : 0)) * 31;
            int adminHash = (leaderHash + (this.isAdmin ? 1 : 0)) * 31;
            int stateHash = ResultUtils.hashCombine(this.state, adminHash, 31);
            String taskCover = this.taskCover;
            int taskCoverHash = (stateHash + (taskCover != null ? taskCover.hashCode() : 0)) * 31;
            int taskIdHash = ResultUtils.hashCombine(this.taskId, taskCoverHash, 31);
            int taskSubTitleHash = (taskIdHash + this.taskSubTitle.hashCode()) * 31;
            int taskTitleHash = (taskSubTitleHash + this.taskTitle.hashCode()) * 31;
            // isCurrentTask is added last without a multiplier, so flipping it changes the hash by
            // exactly 1.
            return taskTitleHash + (this.isCurrentTask ? 1 : 0);
        }

        public final boolean isAdmin() {
            return this.isAdmin;
        }

        public final boolean isCurrentTask() {
            return this.isCurrentTask;
        }

        public final boolean isLeader() {
            return this.isLeader;
        }

        /**
         * Changes a field that equals and hashCode use; an entry held as a key in a hash-based set
         * or map must not be changed this way, or lookups will miss it.
         */
        public final void setCurrentTask(boolean isCurrentTask) {
            this.isCurrentTask = isCurrentTask;
        }

        /**
         * Like setCurrentTask, this alters a value that equals and hashCode read.
         */
        public final void setState(int state) {
            this.state = state;
        }

        @Override
        public final String toString() {
            String beginDate = this.beginDate;
            String beginLocation = this.beginLocation;
            String description = this.description;
            String endDate = this.endDate;
            String endLocation = this.endLocation;
            boolean isLeader = this.isLeader;
            boolean isAdmin = this.isAdmin;
            int state = this.state;
            String taskCover = this.taskCover;
            int taskId = this.taskId;
            String taskSubTitle = this.taskSubTitle;
            String taskTitle = this.taskTitle;
            boolean isCurrentTask = this.isCurrentTask;
            // ResultUtils.concatStrings builds the first five pieces; the rest are appended in
            // field order, ending with isCurrentTask.
            StringBuilder builder = ResultUtils.concatStrings("Data(beginDate=", beginDate, ", beginLocation=", beginLocation, ", description=");
            builder.append(description).append(", endDate=").append(endDate).append(", endLocation=");
            builder.append(endLocation);
            builder.append(", isLeader=");
            builder.append(isLeader);
            builder.append(", isAdmin=");
            builder.append(isAdmin);
            builder.append(", state=");
            builder.append(state);
            builder.append(", taskCover=");
            builder.append(taskCover);
            builder.append(", taskId=");
            builder.append(taskId);
            builder.append(", taskSubTitle=");
            builder.append(taskSubTitle).append(", taskTitle=").append(taskTitle).append(", isCurrentTask=");
            builder.append(isCurrentTask);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.beginDate, data.beginDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.beginLocation, data.beginLocation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, data.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endDate, data.endDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endLocation, data.endLocation)) {
                return false;
            }
            // Booleans and ints compare by value and strings through the null-safe
            // Intrinsics.areEqual, so two null beginDate values match.
            if (this.isLeader != data.isLeader) {
                return false;
            }
            if (this.isAdmin != data.isAdmin) {
                return false;
            }
            if (this.state != data.state) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskCover, data.taskCover)) {
                return false;
            }
            if (this.taskId != data.taskId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskSubTitle, data.taskSubTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskTitle, data.taskTitle)) {
                return false;
            }
            // isCurrentTask is compared last, so two entries that differ only in the current-task
            // mark are unequal.
            return this.isCurrentTask == data.isCurrentTask;
        }

        /**
         * Every string starts empty, so a default entry never takes the null branches in hashCode.
         */
        public Data() {
            this.beginDate = "";
            this.beginLocation = "";
            this.description = "";
            this.endDate = "";
            this.endLocation = "";
            this.isLeader = false;
            this.isAdmin = false;
            this.state = 0;
            this.taskCover = "";
            this.taskId = 0;
            this.taskSubTitle = "";
            this.taskTitle = "";
            this.isCurrentTask = false;
        }
    }

    /**
     * Default response: code and total are 0 and message is empty. data holds the shared EmptyList.INSTANCE
     * instance rather than a fresh list.
     */
    public MyTaskListBean() {
        EmptyList empty = EmptyList.INSTANCE;
        this.code = 0;
        this.data = empty;
        this.message = "";
        this.total = 0;
    }
}
