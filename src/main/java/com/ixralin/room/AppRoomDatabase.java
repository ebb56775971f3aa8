/*
 * Declares the Room database with ViolationType as its single entity and exposes its DAO.
 * getDatabase builds one shared instance on first use and returns that instance on every later
 * call.
 */
package com.ixralin.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixralin.dao.ViolationTypeDao;
import com.ixralin.pojos.ViolationType;

/**
 * The app's Room database (schema version 1, the violation_type table); AppRoomDatabase_Impl
 * creates and checks its tables. One instance per process.
 */
@Database(entities = {ViolationType.class}, version = 1)
public abstract class AppRoomDatabase extends RoomDatabase {

    private static final String NAME = "app_room_database";
    // The field is volatile so that a thread skipping the lock still sees the instance fully built
    // by another thread.
    private static volatile AppRoomDatabase INSTANCE;

    public abstract ViolationTypeDao violationTypeDao();

    public static AppRoomDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppRoomDatabase.class) {
                if (INSTANCE == null) {
                    // It is built from the application context, so the singleton holds no
                    // activity. Later calls return this instance whatever context they pass.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, NAME).build();
                }
            }
        }
        return INSTANCE;
    }
}
