/*
 * Receives OkHttp WebSocket callbacks and forwards each lifecycle event to a static
 * WebsocketManager method. Binary frames are decoded: the first four bytes are read as a decimal
 * type code and MessageType.values() is scanned for it. For six known codes, Gson parses the
 * remaining bytes into the matching Message subclass before WebsocketManager.onMessage receives
 * it. Text frames are only logged and never reach the manager. The class has no instance state, so
 * the single INSTANCE can serve any socket.
 */
package com.dorsano.websocket;

import android.util.Log;

import okhttp3.WebSocketListener;
import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.WebSocket;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

/**
 * WebSocket监听
 */
public final class WebsocketListener extends WebSocketListener {
    /**
     * 标签
     */
    private static final String tag = WebsocketListener.class.getSimpleName();

    /**
     * 实例
     */
    public static final WebsocketListener INSTANCE = new WebsocketListener();

    /**
     * The close code and reason are dropped; the manager only learns that the socket closed.
     */
    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // 关闭
        WebsocketManager.onClosed();
    }

    /**
     * Fires when the peer starts closing; the code and reason are not forwarded.
     */
    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // 正在关闭
        WebsocketManager.onClosing();

    }

    /**
     * The stack trace goes to standard error; neither the throwable nor the response reaches the
     * manager.
     */
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        t.printStackTrace();
        // 失败
        WebsocketManager.onFailure();
    }

    /**
     * Logged at error level only; only binary frames are decoded and passed on.
     */
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Log.e(tag, "onMessage: " + text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // 接收信息
        WebsocketManager websocketManager = WebsocketManager.INSTANCE;
        // 返回传输信息
        Message message;
        // Fewer than four bytes cannot hold a type code, so a bare Message with the default FAILED
        // type is passed on.
        if (bytes.size() < 4) {
            message = new Message();
        } else {
            MessageType messageType = MessageType.FAILED;
            MessageType.Companion companion = MessageType.Companion;
            {
                // 解析出消息类型
                byte[] byteArray = bytes.substring(0, 4).toByteArray();
                // 字节数组转字符串
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                String s = new String(byteArray, charset);
                // 通过消息码获取消息类型
                int messageCode = Integer.parseInt(s);
                // 遍历消息类型
                companion.getClass();
                MessageType[] values = MessageType.values();
                int length = values.length;
                int i = 0;
                // Linear scan; the first constant with an equal code wins, and an unknown code
                // leaves FAILED.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    MessageType messageType2 = values[i];
                    if (messageType2.getMessageCode() == messageCode) {
                        messageType = messageType2;
                        break;
                    }
                    i++;
                }
            }
            // The payload runs from index 4 to the end of the frame; for example, 1006{"count":5}
            // yields a TaskCount with count 5.
            int c10 = bytes.size();
            switch (messageType) {
                case REFRESH_TASK_COUNT: {
                    Gson gson = new Gson();
                    byte[] byteArray = bytes.substring(4, c10).toByteArray();
                    // 字节数组转字符串
                    Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
                    String s = new String(byteArray, StandardCharsets.UTF_8);
                    message = gson.fromJson(s, TaskCount.class);
                    break;
                }

                case PARTICIPANT_EXIT: {
                    Gson gson = new Gson();
                    byte[] byteArray = bytes.substring(4, c10).toByteArray();
                    // 字节数组转字符串
                    Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
                    String s = new String(byteArray, StandardCharsets.UTF_8);
                    message = gson.fromJson(s, ParticipantExit.class);
                    break;
                }

                case REFRESH_MESSAGE_COUNT: {
                    Gson gson = new Gson();
                    byte[] byteArray = bytes.substring(4, c10).toByteArray();
                    // 字节数组转字符串
                    Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
                    String s = new String(byteArray, StandardCharsets.UTF_8);
                    message = gson.fromJson(s, MessageCount.class);
                    break;
                }

                // Code-1002 replies decode into ParticipantPosition, not into the outgoing
                // TaskPosition.
                case LISTEN_TASK_POSITION: {
                    Gson gson = new Gson();
                    byte[] byteArray = bytes.substring(4, c10).toByteArray();
                    // 字节数组转字符串
                    Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
                    String s = new String(byteArray, StandardCharsets.UTF_8);
                    message = gson.fromJson(s, ParticipantPosition.class);
                    break;
                }

                case LISTEN_FOLLOW_POSITION: {
                    Gson gson = new Gson();
                    byte[] byteArray = bytes.substring(4, c10).toByteArray();
                    // 字节数组转字符串
                    Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
                    String s = new String(byteArray, StandardCharsets.UTF_8);
                    message = gson.fromJson(s, Follow.class);
                    break;
                }

                case CANCEL_EXECUTE_TASK: {
                    Gson gson = new Gson();
                    byte[] byteArray = bytes.substring(4, c10).toByteArray();
                    // 字节数组转字符串
                    Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
                    String s = new String(byteArray, StandardCharsets.UTF_8);
                    message = gson.fromJson(s, CancelExecuteTask.class);
                    break;
                }

                // INITIALIZE, REPORT_POSITION, the two cancel-listen codes, FORCE_OFFLINE and
                // FAILED have no decoded payload; each becomes a bare Message with only its type
                // set.
                default:
                    message = new Message();
                    break;
            }
            // Needed because messageType is transient: Gson never fills it, so without this line
            // every decoded message would report FAILED.
            message.setMessageType(messageType);
        }
        // 消息回调
        websocketManager.getClass();
        // Every binary frame that parses ends here, including short and unknown ones.
        WebsocketManager.onMessage(message);
    }

    /**
     * The handshake response is not passed on; the manager is only told that the socket opened.
     */
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // 打开
        WebsocketManager.onOpen();
    }

}
