/*
 * Decoded from code-1010 frames; taskId stays 0 if the JSON omits it.
 */
package com.dorsano.websocket;

/**
 * 取消执行任务
 */
public final class CancelExecuteTask extends Message {

    /**
     * 活动ID
     */
    private long taskId;

    public final long getTaskId() {
        return taskId;
    }

}
