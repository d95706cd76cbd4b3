/*
 * Reply payload for code-1002 frames, holding one Position per participant as Gson decodes it.
 * Gson writes the final list field by reflection. When the JSON has no positionList, the getter
 * returns Kotlin's shared empty list, which is read-only.
 */
package com.dorsano.websocket;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 参与者位置
 */
public final class ParticipantPosition extends Message {

    /**
     * 位置集合
     */
    private final List<Position> positionList = EmptyList.INSTANCE;

    public final List<Position> getPositionList() {
        return this.positionList;
    }

    /**
     * 位置
     */
    @SuppressWarnings("unused")
    public static final class Position {

        /**
         * 用户ID
         */
        private long userId;

        /**
         * 用户名
         */
        private final String userName;

        /**
         * 昵称
         */
        private final String nickName;

        /**
         * 头像
         */
        private final String avatar;

        /**
         * 车辆ID
         */
        private long carId;

        /**
         * 车辆号码
         */
        private final String carNumber;

        /**
         * 装备ID
         */
        private long deviceId;

        /**
         * 装备名称
         */
        private final String deviceName;

        /**
         * 装备标识
         */
        private final String deviceTag;

        /**
         * 纬度
         */
        private final String latitude;

        /**
         * 经度
         */
        private final String longitude;

        /**
         * 速度
         */
        private final String speed;

        /**
         * 上报时间
         */
        private final String reportTime;

        /**
         * 是否高亮
         */
        private boolean isHighlight;

        /**
         * 是否在线
         */
        private boolean isOnline;

        /**
         * 参与者类型
         */
        private int type;

        /**
         * 活动ID
         */
        private long taskId;

        // 在构造方法中赋值，避免常量内联导致Gson解析的值读不到
        public Position() {
            // Gson calls this no-argument constructor before filling fields, so any string the
            // JSON omits stays empty rather than null; numbers and booleans default to 0 and
            // false.
            nickName = "";
            userName = "";
            avatar = "";
            deviceName = "";
            longitude = "";
            latitude = "";
            speed = "";
            reportTime = "";
            carNumber = "";
            deviceTag = "";
        }

        /**
         * isHighlight, isOnline and taskId are filled by Gson but have no getter here; JSON keys
         * match the field names, including the "is" prefix.
         */
        public final String getAvatar() {
            return avatar;
        }

        public final long getCarId() {
            return carId;
        }

        public final String getCarNumber() {
            return carNumber;
        }

        public final long getDeviceId() {
            return deviceId;
        }

        public final String getDeviceName() {
            return deviceName;
        }

        /**
         * Coordinates and speed are kept as the strings received; no numeric parsing happens here.
         */
        public final String getLatitude() {
            return latitude;
        }

        public final String getLongitude() {
            return longitude;
        }

        public final String getNickName() {
            return nickName;
        }

        /**
         * reportTime is a string here, whereas the outgoing Position sends it as a Long.
         */
        public final String getReportTime() {
            return reportTime;
        }

        public final String getSpeed() {
            return speed;
        }

        public final int getType() {
            return type;
        }

        /**
         * userId, carId and deviceId are primitive longs, so an absent key reads as 0, not null.
         */
        public final long getUserId() {
            return userId;
        }

        public final String getUserName() {
            return userName;
        }

    }

}
