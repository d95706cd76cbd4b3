/*
 * Outgoing location report for one device. accuracy, provider, type, horizontalAccuracy and
 * verticalAccuracy have no setter, so they stay null. Default Gson omits null fields, so these are
 * left out of the JSON.
 */
package com.dorsano.websocket;

/**
 * 位置
 */
public final class Position extends Message {

    /**
     * 装备ID
     */
    private Long deviceId;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 海拔高度
     */
    private String altitude;

    /**
     * 精度
     */
    private String accuracy;

    /**
     * 地理位置提供者
     */
    private String provider;

    /**
     * 速度
     */
    private String speed;

    /**
     * 方向
     */
    private String direction;

    /**
     * 类型
     */
    private String type;

    /**
     * 水平精度
     */
    private String horizontalAccuracy;

    /**
     * 垂直精度
     */
    private String verticalAccuracy;

    /**
     * 上报时间
     */
    private Long reportTime;

    /**
     * Values are strings, so they serialize as JSON strings, not numbers.
     */
    public final void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public final void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Boxed Long: leaving it unset drops the key from the JSON instead of sending 0.
     */
    public final void setReportTime(Long reportTime) {
        this.reportTime = reportTime;
    }

    public final void setSpeed(String speed) {
        this.speed = speed;
    }

}
