/*
 * Connection lifecycle states, each holding a numeric code and a description; neither field has an
 * accessor here, so callers can use only the constant itself.
 */
package com.dorsano.websocket;

/**
 * 连接状态
 */
public enum ConnectedStatus {

    /**
     * 初始化
     */
    INIT(0, "初始化"),

    /**
     * 连接
     */
    CONNECTING(1, "连接"),

    /**
     * 断开
     */
    DISCONNECTED(2, "断开"),

    /**
     * 关闭
     */
    CLOSED(3, "关闭");

    private final int connectType;

    private final String describe;

    ConnectedStatus(int connectType, String describe) {
        this.connectType = connectType;
        this.describe = describe;
    }

}
