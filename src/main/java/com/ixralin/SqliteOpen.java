/*
 * Keeps a local SQLite store of four tables: recent fast-search results per user, vehicle event
 * rows keyed by marker, address search history, and an ordered list of route points for animation.
 * Each data method gets the helper's database, runs raw SQL or ContentValues inserts, and maps
 * cursor rows to or from the pojos column by column using the name constants below. The bulk
 * savers for vehicle events and animation points delete their whole table first, so each save
 * replaces the previous set. Several methods close the database after use, and the helper reopens
 * it on the next get call.
 */
package com.ixralin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.ixralin.common.map.AddressSearch;
import com.ixralin.common.map.SearchInfo;
import com.ixralin.common.map.StoreAnimationInfo;
import com.ixralin.common.map.StoreMapInfo;
import com.ixralin.pojos.MapDisplayResponse;
import com.ixralin.pojos.MapDisplayResponseForAnimation;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.pojos.MapFeature;
import com.ixralin.pojos.MapFeatureForAnimation;
import com.ixralin.pojos.MapProperties;
import com.ixralin.pojos.MapPropertiesForAnimation;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Tables are created on first open through onCreate and rebuilt from scratch when the stored
 * version is lower than VERSION_1.
 */
public class SqliteOpen extends SQLiteOpenHelper {

   /**
    * Schema version handed to SQLiteOpenHelper; raising it makes onUpgrade drop and recreate every
    * table, losing all stored rows.
    */
   private static final int VERSION_1 = 37;

    /**
     * Address search history, written by saveSearchData and read by getAddressSearchValue; it is
     * the only table the reset flag in saveSearchData drops on its own.
     */
    static final String mapSearchTable = "relAddressData";

    static final String col_address_id = "address_id";
    static final String col_address_name = "address_name";
    static final String col_address_points = "address_points";

    /**
     * Route points for animation; the order number column gives playback order and is filled 1..n
     * by saveListToAnimationData.
     */
    static final String mapAnimationTable = "animationData";

    static final String col_animation_order_number = "animation_order_number";

    static final String col_animation_vehicle_addres = "animation_vehicle_address";

    static final String col_animation_vehicle_long_location = "animation_vehicle_long_coord";

    static final String col_animation_vehicle_lat_location = "animation_vehicle_lat_coord";

    static final String col_animation_vehicle_speed = "animation_vehicle_speed";

    static final String col_animation_vehicle_time = "animation_vehicle_time";

    static final String col_animation_vehicle_date = "animation_vehicle_date";

    static final String col_animation_vehicle_direction = "animation_vehicle_direction";

    static final String col_animation_vehicle_violationName = "animation_vehicle_violationName";

    static final String col_animation_vehicle_event_state = "animation_vehicle_event_state";

    //Table For Fast Search Results
    static final String mapFastSearchTable = "mapValue";
    static final String col_search_name = "search_name";
    static final String col_search_geometry = "search_geometry";
    static final String col_search_type = "search_type";
    /**
     * Unique, non-null key for fast-search rows; saveRecentFastSearchResult relies on this
     * uniqueness to replace an existing row instead of adding a duplicate.
     */
    static final String col_map_id = "map_id";
    /**
     * Owner of a fast-search row; getRecentFastSearchResult filters on it, while getDbListValue
     * does not.
     */
    static final String col_search_user = "search_user";

    //Table For Vehicle Data
    static final String mapVehicleDataTable = "vehicleData";

    /**
     * Lookup key for getDbEventData; the bulk saver writes each feature id here as a string.
     */
    static final String col_marker_id = "marker_id";
    static final String col_event_id = "event_id";
    static final String col_event_time = "event_time";
    static final String col_vehicle_id = "vehicle_id";
    static final String col_vehicle_latitude = "vehicle_latitude";
    static final String col_vehicle_longitude = "vehicle_longitude";
    /**
     * File name of the database; all four tables live in this one file.
     */
    static final String dbName = "mapRecentSearches";

    /**
     * Only records name and version; the file is opened and created lazily on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public SqliteOpen(Context context) {
        super(context, dbName, null, VERSION_1);

    }

    /**
     * Every CREATE uses IF NOT EXISTS, so saveSearchData can call this again after dropping one
     * table and only that table is rebuilt. Each table gets an autoincrement id, which the readers
     * sort on as insertion order.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        String CREATE_FAST_SEARCH_TABLE = "CREATE TABLE IF NOT EXISTS " + mapFastSearchTable + " (" + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + col_map_id + " INTEGER UNIQUE NOT NULL, "+ col_search_name
                + " TEXT, " + col_search_geometry + " TEXT, " +col_search_user+" INTEGER, "+ col_search_type + " TEXT)";

        db.execSQL(CREATE_FAST_SEARCH_TABLE);

        String CREATE_EVENTS_TABLES = "CREATE TABLE IF NOT EXISTS "+ mapVehicleDataTable + " (" + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                +col_marker_id+" INTEGER, "+col_event_id+" INTEGER, "+ col_event_time + " INTEGER, "+col_vehicle_id+" INTEGER, "+col_vehicle_latitude+" DOUBLE, "+col_vehicle_longitude+" DOUBLE " + " ) ";

        db.execSQL(CREATE_EVENTS_TABLES);

        String CREATE_HISTORY_DETAIL_SEARCH_DATA_TABLE = "CREATE TABLE IF NOT EXISTS " + mapSearchTable + " (" + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                +col_address_id+" INTEGER, "+col_address_name+" TEXT, "+col_address_points+" TEXT" + ") ";

        db.execSQL(CREATE_HISTORY_DETAIL_SEARCH_DATA_TABLE);

        String CREATE_HISTORY_DETAIL_ANIMATION_DATA_TABLE = "CREATE TABLE IF NOT EXISTS "+ mapAnimationTable + " (" + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                +col_animation_order_number+" INTEGER, "+col_animation_vehicle_addres+" TEXT, "+col_animation_vehicle_lat_location+" DOUBLE, "+col_animation_vehicle_long_location+" DOUBLE, "+col_animation_vehicle_direction+" DOUBLE, "+col_animation_vehicle_speed+" TEXT, "+col_animation_vehicle_time+" TEXT, "+col_animation_vehicle_date+" TEXT, "+col_animation_vehicle_violationName+" TEXT, "+col_animation_vehicle_event_state+" INTEGER" + " ) ";

        db.execSQL(CREATE_HISTORY_DETAIL_ANIMATION_DATA_TABLE);
    }

    /**
     * Ignores both version numbers: any upgrade discards all four tables with their data and
     * rebuilds them through onCreate, so no old rows are migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + mapVehicleDataTable);
        db.execSQL("DROP TABLE IF EXISTS " + mapSearchTable);
        db.execSQL("DROP TABLE IF EXISTS " + mapAnimationTable);
        db.execSQL("DROP TABLE IF EXISTS " + mapFastSearchTable);
        onCreate(db);
    }

    /**
     * Rewrites a fast-search entry by name. Any existing rows with the same name are deleted
     * first, then a fresh row with name, geometry and type is inserted, so the entry gets a new,
     * higher id and sorts as newest.
     */
    public void saveToSqlite(String searchName, String searchLocationPoints, String searchValue) {

        SQLiteDatabase dbInsert = this.getWritableDatabase();
        ContentValues cvInsert = new ContentValues();
        Cursor res = dbInsert.rawQuery("SELECT * FROM "+mapFastSearchTable+" WHERE " + col_search_name + " = ? ",
                new String[]{searchName});


        if (res.moveToFirst()) {

            dbInsert.delete(mapFastSearchTable, col_search_name + " = ?", new String[]{searchName});
            cvInsert.put(col_search_name, searchName);
            cvInsert.put(col_search_geometry, searchLocationPoints);
            cvInsert.put(col_search_type, searchValue);
            dbInsert.insert(mapFastSearchTable, null, cvInsert);


        } else {
            cvInsert.put(col_search_name, searchName);
            cvInsert.put(col_search_geometry, searchLocationPoints);
            cvInsert.put(col_search_type, searchValue);
            dbInsert.insert(mapFastSearchTable, null, cvInsert);
        }
        res.close();
        dbInsert.close();

    }


    /**
     * Returns the geometry text of the first row whose name equals str exactly, or null when no
     * row matches; the name is passed as a bound argument, not concatenated into the SQL.
     */
    public String getSearchCoordinates(String str) {
        String search_coordinates;
        SQLiteDatabase dbRetrieve = this.getReadableDatabase();
        Cursor res = dbRetrieve.rawQuery("SELECT * FROM "+mapFastSearchTable+" WHERE " + col_search_name + " = ? ", new String[]{str});
        if (res.moveToFirst()) {
            search_coordinates = res.getString(res.getColumnIndex(col_search_geometry));
            res.close();
            return search_coordinates;

        } else {
            res.close();
            return null;
        }

    }

    /**
     * Builds the query in steps: the user filter is an int and is concatenated, the optional text
     * filter is bound as a LIKE pattern, and rows come newest first by id. Example: userId 5 and
     * search "ank" give WHERE search_user = 5 AND search_name LIKE ? with argument %ank%, matching
     * any name containing those letters (SQLite LIKE ignores ASCII case). An empty or null search
     * returns all of that user's rows.
     */
    public ArrayList<MapFastSearchResult> getRecentFastSearchResult(String search, int userId){
        SQLiteDatabase dbRetrieve = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + mapFastSearchTable + " WHERE "+col_search_user+" = "+userId+"";
        // Stays null when there is no text filter, because rawQuery accepts null arguments for a
        // query with no ? placeholders.
        String[] selectionArgs = null;
        if(!TextUtils.isEmpty(search)){
            selectQuery += " AND " + col_search_name+" LIKE ?";
            selectionArgs = new String[]{"%" + search + "%"};
        }
        selectQuery += " ORDER BY id DESC";
        Log.d(SqliteOpen.class.getName(), selectQuery);
        Cursor res = dbRetrieve.rawQuery(selectQuery, selectionArgs);
        ArrayList<MapFastSearchResult> mapFastSearchResults = new ArrayList<MapFastSearchResult>();

        while (res.moveToNext()){
            MapFastSearchResult mapFastSearchResult = new MapFastSearchResult();
            mapFastSearchResult.setId(res.getInt(res.getColumnIndex(col_map_id)));
            mapFastSearchResult.setName(res.getString(res.getColumnIndex(col_search_name)));
            mapFastSearchResult.setType(res.getString(res.getColumnIndex(col_search_type)));
            mapFastSearchResult.setGeometry(res.getString(res.getColumnIndex(col_search_geometry)));
            mapFastSearchResults.add(mapFastSearchResult);
        }
        res.close();
        dbRetrieve.close();
        return mapFastSearchResults;
    }

    /**
     * Upserts each result for the user: CONFLICT_REPLACE on the unique map_id deletes the old row
     * and inserts a new one, which gets a new id and so moves to the top of id-descending lists.
     * Example: saving results 7 and 9 when 7 is already stored leaves one row for 7, now newer
     * than before, plus a new row for 9. An empty list only opens and closes the database.
     */
    public void saveRecentFastSearchResult(ArrayList<MapFastSearchResult> mapFastSearches, int userId){

        SQLiteDatabase dbInsert = this.getWritableDatabase();
        for(MapFastSearchResult mapFastSearch: mapFastSearches){
            ContentValues cvInsert = new ContentValues();
            cvInsert.put(col_map_id, mapFastSearch.getId());
            cvInsert.put(col_search_geometry, mapFastSearch.getGeometry());
            cvInsert.put(col_search_name, mapFastSearch.getName());
            cvInsert.put(col_search_type, mapFastSearch.getType());
            cvInsert.put(col_search_user, userId);
            dbInsert.insertWithOnConflict(mapFastSearchTable, null, cvInsert, SQLiteDatabase.CONFLICT_REPLACE);
        }
        dbInsert.close();
    }

    /**
     * Empties all four tables but keeps their schema; the 1=1 clause matches every row.
     */
    public void deleteSqliteTableData(){

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(mapFastSearchTable,"1=1",null);
        db.delete(mapVehicleDataTable,"1=1",null);
        db.delete(mapSearchTable,"1=1",null);
        db.delete(mapAnimationTable,"1=1",null);
        db.close();
    }



    /**
     * Returns an open cursor over the name column, left on the first row when one exists. The
     * caller owns it and must close it, so the database is not closed here.
     */
    public Cursor getAllRow()
    {

        SQLiteDatabase dbRead = this.getWritableDatabase();
        Cursor cursor = dbRead.rawQuery("SELECT "+col_search_name+" FROM "+mapFastSearchTable,null);
        if(cursor != null && cursor.moveToFirst()) {
            Log.d("db","data"+cursor.getString(0));
        }
        Log.d("Length","Length"+cursor.toString());
        return cursor;
    }

    /**
     * Newest ten fast-search rows by id across all users, mapped to SearchInfo in the same
     * newest-first order; the list is empty when the table is.
     */
    public List<SearchInfo> getDbListValue(){

        List<SearchInfo> searchList = new LinkedList<SearchInfo>();
        SQLiteDatabase dbRead = this.getWritableDatabase();
        Cursor cursor = dbRead.rawQuery("SELECT * FROM "+ mapFastSearchTable +" ORDER BY id DESC limit 10",null);

        // The do-while reads the row that moveToFirst already positioned on before advancing, so
        // the first row is not skipped.
        if(cursor.moveToFirst()) {
            do{
                SearchInfo searchInfo = new SearchInfo();

                searchInfo.setSearchName(cursor.getString(cursor.getColumnIndex(col_search_name)));
                searchInfo.setSearchCoord(cursor.getString(cursor.getColumnIndex(col_search_geometry)));
                searchInfo.setSearchType(cursor.getString(cursor.getColumnIndex(col_search_type)));


                Log.d("db" ,"setSearchName "+ cursor.getString(1) );

                Log.d("db" ,"setSearchType "+ cursor.getString(cursor.getColumnIndex(col_search_type)) );

                searchList.add(searchInfo);
            }while (cursor.moveToNext());

            Log.d("data","search"+searchList);
        }

        cursor.close();
        // return the list of searchwords
        return searchList;
    }


    /**
     * Walks every fast-search row and overwrites the result each time, so it returns column 0 (the
     * id, by the CREATE order) of the last row in cursor order as text, or null when the table is
     * empty.
     */
    public String getDbValue() {

        SQLiteDatabase dbRead = this.getWritableDatabase();

        String values = null;
        Cursor cursor = dbRead.rawQuery("SELECT * FROM "+ mapFastSearchTable,null);
        if(cursor.moveToFirst()) {
            do{
                Log.d("db", "data" + cursor.getString(1));
                values = cursor.getString(0);
            }while(cursor.moveToNext());
            Log.d("data", "values" + values);
        }
        cursor.close();

        return values;
    }


    /**
     * Appends one event row without clearing the table. The string ids go into INTEGER columns,
     * where SQLite type affinity stores numeric text as integers.
     */
    public void saveEventData(String marker_id,String event_id,String event_time,int vehicle_id,double vehicle_lat,double vehicle_long){
        SQLiteDatabase dbInsert = this.getWritableDatabase();
        ContentValues cvInsert = new ContentValues();
        Log.d("database entry","entry" +marker_id);
        cvInsert.put(col_marker_id,marker_id);
        cvInsert.put(col_event_id,event_id);
        cvInsert.put(col_event_time,event_time);
        cvInsert.put(col_vehicle_id,vehicle_id);
        cvInsert.put(col_vehicle_latitude,vehicle_lat);
        cvInsert.put(col_vehicle_longitude,vehicle_long);

        dbInsert.insert(mapVehicleDataTable, null, cvInsert);
        dbInsert.close();

    }

    /**
     * Replaces the vehicle table with the response's features: the delete runs first, then one
     * insert per feature, with no shared transaction. Coordinates are read with index 0 as
     * longitude and index 1 as latitude. Any exception is caught and the method returns, keeping
     * the rows written before it.
     */
    public void saveEventData(MapDisplayResponse mapDisplayResponses){
        try {
            SQLiteDatabase dbInsert = this.getWritableDatabase();
            dbInsert.execSQL("delete from "+ mapVehicleDataTable);
            for(MapFeature mapFeature: mapDisplayResponses.getFeatures()) {
                MapProperties mapProperties = mapFeature.getProperties();
                ContentValues cvInsert = new ContentValues();
                cvInsert.put(col_marker_id, String.valueOf(mapFeature.getId()));
                cvInsert.put(col_event_id, mapProperties.getEventId());
                cvInsert.put(col_event_time, mapProperties.getTime());
                cvInsert.put(col_vehicle_id, mapProperties.getMuId());
                cvInsert.put(col_vehicle_latitude, mapFeature.getGeometry().getCoordinates()[1]);
                cvInsert.put(col_vehicle_longitude, mapFeature.getGeometry().getCoordinates()[0]);
                dbInsert.insert(mapVehicleDataTable, null, cvInsert);
            }
            dbInsert.close();
        }
        catch (Exception e){

        }
    }
    /**
     * Finds the first vehicle row whose marker id equals the given text and copies event id, time
     * and position into a StoreMapInfo. With no match it returns a new, unfilled StoreMapInfo
     * rather than null. The moveToFirst in the check also positions the cursor for the reads
     * below.
     */
    public StoreMapInfo getDbEventData(String markerDescription){
        SQLiteDatabase dbRetrieve = this.getWritableDatabase();
        Cursor res = dbRetrieve.rawQuery("SELECT * FROM "+ mapVehicleDataTable + " WHERE " + col_marker_id + " = ? ", new String[]{markerDescription});

        if(res != null && !res.moveToFirst()) {
            res.close();
            return new StoreMapInfo();
        }

        StoreMapInfo eventData = new StoreMapInfo();
        Log.d("data","db StoreMapInfo " + res.getString(res.getColumnIndex("event_id")));
        Log.d("data","db StoreMapInfo " + res.getString(res.getColumnIndex("event_time")));

        eventData.setEventId(res.getString(res.getColumnIndex(col_event_id)));
        eventData.setEventTime(res.getString(res.getColumnIndex(col_event_time)));
        eventData.setvehicleLatPosition(res.getDouble(res.getColumnIndex(col_vehicle_latitude)));
        eventData.setvehicleLongPosition(res.getDouble(res.getColumnIndex(col_vehicle_longitude)));

        Log.d("data","db values2"+res.getString(1));
        Log.d("eventId", "db eventData " + eventData.getEventId());
        Log.d("eventId", "db eventData " + eventData.getEventTime());
        Log.d("data","Main event Data" + "db values"+ eventData.toString());
        res.close();

        return eventData;
    }

    /**
     * Same mapping keyed by vehicle id, which is an int and so concatenated into the SQL. Only the
     * first matching row is used, and with no match the result is an empty StoreMapInfo.
     */
    public StoreMapInfo getDbEventDataForVehcile(int vehicleId){
        String selectQuery = "SELECT * FROM " + mapVehicleDataTable + " WHERE " + col_vehicle_id + " =  "+vehicleId;

        SQLiteDatabase dbRetrieve = this.getWritableDatabase();

        StoreMapInfo eventData = null;

        Cursor res = dbRetrieve.rawQuery(selectQuery, null);

        if(res != null && res.moveToFirst()) {
            res.moveToFirst();
            eventData = new StoreMapInfo();
            eventData.setEventId(res.getString(res.getColumnIndex(col_event_id)));
            eventData.setEventTime(res.getString(res.getColumnIndex(col_event_time)));
            eventData.setvehicleLatPosition(res.getDouble(res.getColumnIndex(col_vehicle_latitude)));
            eventData.setvehicleLongPosition(res.getDouble(res.getColumnIndex(col_vehicle_longitude)));
        } else if(!res.moveToFirst() || res.getCount() == 0){
            // no stored event for this vehicle: return an empty info object
            eventData = new StoreMapInfo();
        }
        res.close();

        return eventData;

    }


    /**
     * Logs columns 2 and 3 (event id and event time in the CREATE order) of every vehicle row and
     * returns null; the argument is only logged, not used in the query.
     */
    public String[] getDbEventData1(String markerDescription){
        Log.d("data","db markerDescription"+ markerDescription);
        SQLiteDatabase dbRetrieve = this.getWritableDatabase();
        Cursor cursor = dbRetrieve.rawQuery("SELECT * FROM "+ mapVehicleDataTable,null);

        if(cursor.moveToFirst()) {
            do{

                Log.d("data","db values "+ cursor.getString(2));
                Log.d("data","db values "+ cursor.getString(3));

            }while(cursor.moveToNext());
        }
        cursor.close();

        Log.d("data","Main event Data" + "db values"+ "null");
        return  null;
    }


    /**
     * Appends one address search row. When the preference flag is set, relAddressData alone is
     * dropped and recreated empty first, and the flag is cleared so this reset happens once;
     * onCreate's IF NOT EXISTS leaves the other three tables untouched.
     */
    public void saveSearchData(int g_id,String addressName,String addressPoint){

        SQLiteDatabase db = this.getWritableDatabase();

        if(Prefs.getResetDetailSearchDataFlag(FiloturkApp.getAppContext())){
            Timber.i("drop relAddressData");
            db.execSQL("DROP TABLE IF EXISTS " + mapSearchTable);
            Prefs.setResetDetailSearchDataFlag(FiloturkApp.getAppContext(),false);
            onCreate(db);
        }

        ContentValues values = new ContentValues();

        values.put(col_address_id, g_id);
        values.put(col_address_name, addressName);
        values.put(col_address_points, addressPoint);


        db.insert(mapSearchTable, null, values);
        Timber.i("insert "+values.toString());

        db.close(); // Closing database connection
    }

    /**
     * Returns every address search row in cursor order, since the query has no ORDER BY, mapped to
     * AddressSearch; the list is empty when there are none.
     */
    public List<AddressSearch> getAddressSearchValue(){

        List<AddressSearch> addresssearchList = new LinkedList<AddressSearch>();

        SQLiteDatabase dbRead = this.getWritableDatabase();
        Cursor cursor = dbRead.rawQuery("SELECT * FROM "+ mapSearchTable,null);
        if(cursor.moveToFirst()) {
            do{

                AddressSearch searchAddressDetails = new AddressSearch();

                searchAddressDetails.setAddressId(cursor.getInt(cursor.getColumnIndex(col_address_id)));
                searchAddressDetails.setAddressName(cursor.getString(cursor.getColumnIndex(col_address_name)));
                searchAddressDetails.setAddressPoints(cursor.getString(cursor.getColumnIndex(col_address_points)));

                addresssearchList.add(searchAddressDetails);
            }while (cursor.moveToNext());
        }
        cursor.close();


        return addresssearchList;
    }


    /**
     * Fills only latitude and longitude for each animation row, with no ORDER BY;
     * getAnimationDbList is the ordered, fully mapped reader.
     */
    public List<StoreAnimationInfo> getAllAnimationValues(){

        List<StoreAnimationInfo> addresssearchList = new LinkedList<StoreAnimationInfo>();

        SQLiteDatabase dbRead = this.getWritableDatabase();
        Cursor cursor = dbRead.rawQuery("SELECT * FROM "+ mapAnimationTable,null);
        if(cursor.moveToFirst()) {
            do{

                StoreAnimationInfo storeAnimationDetails = new StoreAnimationInfo();

                storeAnimationDetails.setVehicleLatLocation(cursor.getDouble(cursor.getColumnIndex(col_animation_vehicle_lat_location)));
                storeAnimationDetails.setVehicleLongLocation(cursor.getDouble(cursor.getColumnIndex(col_animation_vehicle_long_location)));

                addresssearchList.add(storeAnimationDetails);
            }while (cursor.moveToNext());
        }
        cursor.close();


        return addresssearchList;
    }



    /**
     * Appends one point without clearing the table. The time column receives dataDate, while the
     * date, direction, violation name and event state columns stay null.
     */
    public void saveToAnimationData(String vehcile_order_number,String vehicle_destination_address,Double latitude_coord,Double longitude_coord,String vehicle_speed,String dataDate){
        SQLiteDatabase dbInsert = this.getWritableDatabase();
        ContentValues cvInsert = new ContentValues();

        cvInsert.put(col_animation_order_number,vehcile_order_number);
        cvInsert.put(col_animation_vehicle_addres,vehicle_destination_address);
        cvInsert.put(col_animation_vehicle_speed,vehicle_speed);
        cvInsert.put(col_animation_vehicle_lat_location,latitude_coord);
        cvInsert.put(col_animation_vehicle_long_location,longitude_coord);
        cvInsert.put(col_animation_vehicle_time,dataDate);

        dbInsert.insert(mapAnimationTable, null, cvInsert);
        dbInsert.close();

    }

    /**
     * Replaces the animation table with the response's features, numbered 1..n in list order. The
     * delete runs before the transaction and commits on its own. The inserts share one
     * transaction, so a failure before setTransactionSuccessful rolls all of them back. Example:
     * three features give order numbers 1, 2 and 3, which getAnimationDbList later sorts
     * ascending.
     */
    public void saveListToAnimationData(MapDisplayResponseForAnimation mapDisplayResponseForAnimation){

        SQLiteDatabase dbInsert;
        ArrayList<MapFeatureForAnimation> mapFeatureForAnimationsList;
        try{
            dbInsert = this.getWritableDatabase();
            dbInsert.execSQL("delete from " + mapAnimationTable);
            mapFeatureForAnimationsList = mapDisplayResponseForAnimation.getFeatures();
        }
        catch (NullPointerException e){
            return;
        }
        try{
            dbInsert.beginTransaction();

            // One ContentValues is reused for every row; clear() drops the previous row's values
            // so none carry into the next insert.
            ContentValues timeValues = new ContentValues();
            int i = 0, len = mapFeatureForAnimationsList.size();
            for (; i < len; ) {
                MapFeatureForAnimation featureForAnimation = mapFeatureForAnimationsList.get(i);
                MapPropertiesForAnimation prop = featureForAnimation.getProperties();


                timeValues.clear();
                // The pre-increment both advances the loop and makes order numbers start at 1, not
                // 0.
                timeValues.put(col_animation_order_number, ++i);
                timeValues.put(col_animation_vehicle_addres, prop.getAddress());
                timeValues.put(col_animation_vehicle_speed, prop.getSpeed());
                timeValues.put(col_animation_vehicle_lat_location, featureForAnimation.getGeometry().getCoordinates()[1]);
                timeValues.put(col_animation_vehicle_long_location, featureForAnimation.getGeometry().getCoordinates()[0]);
                timeValues.put(col_animation_vehicle_time, prop.getTime());
                timeValues.put(col_animation_vehicle_date, prop.getDate());
                timeValues.put(col_animation_vehicle_direction, prop.getDirection());
                timeValues.put(col_animation_vehicle_event_state, prop.getEventState());
                timeValues.put(col_animation_vehicle_violationName, prop.getViolationName());

                dbInsert.insert(mapAnimationTable, null, timeValues);

            }

            dbInsert.setTransactionSuccessful();

        }
        catch (SQLException ex){
            Log.e(SqliteOpen.class.getName(), ex.getMessage());
        } finally {
            dbInsert.endTransaction();
            dbInsert.close();
        }
    }

    /**
     * Reads all animation rows sorted by order number ascending, the 1..n numbering written by
     * saveListToAnimationData, and maps every stored column to StoreAnimationInfo. The order
     * number is read back as text, and the list is empty when there are no rows.
     */
    public ArrayList<StoreAnimationInfo> getAnimationDbList(){

        ArrayList<StoreAnimationInfo> storeAnimationInfos = new ArrayList<>();

        SQLiteDatabase dbRead = this.getWritableDatabase();
        Cursor cursor = dbRead.rawQuery("SELECT * FROM "+ mapAnimationTable + " ORDER BY " + " " + col_animation_order_number + " " + " ASC",null);
        if(cursor.moveToFirst()) {
            do{

                StoreAnimationInfo storeAnimationDetails = new StoreAnimationInfo();

                storeAnimationDetails.setVehicleOrderNumber(cursor.getString(cursor.getColumnIndex(col_animation_order_number)));
                storeAnimationDetails.setVehicleName(cursor.getString(cursor.getColumnIndex(col_animation_vehicle_addres)));
                storeAnimationDetails.setVehicleLatLocation(cursor.getDouble(cursor.getColumnIndex(col_animation_vehicle_lat_location)));
                storeAnimationDetails.setVehicleLongLocation(cursor.getDouble(cursor.getColumnIndex(col_animation_vehicle_long_location)));
                storeAnimationDetails.setVehicleSpeed(cursor.getString(cursor.getColumnIndex(col_animation_vehicle_speed)));

                storeAnimationDetails.setVehicleTime(cursor.getString(cursor.getColumnIndex(col_animation_vehicle_time)));
                storeAnimationDetails.setVehicleDate(cursor.getString(cursor.getColumnIndex(col_animation_vehicle_date)));
                storeAnimationDetails.setVehicleDirection(cursor.getDouble(cursor.getColumnIndex(col_animation_vehicle_direction)));
                storeAnimationDetails.setVehicleViolationName(cursor.getString(cursor.getColumnIndex(col_animation_vehicle_violationName)));
                storeAnimationDetails.setVehicleEventState(cursor.getInt(cursor.getColumnIndex(col_animation_vehicle_event_state)));


                storeAnimationInfos.add(storeAnimationDetails);

            }while (cursor.moveToNext());
        }

        cursor.close();
        dbRead.close();
        return storeAnimationInfos;
    }

}
