/*
 * Decoded from code-1006 frames; count is 0 when the JSON lacks it.
 */
package com.dorsano.websocket;

/**
 * 刷新活动数量
 */
public final class TaskCount extends Message {

    /**
     * 活动总数
     */
    private long count;

    public final long getCount() {
        return count;
    }

}
