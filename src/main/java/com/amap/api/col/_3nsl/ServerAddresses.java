package com.amap.api.col._3nsl;

/**
 * The app's server addresses, kept in this one place: the backend on this machine. A test that
 * starts the backend on other ports sets them here.
 */
public final class ServerAddresses {
    /** Web pages (/file/source/...), without a trailing slash. */
    public static String pages = "http://127.0.0.1:8088";
    /** The websocket, with a trailing slash ("online?token=" follows). */
    public static String websocket = "ws://127.0.0.1:8089/";
    /** The API and the file server, with a trailing slash. */
    public static String api = pages + "/";
}
