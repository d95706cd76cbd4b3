/*
 * Connection-initialize payload; status serializes as JSON and stays 1 unless createInitialize
 * sets it.
 */
package com.dorsano.websocket;

/**
 * 初始化连接
 */
public final class Initialize extends Message {
    /**
     * 状态
     */
    private int status = 1;

    public final void setStatus(int status) {
        this.status = status;
    }

}
