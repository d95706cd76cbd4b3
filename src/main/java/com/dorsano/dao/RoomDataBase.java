/*
 * Abstract Room database type whose static initializer creates the one shared Companion instance
 * held in a constant.
 */
package com.dorsano.dao;

import androidx.room.RoomDatabase;

/**
 * 轨迹数据库
 */
public abstract class RoomDataBase extends RoomDatabase {
    static {
        Companion = new Companion();
    }

    public static final Companion Companion;

    /** The class's Kotlin companion object. */
    public static final class Companion {
    }
}
