/*
 * Outgoing list of task IDs; an unset list is null and is left out of the JSON.
 */
package com.dorsano.websocket;

import java.util.List;

/**
 * 监控活动位置信息
 */
public final class TaskPosition extends Message {

    /**
     * 活动ID集合
     */
    private List<Long> taskIdList;

    public final void setTaskIdList(List<Long> taskIdList) {
        this.taskIdList = taskIdList;
    }

}
