/*
 * Carries one device's position relative to a target device in both directions: the setters fill
 * an outgoing message, and the listener decodes code-1004 frames into it with Gson.
 */
package com.dorsano.websocket;

/**
 * 跟随者位置
 */
public final class Follow extends Message {

    /**
     * 装备ID
     */
    private Long deviceId;

    /**
     * 目标ID
     */
    private Long targetDeviceId;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 是否改道
     */
    private boolean isReroute;

    /**
     * Boxed IDs let an absent JSON value read as null rather than 0.
     */
    public final void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public final void setTargetDeviceId(Long targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    public final Long getDeviceId() {
        return deviceId;
    }

    public final Long getTargetDeviceId() {
        return targetDeviceId;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    /**
     * No setter exists; the value comes only from the JSON key "isReroute" and is false when that
     * key is absent.
     */
    public final boolean isReroute() {
        return isReroute;
    }


}
