/*
 * Builds outgoing frames: a message becomes its type code followed by its JSON fields, encoded as
 * UTF-8 bytes.
 */
package com.dorsano.websocket;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

/**
 * 消息工厂
 */
public final class MessageFactory {

    /**
     * 消息体转字节起始索引
     */
    private static final int BODY_INDEX = 4;

    /**
     * 实例
     */
    public static final MessageFactory INSTANCE = new MessageFactory();

    /**
     * 消息 --> 字节串
     */
    public static ByteString toBytes(Message message) {
        // Example: Initialize with status 2 gives 1000{"status":2}; a plain Message has Object as
        // its superclass, so only the code is sent.
        String content = String.valueOf(message.getMessageType().getMessageCode());
        // 说明message中还有其它参数
        if (Intrinsics.areEqual(message.getClass().getSuperclass(), Message.class)) {
            // messageType is transient, so the JSON holds only subclass fields, and default Gson
            // drops any that are null.
            content += new Gson().toJson(message);
        }
        // 字符串转字节串（用于Websocket传递数据）
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return new ByteString(bytes);
    }

    /**
     * 创建上报初始化消息
     * @param status 状态
     * @return 初始化
     */
    public static Initialize createInitialize(int status) {
        // Produces a type-1000 message ready to pass to toBytes.
        Initialize initialize = new Initialize();
        initialize.setStatus(status);
        initialize.setMessageType(MessageType.INITIALIZE);
        return initialize;
    }

}
