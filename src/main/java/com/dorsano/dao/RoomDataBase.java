package com.dorsano.dao;

import v0.RoomDatabase;

import v3.DatabaseRegistry;

/**
 * 轨迹数据库
 */
public abstract class RoomDataBase extends RoomDatabase {
    static {
        // Runs once, when the class is first initialized and before any subclass instance is
        // created.
        DatabaseRegistry.forClass(RoomDataBase.class).apply();
    }
}
