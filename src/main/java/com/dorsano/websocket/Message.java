/*
 * Base for every frame: subclasses add the JSON fields, while the frame's type is held here.
 */
package com.dorsano.websocket;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息
 */
public class Message {

    /**
     * 消息类型
     */
    private transient MessageType messageType = MessageType.FAILED;

    public final MessageType getMessageType() {
        return messageType;
    }

    /**
     * The type is transient, so Gson skips it both ways and decoders must set it afterwards; a
     * null argument is rejected with an exception.
     */
    public final void setMessageType(MessageType messageType) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        this.messageType = messageType;
    }

}
