/*
 * Builds vehicle marker icons for a Google map, keeps the placed markers indexed, and runs a
 * socket session that streams live vehicle positions onto the map. Icons are made by decoding a
 * state-specific drawable, rotating it to the vehicle's bearing, and optionally painting a boxed
 * text tag above or below the vehicle. The socket flow is driven by callbacks in order: openSocket
 * attaches this presenter as listener, onSocketConnect sends a user registration, and
 * onSocketRegister either muRegisters the cached vehicles or fetches them first, with
 * realVehicleListIsReady completing that fetch. Vehicles are filtered to those already on the map
 * through the marker hash map, so markers must be added before the vehicle list arrives. Location
 * events are parsed and handed to updateVehicleLocationOnMap, which subclasses fill in, while tile
 * providers and map-type preferences are supplied to the view.
 */
package com.ixralin.presenters.impls;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixralin.enums.MapTagType;
import com.ixralin.enums.VehicleStateColorWithDirection;
import com.ixralin.pojos.MapLocation;
import com.ixralin.pojos.VehicleTreeResponse;
import com.ixralin.presenters.MapContract;
import com.ixralin.socket.SocketDataConsumer;
import com.ixralin.socket.SocketOperations;
import com.ixralin.socket.SocketVehicleData;
import com.ixralin.utils.Prefs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as the map presenter, as the socket listener for connect and register replies, as the
 * consumer of vehicle location events, and as the listener told when the vehicle list for the
 * socket is ready.
 */
public class MapGeneralPresenterImpl implements MapContract.GeneralPresenter,
        SocketOperations.SocketListener, SocketDataConsumer, SocketOperations.VehicleOperations4Socket.VehicleOperationsListener {

    private static final String TAG = "MapGeneralPrImpl";

    /**
     * Created fresh by openSocket and set to null by onSocketDisconnect; socketMuRegister and
     * socketMuUnregister check for null before use, so they become no-ops once the session has
     * ended.
     */
    private SocketOperations mSocketOperations;
    /**
     * Only assigned inside the connection callback of openSocket, so
     * getVehicleListAndMuRegister2Socket can reach it only after that callback has run.
     */
    private SocketOperations.VehicleOperations4Socket mVehicleOperations4Socket;
    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Vehicles that are both known to the socket vehicle service and shown as markers; used to
     * build the muRegister and muUnregister payloads, and an empty list makes the next
     * registration fetch vehicles first.
     */
    private ArrayList<VehicleTreeResponse> realVehicleList = new ArrayList<>();
    private Context mContext;
    private MapContract.GeneralView mView;
    /**
     * Kept in step with markerHashMap by addMarkerToCollections and clearMarkerCollections; the
     * setters replace each collection on its own, so a caller using them must keep both
     * consistent.
     */
    private ArrayList<Marker> markerList;
    /**
     * Keyed by the muId of the MapLocation stored in each marker's tag; its key set decides which
     * vehicles filterSocketVehicleList keeps for socket registration.
     */
    private HashMap<Integer, Marker> markerHashMap;
    TextView tv;

    public MapGeneralPresenterImpl(MapContract.GeneralView view, Context mContext) {
        this.mContext = mContext;
        this.mView = view;
        markerList = new ArrayList<>();
        markerHashMap = new HashMap<>();
    }

    /*****
     This method will creates MarkerOptions for requested MapLocation datas.
     @param tag If you set true, MarkerOptions will drw tag.If false,it is not.
     @param mapLocation is MapLocation class for creating MarkerOption
     @return MarkerOptions of MapLocation
     *****/

    @Override
    public MarkerOptions createMarkerOptions(MapLocation mapLocation, Boolean tag) {
        // Any exception while building the options is recorded to Crashlytics and turned into a
        // null return, so callers must handle a null result.
        MarkerOptions markerOptions;
        LatLng location;

        try {
            location = new LatLng(mapLocation.latitude, mapLocation.longitude);
            float markerRotationDegree;
            // A cached location already holds its direction in degrees; otherwise the direction is
            // taken as radians and converted, e.g. 1.5708 becomes about 90 degrees.
            if (mapLocation.cache) {
                markerRotationDegree = mapLocation.direction.floatValue();
            } else {
                markerRotationDegree = (float) Math.toDegrees(mapLocation.direction);
            }
            markerOptions = new MarkerOptions().position(location).title(mapLocation.plate);
            // With tag true the icon goes through manageMarkerTag, which can still return a plain
            // icon when the tag preferences are off; with tag false the plain rotated icon is
            // drawn directly.
            if (tag) {
                //manageMarkerTag method must be called by passing different values
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(manageMarkerTag(mapLocation.vehicleLabel, mapLocation.plate, mapLocation.driverName, String.valueOf(mapLocation.stopDuration), String.valueOf(mapLocation.speed), mapLocation.state, markerRotationDegree)));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(false, false, null, null, mapLocation.state, markerRotationDegree)));
            }
            // Anchoring at the centre puts the middle of the rotated bitmap on the vehicle's
            // position, so turning the icon does not shift where it points.
            markerOptions.anchor(0.5f, 0.5f);

            return markerOptions;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }

    }

    /*****
     This method adds new Marker to ArrayList and HashMap.
     @param marker is Marker object
     *****/
    @Override
    public void addMarkerToCollections(Marker marker) {
        // The marker's tag must be a MapLocation or the cast fails; a second marker with the same
        // muId replaces the earlier one in the map while the list keeps both.
        markerList.add(marker);
        markerHashMap.put(((MapLocation) marker.getTag()).muId, marker);
    }

    /*****
     This method clears ArrayList and HashMap objects.
     *****/
    @Override
    public void clearMarkerCollections() {
        // Both collections are emptied together so the list and the map keep describing the same
        // markers.
        markerList.clear();
        markerHashMap.clear();
    }

    /*****
     This method gets ArrayList object of Marker.
     @return ArrayList object
     *****/
    @Override
    public ArrayList<Marker> getMarkerList() {
        // Returns the live list, so changes made by the caller are seen by this presenter.
        return markerList;
    }

    /*****
     This method gets HashMap object of Marker.
     @return HashMap object
     *****/
    @Override
    public HashMap<Integer, Marker> getMarkerHashMap() {
        return markerHashMap;
    }

    /*****
     This method sets ArrayList object of Marker.
     @param markerList is ArrayList object of Marker
     *****/
    @Override
    public void setMarkerList(ArrayList<Marker> markerList) {
        // Replaces only the list reference; markerHashMap is left as it was.
        this.markerList = markerList;
    }


    /*****
     This method sets HashMap object of Marker.
     @param markerHashMap is HashMap object of Marker
     ******/
    @Override
    public void setMarkerHashMap(HashMap<Integer, Marker> markerHashMap) {
        // Replaces only the map reference; the new key set is what the next
        // filterSocketVehicleList call reads.
        this.markerHashMap = markerHashMap;
    }

    /**
     * Decides between a tagged and a plain icon: the global map-tag preference gates everything,
     * then each tag type is added only when its own preference is on and its value is not null, in
     * the fixed order plate, label, driver, speed.
     */
    protected Bitmap manageMarkerTag(String vlabel, String plate, String driver, String stopDuration, String speed, Integer state, float bearing){
        //Checks if map tag is open or not
        if(Prefs.getShowMapTag(mContext)){

            ArrayList<String> markerTagStrings = new ArrayList<>();
            //Set the marker tag if condition is satisfied
            if(Prefs.showMapTagType(mContext, MapTagType.PLATE) && plate != null){
                // Texts longer than 10 characters are cut to their first 10 plus "...", e.g.
                // "ABCDEFGHIJKL" becomes "ABCDEFGHIJ...", to keep the tag narrow.
                markerTagStrings.add((plate.length() > 10) ? plate.substring(0,10)+"...": plate);
            }

            if(Prefs.showMapTagType(mContext, MapTagType.VEHICLELABEL) && vlabel != null){
                markerTagStrings.add((vlabel.length() > 10) ? vlabel.substring(0,10)+"...": vlabel);
            }

            if(Prefs.showMapTagType(mContext, MapTagType.DRIVER) && driver != null){
                markerTagStrings.add((driver.length() > 10) ? driver.substring(0,10)+"...": driver);
            }

            if(Prefs.showMapTagType(mContext, MapTagType.SPEED) && speed != null){
                // Speed is not truncated; it is shown with a " km/h" suffix, e.g. "54 km/h".
                markerTagStrings.add(speed+" km/h");
            }

            //Creates the marker image, with the collected tags if there are any
            if(markerTagStrings.size() == 0){
                // The list overload reads values.get(0), so an empty list has to go to the plain
                // icon instead.
                return createMarkerIcon(false, false, null, null, state, bearing);
            }
            return createMarkerIcon(markerTagStrings, state, bearing);
        }
        //If tag icon is closed draw simply vehicle icon
        return createMarkerIcon(false, false, null, null, state, bearing);
    }

    /**
     * Draws a multi-line tag onto the rotated vehicle icon; values must hold at least one string
     * because the first entry is measured for font size and centring.
     */
    private Bitmap createMarkerIcon(ArrayList<String> values, Integer markerIconCode, float bearing) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        // The drawable is chosen from the vehicle state code, so each state gets its own icon
        // image.
        Bitmap myBitmap = BitmapFactory.decodeResource(mContext.getResources(), VehicleStateColorWithDirection.getColorDrawableByStateCode(markerIconCode), options);

        //Rotated and scaled copy of the marker icon
        Bitmap emptyBitmap = rotateAndScaleBitmap(myBitmap, bearing, 1.08f);
        // Sizes are scaled by screen density; at density 2.0 the corner radius is 2 px, line
        // spacing 14 px, top padding 6 px and the text 19 px.
        float emptyBitmapDensity = mContext.getResources().getDisplayMetrics().density;

        int cornerRadius = (int)(1 * emptyBitmapDensity);
        int paddingBetweenText = (int)(7 * emptyBitmapDensity);
        int topPadding = (int)(3 * emptyBitmapDensity);

        //Creates emptyBitmap as canvas
        Canvas canvas = new Canvas(emptyBitmap);

        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
        pt.setColor(Color.BLACK);
        pt.setTextSize((int) (9.5 * emptyBitmapDensity));

        Rect boundsText2 = new Rect();
        // Only the first line is measured; every line reuses its width and height for centring and
        // box sizing.
        pt.getTextBounds(values.get(0), 0, values.get(0).length(), boundsText2);

        //Eğer ekrana nı getirdiğimiz yazının uzunluğu tagin uzunluğundan büyük ise fontsize düşür
        if (boundsText2.width() >= canvas.getWidth()) {
            pt.setTextSize((int) (9.0f * emptyBitmapDensity));
            boundsText2 = new Rect();
            pt.getTextBounds(values.get(0), 0, values.get(0).length(), boundsText2);
        }

        // Centres text horizontally, e.g. a 100 px canvas and 60 px text give x = 20.
        int xVehicleTag2 = (canvas.getWidth() - boundsText2.width()) / 2;

        // A bearing strictly between 0 and 359 puts the tag at the top of the icon; a bearing of
        // 0, a negative one or one of 359 and above puts it at the bottom.
        if(bearing > 0 && bearing < 359){
            //Draw Vehicle Label On Marker
            Paint backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(Color.BLACK);
            backgroundPaint.setStyle(Paint.Style.FILL);
            // The black box grows with the line count, e.g. text height 14, spacing 14, corner 2
            // and three lines give 90 px; the white inset below is (14 + 14) * 3 = 84 px, leaving
            // a black border.
            RectF rectF = new RectF(0, 0, canvas.getWidth(), (boundsText2.height() + paddingBetweenText + cornerRadius) * values.size());
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);

            Paint paintWhiteBackground = new Paint();
            paintWhiteBackground.setAntiAlias(true);
            paintWhiteBackground.setColor(Color.WHITE);
            paintWhiteBackground.setStyle(Paint.Style.FILL);
            RectF rectF2 = new RectF(cornerRadius, cornerRadius, canvas.getWidth() - cornerRadius, (boundsText2.height() + paddingBetweenText) * values.size());
            canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paintWhiteBackground);

                for(int i = 1; i <= values.size(); i++) {
                    // Baseline of line i is (topPadding + spacing + corner) * i, e.g. 22, 44 and
                    // 66 px for 6, 14 and 2.
                    canvas.drawText(values.get(i - 1), xVehicleTag2, (topPadding + paddingBetweenText + cornerRadius) * i, pt);
                }


        }
        else{
            //Draw Vehicle Label On Marker

            Paint backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(Color.BLACK);
            backgroundPaint.setStyle(Paint.Style.FILL);
            // The bottom box starts (text height + spacing) * lines above the bottom edge, e.g.
            // 120 px canvas, 14 + 14 and two lines give a top at 64 px.
            RectF rectF = new RectF(0, canvas.getHeight() - (boundsText2.height() + paddingBetweenText) * values.size(), canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);

            Paint paintWhiteBackground = new Paint();
            paintWhiteBackground.setAntiAlias(true);
            paintWhiteBackground.setColor(Color.WHITE);
            paintWhiteBackground.setStyle(Paint.Style.FILL);
            RectF rectF2 = new RectF(cornerRadius, canvas.getHeight() - (boundsText2.height() + paddingBetweenText) * values.size() + cornerRadius, canvas.getWidth() - cornerRadius, canvas.getHeight() - cornerRadius);
            canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paintWhiteBackground);

                for(int i = 1; i <= values.size(); i++) {
                    canvas.drawText(values.get(i-1), xVehicleTag2, canvas.getHeight() - (boundsText2.height() + paddingBetweenText) * (values.size() - i) - boundsText2.height() + topPadding, pt);
                }

        }


        //Recycle bitmap
        myBitmap.recycle();

        // The result is the rotated and scaled copy, whose size follows the rotated bounds rather
        // than the original drawable.
        return emptyBitmap;
    }

    /**
     * Draws at most two tag lines; nothing is painted unless drawTagLine1 is true and the first
     * line is not blank, so the calls in this class that pass false always get the plain rotated
     * icon.
     */
    protected Bitmap createMarkerIcon(Boolean drawTagLine1, Boolean drawTagLine2, String vehicleTagLine1, String vehicleTagLine2, Integer markerIconCode, float bearing) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap myBitmap = BitmapFactory.decodeResource(mContext.getResources(), VehicleStateColorWithDirection.getColorDrawableByStateCode(markerIconCode), options);

        //Rotated and scaled copy of the marker icon
        Bitmap emptyBitmap = rotateAndScaleBitmap(myBitmap, bearing, 1.08f);
        float emptyBitmapDensity = mContext.getResources().getDisplayMetrics().density;

        int cornerRadius = (int)(1 * emptyBitmapDensity);
        int paddingBetweenText = (int)(7 * emptyBitmapDensity);
        int topPadding = (int)(3 * emptyBitmapDensity);

        if(drawTagLine1) {
            if (vehicleTagLine1 != null && vehicleTagLine1.trim().length() > 0) {
                //Font size is 9.5 scaled by screen density.
                if (vehicleTagLine1.length() > 10) {
                    // Only the first line is cut to 10 characters plus "..."; the second line is
                    // drawn as given.
                    vehicleTagLine1 = vehicleTagLine1.substring(0, 10) + "...";
                }


                //Creates emptyBitmap as canvas
                Canvas canvas = new Canvas(emptyBitmap);

                Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
                pt.setColor(Color.BLACK);
                pt.setTextSize((int) (9.5 * emptyBitmapDensity));

                Rect boundsText2 = new Rect();
                pt.getTextBounds(vehicleTagLine1, 0, vehicleTagLine1.length(), boundsText2);

                //Eğer ekrana nı getirdiğimiz yazının uzunluğu tagin uzunluğundan büyük ise fontsize düşür
                if (boundsText2.width() >= canvas.getWidth()) {
                    pt.setTextSize((int) (9.0f * emptyBitmapDensity));
                    boundsText2 = new Rect();
                    pt.getTextBounds(vehicleTagLine1, 0, vehicleTagLine1.length(), boundsText2);
                }

                int xVehicleTag2 = (canvas.getWidth() - boundsText2.width()) / 2;

                // Same placement rule as the list overload: bearings strictly between 0 and 359
                // tag the top, all others the bottom.
                if(bearing > 0 && bearing < 359){
                    //Draw Vehicle Label On Marker
                    Paint backgroundPaint = new Paint();
                    backgroundPaint.setAntiAlias(true);
                    backgroundPaint.setColor(Color.BLACK);
                    backgroundPaint.setStyle(Paint.Style.FILL);
                    if(drawTagLine2) {
                        // With a second line the top box is twice the single-line height, e.g. (14
                        // + 14 + 2) * 2 = 60 px.
                        RectF rectF = new RectF(0, 0, canvas.getWidth(), (boundsText2.height() + paddingBetweenText + cornerRadius) * 2);
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
                    }
                    else{
                        RectF rectF = new RectF(0, 0, canvas.getWidth(), boundsText2.height() + paddingBetweenText + cornerRadius);
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
                    }

                    Paint paintWhiteBackground = new Paint();
                    paintWhiteBackground.setAntiAlias(true);
                    paintWhiteBackground.setColor(Color.WHITE);
                    paintWhiteBackground.setStyle(Paint.Style.FILL);
                    if(drawTagLine2) {
                        RectF rectF2 = new RectF(cornerRadius,
                                cornerRadius,
                                canvas.getWidth() - cornerRadius,
                                (boundsText2.height() + paddingBetweenText) * 2);
                        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paintWhiteBackground);
                    }
                    else{
                        RectF rectF2 = new RectF(cornerRadius,
                                cornerRadius,
                                canvas.getWidth() - cornerRadius,
                                boundsText2.height() + paddingBetweenText);
                        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paintWhiteBackground);
                    }

                    // First baseline is topPadding + spacing + corner, e.g. 6 + 14 + 2 = 22 px;
                    // the second line sits at twice that.
                    canvas.drawText(vehicleTagLine1, xVehicleTag2, topPadding + paddingBetweenText + cornerRadius, pt);
                    if(drawTagLine2) {
                        canvas.drawText(vehicleTagLine2, xVehicleTag2, (topPadding + paddingBetweenText + cornerRadius) * 2, pt);
                    }
                }
                else{
                    //Draw Vehicle Label On Marker
                    Paint backgroundPaint = new Paint();
                    backgroundPaint.setAntiAlias(true);
                    backgroundPaint.setColor(Color.BLACK);
                    backgroundPaint.setStyle(Paint.Style.FILL);
                    if(drawTagLine2) {
                        RectF rectF = new RectF(0, canvas.getHeight() - boundsText2.height() - paddingBetweenText, canvas.getWidth(), (canvas.getHeight() - boundsText2.height() - paddingBetweenText) * 2);
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
                    }
                    else{
                        RectF rectF = new RectF(0, canvas.getHeight() - boundsText2.height() - paddingBetweenText, canvas.getWidth(), canvas.getHeight());
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
                    }

                    Paint paintWhiteBackground = new Paint();
                    paintWhiteBackground.setAntiAlias(true);
                    paintWhiteBackground.setColor(Color.WHITE);
                    paintWhiteBackground.setStyle(Paint.Style.FILL);
                    if(drawTagLine2) {
                        RectF rectF2 = new RectF(cornerRadius, canvas.getHeight() - boundsText2.height() - paddingBetweenText + cornerRadius, canvas.getWidth() - cornerRadius, (canvas.getHeight() - boundsText2.height() - paddingBetweenText + cornerRadius) * 2);
                        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paintWhiteBackground);
                    }
                    else{
                        RectF rectF2 = new RectF(cornerRadius, canvas.getHeight() - boundsText2.height() - paddingBetweenText + cornerRadius, canvas.getWidth() - cornerRadius, canvas.getHeight() - cornerRadius);
                        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paintWhiteBackground);
                    }

                    // Bottom placement puts the first line's baseline at canvas height minus text
                    // height plus top padding.
                    canvas.drawText(vehicleTagLine1, xVehicleTag2, canvas.getHeight() - boundsText2.height() + topPadding, pt);
                    if(drawTagLine2) {
                        canvas.drawText(vehicleTagLine2, xVehicleTag2, (canvas.getHeight() - boundsText2.height() + topPadding) * 2, pt);
                    }
                }
            }
        }

        //Recycle bitmap
        myBitmap.recycle();

        return emptyBitmap;
    }

    /*****
     This method draws marker's bearing degree.
     @param source is source Bitmap object
     @param angle is degree value for drawing the icon
     @param scale is scale value for resizing the icon
     @return Bitmap object
     *****/
    public static Bitmap rotateAndScaleBitmap(Bitmap source, float angle, float scale) {
        // Rotation is applied before scaling, and createBitmap enlarges the output to hold the
        // rotated image, e.g. a 40 px square at 45 degrees becomes about 56.6 px and about 61 px
        // after the 1.08 scale.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        matrix.postScale(scale, scale);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The source is recycled here, so callers must not draw from the bitmap they passed in
        // after this returns.
        source.recycle();
        return rotatedBitmap;
    }

    @Override
    public void openSocket() {
        // Each call builds a new SocketOperations; the listener is attached only once the
        // connection callback runs.
        mSocketOperations = new SocketOperations();

        mSocketOperations.getSocketConnection(new Runnable() {
            @Override
            public void run() {

                // The listener is set before openSocket so the connect callback, which starts user
                // registration, is delivered to this presenter.
                mSocketOperations.clearSocketListener();
                mSocketOperations.setSocketListener(MapGeneralPresenterImpl.this);

                //init socket
                if (!mSocketOperations.isConnected()) {
                    mSocketOperations.openSocket();
                }

                //init vehicle-socket operations (for register and unregister)
                mVehicleOperations4Socket = new SocketOperations.VehicleOperations4Socket();
                mVehicleOperations4Socket.clearVehicleOperationsListener();
                mVehicleOperations4Socket.setVehicleOperationsListener(MapGeneralPresenterImpl.this);

                Log.d(TAG, "open socket is sent");
            }
        });
    }

    /**
     * Errors while closing, including a socket reference already cleared by onSocketDisconnect,
     * are logged and recorded rather than thrown.
     */
    protected void closeSocket() {
        try {
            mSocketOperations.closeSocket();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            crashlytics.recordException(e);
        }
    }

    /**
     * Sends the user registration that the server answers through onSocketRegister or
     * onSocketRegisterFailed.
     */
    private void registerSocket() {
        JsonObject json = new JsonObject();
        json.addProperty("userId", Prefs.getUserId(mContext));
        json.addProperty("companyId", Prefs.getCompanyId(mContext));
        json.addProperty("server", Prefs.getUserSystemName(mContext));
        json.addProperty("state", "tracking.map");

        //Logged before the access token is added so the token stays out of the log
        Log.d(TAG, "register socket message is:" + json.toString());

        json.addProperty("accessToken", Prefs.getToken(mContext));

        try {
            // A failure to send is logged and recorded; no retry is made and the session waits for
            // a reply that may not come.
            mSocketOperations.registerSocket(json);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uses the cached vehicle list when it has entries; otherwise asks for the list, and the
     * answer continues the flow in realVehicleListIsReady.
     */
    private void getVehicleListAndMuRegister2Socket() {

        //get vehicles and register them to socket server
        if (realVehicleList != null && realVehicleList.size() > 0) {
            socketMuRegister();
        } else {
            Log.d(TAG, "realVehicleList is empty and heading to getVehicleList4Socket");
            mVehicleOperations4Socket.getVehicleList4Socket();
        }

    }

    /**
     * Subscribes to live updates for the filtered vehicles with a payload shaped
     * {"vehicles":[{"vendorCode":...,"networkId":...}]}; an empty or null list sends nothing and
     * only logs.
     */
    private void socketMuRegister() {
        Log.d(TAG, "socketMuRegister t1");
        if (mSocketOperations == null) {
            return;
        }
        Log.d(TAG, "mSocketOperations is not null");

        if (realVehicleList != null && realVehicleList.size() > 0) {
            Log.d(TAG, "socketMuRegister t2");
            Log.d(TAG, "realVehicleList is ready & full");
            JsonArray vehicleParamList = new JsonArray();
            for (VehicleTreeResponse vd : realVehicleList) {
                JsonObject vJson = new JsonObject();
                vJson.addProperty("vendorCode", vd.getVendorCode());
                vJson.addProperty("networkId", vd.getNetworkId());
                vehicleParamList.add(vJson);
            }

            JsonObject vehicleParams = new JsonObject();
            vehicleParams.add("vehicles", vehicleParamList);

            Log.d(TAG, vehicleParams.toString());

            mSocketOperations.muRegister(vehicleParams);
        } else {
            if (realVehicleList == null) {
                Log.d(TAG, "realVehicleList is null");
            } else if (realVehicleList.size() == 0) {
                Log.d(TAG, "realVehicleList is empty");
            }
        }

    }

    @Override
    public void socketMuUnregister() {
        if (mSocketOperations == null) {
            return;
        }

        if (realVehicleList != null && realVehicleList.size() > 0) {
            JsonArray vehicleParamList = new JsonArray();
            for (VehicleTreeResponse vd : realVehicleList) {
                JsonObject vJson = new JsonObject();
                vJson.addProperty("vendorCode", vd.getVendorCode());
                vJson.addProperty("networkId", vd.getNetworkId());
                vehicleParamList.add(vJson);
            }

            JsonObject vehicleParams = new JsonObject();
            vehicleParams.add("vehicles", vehicleParamList);

            Log.d(TAG, vehicleParams.toString());

            mSocketOperations.muUnregister(vehicleParams);
        }
    }

    /**
     * Converts the org.json object to Gson by serializing it to text and parsing it again, then
     * maps fields onto SocketVehicleData by name.
     */
    private SocketVehicleData getSocketVehicleDataFromJson(JSONObject socketJson) {
        Gson gson = new Gson();

        String jsonData = socketJson.toString();
        //Java String'i org.json.JSONObject formatından gson'ın anlayacağı formata çevirdik
        String jsondata = jsonData;
        JsonElement element = new JsonParser().parse(jsondata);

        //Şimdi de Json Elementinden istediğimiz kuruluşu çekiyoruz
        SocketVehicleData sVehicle = gson.fromJson(element, SocketVehicleData.class);
        return sVehicle;
    }

    @Override
    public void onSocketConnect() {
        Log.d(TAG, "Socket is connected");
        try {
            registerSocket();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSocketConnectError() {
        Log.d(TAG, "Socket connection error");

        try {
            mSocketOperations.closeSocket();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSocketDisconnect() {
        Log.d(TAG, "Socket is disconnected");
        if (mSocketOperations != null) {
            mSocketOperations.clearSocketListener();
        }

        if (mVehicleOperations4Socket != null) {
            mVehicleOperations4Socket.clearVehicleOperationsListener();
            mVehicleOperations4Socket = null;
        }

        mSocketOperations = null;
    }

    @Override
    public void onSocketRegister(JSONObject object) {
        Log.d(TAG, "inside onSocketRegister");
        Log.d(TAG, object.toString());
        getVehicleListAndMuRegister2Socket();
    }

    @Override
    public void onSocketRegisterFailed(JSONObject object) {
        Log.d(TAG, "inside onSocketRegisterFailed");
        Log.d(TAG, object.toString());
        closeSocket();
    }

    @Override
    public void onSocketMuRegister(JSONObject object) {
        Log.d(TAG, "inside onSocketMuRegister");
        Log.d(TAG, object.toString());
    }

    @Override
    public void onSocketMuRegisterFailed(JSONObject object) {
        Log.d(TAG, "inside onSocketMuRegisterFailed");
        Log.d(TAG, object.toString());
        closeSocket();
    }

    @Override
    public void onSocketMuUnregister(JSONObject object) {
        Log.d(TAG, "inside onSocketMuUnregister");
        Log.d(TAG, object.toString());
        closeSocket();
    }

    @Override
    public void onSocketMuUnregisterFailed(JSONObject object) {
        Log.d(TAG, "inside onSocketMuUnregisterFailed");
        Log.d(TAG, object.toString());
        closeSocket();
    }

    @Override
    public void onSocketVehicleLocationChanged(JSONObject socketVehicleJson) {
        SocketVehicleData socketVehicleData = getSocketVehicleDataFromJson(socketVehicleJson);

        /**
         * Eger neden gelmedi hatasi aliyorsak latitude, longtitude veya durumu gelmiyordur
         */
        if (socketVehicleData != null && socketVehicleData.latitude != null && socketVehicleData.longtitude != null && socketVehicleData.state != null) {
            Log.w(TAG, "socketVehicleData is coming:");
            Log.w(TAG, socketVehicleData.toString());
            updateVehicleLocationOnMap(socketVehicleData);
        }

    }

    /**
     * Hook for subclasses that move markers; the base class leaves the map unchanged.
     */
    protected void updateVehicleLocationOnMap(SocketVehicleData socketVehicleData) {
        //This method is blank and will be inherited
    }

    /**
     * Interpolates latitude and longitude separately in a straight line, e.g. fraction 0.25 from
     * (40, 29) to (41, 30) gives (40.25, 29.25).
     */
    protected class LatLngEvaluator implements TypeEvaluator<LatLng> {

        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            return new LatLng(startValue.latitude
                    + ((endValue.latitude - startValue.latitude) * fraction)
                    , startValue.longitude
                    + ((endValue.longitude - startValue.longitude) * fraction));
        }
    }

    @Override
    public void realVehicleListIsReady() {
        Log.d(TAG, "inside realVehicleListIsReady");
        HashMap<String, VehicleTreeResponse> tempVehicleHashMap = SocketOperations.VehicleOperations4Socket.getRealVehicleHashMap();
        Log.d(TAG, tempVehicleHashMap.toString());
        realVehicleList = filterSocketVehicleList(tempVehicleHashMap);
        socketMuRegister();
    }

    /**
     * Vehicles are keyed by id strings while markers use Integer ids, so the marker keys are
     * converted before matching, e.g. markers 12 and 40 against vehicles "12" and "33" keep only
     * "12".
     */
    private ArrayList<VehicleTreeResponse> filterSocketVehicleList(HashMap<String, VehicleTreeResponse> tempVehicleHashMap) {
        //Get vehicle list based on vehicle markers on the map because we dont want to make muregister for all vehicles
        Set<Integer> keyList = getMarkerHashMap().keySet();
        Set<String> modifiedKeyList = new HashSet<>();
        for (Integer s : keyList) {
            modifiedKeyList.add(String.valueOf(s));
        }

        //Filter the vehicle list
        tempVehicleHashMap.keySet().retainAll(modifiedKeyList);

        //Return the remaining vehicles as an ArrayList
        return new ArrayList<>(tempVehicleHashMap.values());
    }

    //Var olan markerin konumunu, diğer LatLng değerindeki konuma taşır
    protected void animateMarker2(final Marker carMarker, final LatLng toPosition) {
        // Moves the marker from its current position to the target over 500 ms, setting the
        // interpolated position on every animation frame.
        final LatLng sPosition = carMarker.getPosition();
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(new LatLngEvaluator(), sPosition, toPosition);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (carMarker != null) {
                    LatLng animatedPosition = (LatLng) valueAnimator.getAnimatedValue();
                    carMarker.setPosition(animatedPosition);
                }
            }
        });
        valueAnimator.start();
    }

    @Override
    public TileProvider getIxralinTileProvider(){
        return new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                String urlTemplate = "http://map.tiles.example/tiles/v3/street/standard/%d/%d/%d.png";
                String url = String.format(urlTemplate, z, x, y);
                if (!checkTileExists(x, y, z)) {
                    return null;
                }
                try {
                    return new URL(url);
                } catch (MalformedURLException e) {
                    // A malformed URL is treated as impossible for the fixed template and raised
                    // as an AssertionError rather than returned.
                    throw new AssertionError(e);
                }
            }

            private boolean checkTileExists(int x, int y, int zoom) {
                int minZoom = 0;
                int maxZoom = 19;

                if ((zoom < minZoom || zoom > maxZoom)) {
                    return false;
                }

                return true;
            }
        };
    }

    @Override
    public TileProvider getOsmTileProvider(){
        return new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                String urlTemplate = "https://tile.openstreetmap.de/%d/%d/%d.png";
                String url = String.format(urlTemplate, z, x, y);
                if (!checkTileExists(x, y, z)) {
                    return null;
                }
                try {
                    return new URL(url);
                } catch (MalformedURLException e) {
                    throw new AssertionError(e);
                }
            }

            private boolean checkTileExists(int x, int y, int zoom) {
                int minZoom = 0;
                int maxZoom = 19;

                if ((zoom < minZoom || zoom > maxZoom)) {
                    return false;
                }

                return true;
            }
        };
    }

    @Override
    public TileProvider getGoogleSatelliteTileProvider(){
        return new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                String urlTemplate = "http://mt0.google.com/vt/lyrs=y&z=%d&x=%d&y=%d&scale=3";
                String url = String.format(urlTemplate, z, x, y);
                Log.d("MapGeneralPrImpl","Google Satellite Tile Requested: "+url);
                if (!checkTileExists(x, y, z)) {
                    return null;
                }
                try {
                    return new URL(url);
                } catch (MalformedURLException e) {
                    throw new AssertionError(e);
                }
            }

            private boolean checkTileExists(int x, int y, int zoom) {
                int minZoom = 0;
                int maxZoom = 19;

                if ((zoom < minZoom || zoom > maxZoom)) {
                    return false;
                }

                return true;
            }
        };
    }

    @Override
    public void getMapTileType() {
        int tileType = Prefs.getInt(mContext, "map_type");
        boolean showTraffic = Prefs.getMapShowTraffic(mContext);

        mView.applyMapTileType(tileType);
        mView.applyShowTraffic(showTraffic);
    }


}
