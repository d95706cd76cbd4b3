/*
 * Decoded from code-1007 frames into a device ID and a type; both are 0 when the JSON omits them.
 */
package com.dorsano.websocket;

/**
 * 参与者退出
 */
public final class ParticipantExit extends Message {

    /**
     * 装备ID
     */
    private long deviceId;

    /**
     * 类型
     */
    private int type;

    public final long getDeviceId() {
        return deviceId;
    }

    public final int getType() {
        return type;
    }


}
