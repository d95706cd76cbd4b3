/*
 * Decoded from code-1008 frames; count is 0 when the JSON lacks it.
 */
package com.dorsano.websocket;

/**
 * 刷新消息数量
 */
public final class MessageCount extends Message {

    /**
     * 消息总数
     */
    private long count;

    public final long getCount() {
        return count;
    }

}
