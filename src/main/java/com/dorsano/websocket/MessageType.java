/*
 * Maps each frame kind to a numeric code, a description and a client-receive flag. The listener
 * reads the first four bytes of a binary frame as this code and scans values() for a match, and
 * codes 1000 to 1010 are all four digits. FAILED is the fallback for unknown codes and the default
 * type of a base Message.
 */
package com.dorsano.websocket;

/**
 * 消息类型
 */
public enum MessageType {
    /**
     * 解析失败
     */
    FAILED("解析失败", false, -1),

    /**
     * 连接初始化
     */
    INITIALIZE("连接初始化", false, 1000),

    /**
     * 上报位置
     */
    REPORT_POSITION("上报位置", false, 1001),

    /**
     * 监听活动位置信息
     */
    LISTEN_TASK_POSITION("监听活动位置信息", false, 1002),

    /**
     * 取消监听活动位置信息
     */
    CANCEL_LISTEN_TASK_POSITION("取消监听活动位置信息", false, 1003),

    /**
     * 监听跟随者位置
     */
    LISTEN_FOLLOW_POSITION("监听跟随者位置", false, 1004),

    /**
     * 取消监听跟随者位置
     */
    CANCEL_LISTEN_FOLLOW_POSITION("取消监听跟随者位置", false, 1005),

    /**
     * 刷新活动数量
     */
    REFRESH_TASK_COUNT("刷新活动数量", true, 1006),

    /**
     * 活动参与者退出
     */
    PARTICIPANT_EXIT("活动参与者退出", true, 1007),

    /**
     * 刷新消息数量
     */
    REFRESH_MESSAGE_COUNT("刷新消息数量", true, 1008),

    /**
     * 强制下线
     */
    FORCE_OFFLINE("强制下线", true, 1009),

    /**
     * 取消执行任务
     */
    CANCEL_EXECUTE_TASK("取消执行任务", true, 1010);

    /**
     * 消息码
     */
    private final int messageCode;

    /**
     * 描述
     */
    private final String describe;

    /**
     * 是否客户端接收
     */
    private final boolean clientReceive;

    /**
     * Arguments arrive as describe, clientReceive, messageCode, unlike the field order; new
     * constants must follow this order.
     */
    MessageType(String describe, boolean clientReceive, int messageCode) {
        this.messageCode = messageCode;
        this.describe = describe;
        this.clientReceive = clientReceive;
    }

    public final int getMessageCode() {
        return messageCode;
    }

    public static final class Companion {

    }

    public static final Companion Companion = new Companion();

}
