/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.config.FlowManager (the library is not
 * served). DBFlow's annotation processor would generate a holder listing the databases, tables and
 * migrations; none is generated here, so this class lists the app's own database itself:
 * AppDatabase (name AppDatabase.NAME, version AppDatabase.VERSION) with its five tables and
 * migrations.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.ixralin.data.AddressBookModel$Adapter;
import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessageModel$Adapter;
import com.ixralin.data.MessagesContactModel$Adapter;
import com.ixralin.data.Migration2;
import com.ixralin.data.Migration4NotificationModel;
import com.ixralin.data.Migration5;
import com.ixralin.data.NotificationModel$Adapter;
import com.ixralin.data.VehicleModel$Adapter;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowManager {

    /** The tables of AppDatabase. */
    private static final List<ModelAdapter<?>> APP_DATABASE_ADAPTERS = Arrays.<ModelAdapter<?>>asList(
            new VehicleModel$Adapter(),
            new AddressBookModel$Adapter(),
            new NotificationModel$Adapter(),
            new MessageModel$Adapter(),
            new MessagesContactModel$Adapter());

    private static final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
    private static final Map<String, Map<String, Class<?>>> tableClassesByDatabase = new HashMap<>();
    private static final Map<Class<?>, TypeConverter<?, ?>> typeConverters = new HashMap<>();
    private static final Map<String, BaseDatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, BaseDatabaseDefinition> databaseForTable = new HashMap<>();

    static {
        Map<String, Class<?>> appDatabaseTables = new HashMap<>();
        for (ModelAdapter<?> modelAdapter : APP_DATABASE_ADAPTERS) {
            modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
            appDatabaseTables.put(modelAdapter.getTableName(), modelAdapter.getModelClass());
        }
        tableClassesByDatabase.put(AppDatabase.NAME, appDatabaseTables);
        typeConverters.put(Boolean.class, new BooleanConverter());
    }

    /**
     * Opens the app's database (creating or upgrading it on first use). Later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (databases.containsKey(AppDatabase.NAME)) {
            return;
        }
        // Each migration runs when the database is upgraded from below its version to its version
        // or above: Migration2 is the step to version 2, Migration4NotificationModel to 4 and
        // Migration5 to 5.
        Map<Integer, List<BaseMigration>> migrations = new HashMap<>();
        migrations.put(2, new ArrayList<BaseMigration>(Arrays.asList(new Migration2())));
        migrations.put(4, new ArrayList<BaseMigration>(Arrays.asList(new Migration4NotificationModel())));
        migrations.put(5, new ArrayList<BaseMigration>(Arrays.asList(new Migration5())));

        BaseDatabaseDefinition appDatabase = new BaseDatabaseDefinition(context.getApplicationContext(),
                AppDatabase.NAME, AppDatabase.VERSION, APP_DATABASE_ADAPTERS, migrations);
        databases.put(AppDatabase.NAME, appDatabase);
        for (ModelAdapter<?> modelAdapter : APP_DATABASE_ADAPTERS) {
            databaseForTable.put(modelAdapter.getModelClass(), appDatabase);
        }
    }

    /**
     * The model class of the table named tableName in the database named databaseName.
     */
    public static Class<?> getTableClassForName(String databaseName, String tableName) {
        Map<String, Class<?>> tables = tableClassesByDatabase.get(databaseName);
        Class<?> table = tables == null ? null : tables.get(tableName);
        if (table == null) {
            throw new IllegalArgumentException("No table " + tableName + " in database " + databaseName);
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    public static <ModelClass> ModelAdapter<ModelClass> getModelAdapter(Class<ModelClass> modelClass) {
        ModelAdapter<ModelClass> modelAdapter = (ModelAdapter<ModelClass>) modelAdapters.get(modelClass);
        if (modelAdapter == null) {
            throw new IllegalArgumentException("No table for " + modelClass);
        }
        return modelAdapter;
    }

    public static synchronized BaseDatabaseDefinition getDatabase(String databaseName) {
        BaseDatabaseDefinition database = databases.get(databaseName);
        if (database == null) {
            throw new IllegalStateException("Database " + databaseName + " is not open: FlowManager.init was not called");
        }
        return database;
    }

    public static synchronized BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        BaseDatabaseDefinition database = databaseForTable.get(table);
        if (database == null) {
            throw new IllegalStateException("No open database holds " + table + ": FlowManager.init was not called");
        }
        return database;
    }

    /**
     * The converter for fields of the given type (the app uses Boolean's), or null when there is
     * none. Returned raw: the generated adapters cast its results.
     */
    @SuppressWarnings("rawtypes")
    public static TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }
}
