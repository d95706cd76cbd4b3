/*
 * Keeps one OkHttp WebSocket and a status flag that gates sending, reconnecting and shutdown.
 * connect opens the socket, and onOpen sets CONNECTING, the only status under which send writes,
 * then sends an initialize message. onFailure reconnects after five seconds unless disconnect has
 * set CLOSED. Incoming messages go to the executor registered for their type in execMap.
 */
package com.dorsano.websocket

import android.util.Log

import com.amap.api.col._3nsl.ServerAddresses

import app.storage.AppGlobals

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.EnumMap
import java.util.concurrent.TimeUnit

object WebsocketManager {
    val TAG = WebsocketManager::class.java.simpleName
    private var connectedStatus = ConnectedStatus.INIT
    private var client: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    private val execMap = EnumMap<MessageType, (Message) -> Unit>(MessageType::class.java)

    fun closeWebSocket() {
        webSocket?.close( 1000, "")
        webSocket = null
    }

    fun connect() {
        Log.e(TAG, "connect connected status ：$connectedStatus")
        // CONNECTING is set by onOpen, so connect does nothing while a socket is open; any other
        // status opens a new one.
        if (connectedStatus == ConnectedStatus.CONNECTING) return
        val request = Request.Builder()
            .url(ServerAddresses.websocket + "online?token=" + AppGlobals.mv.decodeString("tk"))
            .build()

        val client = OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .build()
        this.client = client

        client.newWebSocket(request, WebsocketListener.INSTANCE).also {
            webSocket = it
        }
    }

    fun disconnect() {
        Log.e(TAG, "disconnect connected status ：$connectedStatus")
        if (connectedStatus == ConnectedStatus.CLOSED) return
        closeWebSocket()
        // CLOSED stops onFailure and any pending reconnect; onClosed later resets it to INIT.
        connectedStatus = ConnectedStatus.CLOSED
    }

    @JvmStatic
    fun onClosed() {
        Log.e(TAG, "onClosed connected status ：$connectedStatus")
        // Resets only after a close, so a later connect starts from INIT.
        if (connectedStatus == ConnectedStatus.CLOSED) {
            connectedStatus = ConnectedStatus.INIT
        }
    }

    @JvmStatic
    fun onClosing() {
        Log.e(TAG, "onClosing connected status ：$connectedStatus")
        // Any close marks CLOSED, even one not requested through disconnect, which also blocks
        // reconnects from onFailure.
        if (connectedStatus != ConnectedStatus.CLOSED) {
            connectedStatus = ConnectedStatus.CLOSED
        }
    }

    @JvmStatic
    fun onFailure() {
        Log.e(TAG, "onFailure relinked connected status ：$connectedStatus")
        if (connectedStatus == ConnectedStatus.CLOSED) return

        connectedStatus = ConnectedStatus.DISCONNECTED

        GlobalScope.launch {
            // 5 秒后开始重连
            delay(5000)
            // Checked again after the delay, because disconnect may have run meanwhile.
            if (connectedStatus == ConnectedStatus.CLOSED) return@launch
            Log.e(TAG, "relinked.")
            closeWebSocket()
            connect()
        }
    }

    @JvmStatic
    fun onMessage(message: Message) {
        Log.e(TAG, "onMessage ：${MessageFactory.toBytes(message)}")
        try {
            // A type with no executor is ignored, and an executor's exception is logged instead of
            // thrown.
            val function = execMap[message.messageType]
            function?.invoke(message)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "exec error ${e.message}")
        }
    }

    @JvmStatic
    fun onOpen() {
        Log.e(TAG, "onOpen connected status ：$connectedStatus")
        val previewStatus = connectedStatus
        connectedStatus = ConnectedStatus.CONNECTING
        // DISCONNECTED, which is set only by onFailure, gives 2; a first open from INIT gives 1.
        val first =
            if (previewStatus == ConnectedStatus.DISCONNECTED) 2 else 1
        send(MessageFactory.createInitialize(first))
    }

    @JvmStatic
    fun send(message: Message) {
        val bytes = MessageFactory.toBytes(message)
        val status = connectedStatus
        // A message sent before onOpen or after a close is logged and dropped, not queued.
        if (status != ConnectedStatus.CONNECTING) {
            Log.e(TAG,"connected status ：$status send message failed , message : $bytes")
            return
        }
        webSocket?.send(bytes)
    }

    fun registerExecutor(key: MessageType, executor: (Message) -> Unit) {
        // Replaces any earlier executor for this type, so each type has at most one.
        execMap[key] = executor
    }

    fun unregisterExecutor(key: MessageType) {
        execMap.remove(key)
    }

    /** Removes key's executor only while it is still the given one. */
    fun unregisterExecutor(key: MessageType, executor: (Message) -> Unit) {
        execMap.remove(key, executor)
    }

}
