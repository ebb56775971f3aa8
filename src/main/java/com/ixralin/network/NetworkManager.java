/*
 * Wraps the NetworkService calls. Each public method builds the JSON body or arguments and hands
 * them to the Retrofit proxy of its instance. Methods taking a Callback run the request on the
 * shared cached HTTP pool and deliver the answer through a main-looper executor. Synchronous
 * methods block the caller: two of them catch RetrofitError and return null, while the others let
 * it propagate. Vehicle io commands go through a single-thread queue and are only logged. All
 * instances share one OkHttpClient and the executors, but each keeps its own DynamicEndpoint, so
 * moving one instance leaves the others where they are.
 */
package com.ixralin.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixralin.AppBuildSettings;
import com.ixralin.enums.MapAnimationSpinnerPeriod;
import com.ixralin.pojos.AddressBook;
import com.ixralin.pojos.AddTripNoteResponse;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.BaseWebServiceResponse;
import com.ixralin.pojos.CaptchaResponse;
import com.ixralin.pojos.CheckReportResponse;
import com.ixralin.pojos.Company;
import com.ixralin.pojos.DailyMessage;
import com.ixralin.pojos.DashboardBalanceResponse;
import com.ixralin.pojos.DashboardResponse;
import com.ixralin.pojos.DriverMeter;
import com.ixralin.pojos.InstantVehicleState;
import com.ixralin.pojos.KvkkResponse;
import com.ixralin.pojos.LoginResponse;
import com.ixralin.pojos.MapDisplayResponseForAnimation;
import com.ixralin.pojos.MapEventPopup;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.pojos.MapLocation;
import com.ixralin.pojos.MapLocationDetail;
import com.ixralin.pojos.MapOptions;
import com.ixralin.pojos.MedlineResponse;
import com.ixralin.pojos.Message;
import com.ixralin.pojos.MessagesContact;
import com.ixralin.pojos.NewReportRequestResponse;
import com.ixralin.pojos.Notification;
import com.ixralin.pojos.PersonalInfo;
import com.ixralin.pojos.SendMessageResponse;
import com.ixralin.pojos.Vehicle;
import com.ixralin.pojos.VehicleAccessory;
import com.ixralin.pojos.VehicleCanbus;
import com.ixralin.pojos.VehicleIoControlsResponse;
import com.ixralin.pojos.VehicleNotification;
import com.ixralin.pojos.VehicleProperty;
import com.ixralin.pojos.VehicleState;
import com.ixralin.pojos.VehicleTreeResponse;
import com.ixralin.pojos.VehicleTreeSummary;
import com.ixralin.pojos.VehiclesNearbyResponse;
import com.ixralin.pojos.ViolationTypeResponse;
import com.ixralin.pojos.WebSocketAddressResponse;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;
import com.ixralin.pojos.detailsearch.District;
import com.ixralin.pojos.detailsearch.Driver;
import com.ixralin.pojos.detailsearch.Province;
import com.ixralin.pojos.detailsearch.RealAddress;
import com.ixralin.pojos.detailsearch.SubProvince;
import com.ixralin.pojos.sm.SRVRecord;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.Prefs;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;

import org.joda.time.DateTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedOutput;

/**
 * The app's access to the back end: one RestAdapter (Retrofit 1 over OkHttp 2) per instance,
 * each with its own changeable endpoint. get() is the shared instance that follows the user's
 * server; getExcept(...) gives the instances kept apart for login/settings, location/report and
 * notification-center calls. All of them start at the base endpoint
 * (AppBuildSettings.Endpoint + "/api", see NetworkService).
 *
 * Callbacks run on the main thread. The synchronous calls block the calling thread, which must
 * not be the main thread. The vehicle command calls take no callback and run on a background
 * thread.
 */
public class NetworkManager {

    private static final String TAG = "NetworkManager";

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /** Instances that keep their own endpoint apart from get(). */
    public enum InstanceExcept {
        /**
         * Each constant keys one instance in sExceptInstances, created on first use.
         */
        Login,
        Location,
        NotificationCenter
    }

    // Io control ids of VehicleIoControlsResponse.ioControlValues.
    private static final int IO_CONTROL_EMERGENCY = 90;
    /**
     * Each id becomes the io control argument of updateVehicleIoControl, chosen by the matching
     * update...State method: emergency 90, slow stop 100, siren 110, immobilizer 120, external
     * lights 130.
     */
    private static final int IO_CONTROL_SLOWLY_STOP = 100;
    private static final int IO_CONTROL_SIREN = 110;
    private static final int IO_CONTROL_IMMOBILIZER = 120;
    private static final int IO_CONTROL_EXTERNAL_LIGHTS = 130;

    /**
     * JPEG quality on Android's 0–100 scale, used only when uploadProfilePhoto re-encodes a photo.
     */
    private static final int PHOTO_JPEG_QUALITY = 80;
    private static final String PHOTO_MIME_TYPE = "image/jpeg";

    /**
     * Applied separately to connect, read and write on the shared client, so any one phase of a
     * request gives up after 30 seconds.
     */
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * Created by the first get() under the class lock and never replaced afterwards.
     */
    private static NetworkManager sInstance;
    /**
     * Holds at most one instance per InstanceExcept constant; each is created by the first
     * getExcept for it and then kept.
     */
    private static final Map<InstanceExcept, NetworkManager> sExceptInstances = new EnumMap<>(InstanceExcept.class);

    /**
     * One client for every instance, so all of them share its connection pool and timeouts.
     */
    private static final OkHttpClient sHttpClient = createHttpClient();
    /**
     * Runs the Callback requests of every instance. The cached pool adds threads for parallel
     * calls and reuses idle ones, and its daemon threads do not keep the JVM alive.
     */
    private static final ExecutorService sHttpExecutor = Executors.newCachedThreadPool(daemonThreads("ixralin-http"));
    /**
     * A single thread, so io commands go out one at a time in call order, and a slow command
     * delays the ones after it.
     */
    private static final ExecutorService sCommandExecutor = Executors.newSingleThreadExecutor(daemonThreads("ixralin-command"));
    private static final Executor sMainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Each callback is posted to the main looper, so every Callback runs on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /**
     * This instance's own endpoint; setting it does not touch any other instance.
     */
    private final DynamicEndpoint mEndpoint = new DynamicEndpoint();
    private final NetworkService mService;

    private NetworkManager() {
        // setExecutors makes Retrofit run each Callback request on sHttpExecutor and invoke the
        // Callback through sMainThreadExecutor. All instances pass the same client and executors.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(mEndpoint)
                .setClient(new OkClient(sHttpClient))
                .setConverter(new GsonConverter(new Gson()))
                .setExecutors(sHttpExecutor, sMainThreadExecutor)
                .build();
        // Proxy of NetworkService. Its methods taking a Callback return at once, and its methods
        // returning a value block the calling thread.
        mService = restAdapter.create(NetworkService.class);
    }

    /**
     * Synchronized on the class, so callers on several threads all get the same instance.
     */
    public static synchronized NetworkManager get() {
        if (sInstance == null) {
            sInstance = new NetworkManager();
        }
        return sInstance;
    }

    /**
     * Synchronized on the same class lock as get(), so two first calls for one constant cannot
     * create two instances.
     */
    public static synchronized NetworkManager getExcept(InstanceExcept instanceExcept) {
        NetworkManager networkManager = sExceptInstances.get(instanceExcept);
        if (networkManager == null) {
            networkManager = new NetworkManager();
            sExceptInstances.put(instanceExcept, networkManager);
        }
        return networkManager;
    }

    /** Base endpoint of every instance: the build's host root plus "/api". */
    static String getBaseEndpointUrl() {
        // For example, a host root of X gives X/api.
        return AppBuildSettings.Endpoint + "/api";
    }

    /**
     * Path of the report web API for a report type; the caller prefixes the endpoint without "/api".
     */
    public static String getReportWebApiUrl(int reportType, boolean mail) {
        // For example, report type 5 with mail gives /api/reports/5/requests?mail=true. Without
        // mail the query part is left out.
        return "/api/reports/" + reportType + "/requests" + (mail ? "?mail=true" : "");
    }

    private static OkHttpClient createHttpClient() {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client.setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return client;
    }

    private static ThreadFactory daemonThreads(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // Every thread of a pool gets the same name, the one passed in.
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    // ---- Endpoint handling ------------------------------------------------------------------

    public OkHttpClient getHttpClient() {
        // Returns the shared client, the same object for every instance.
        return sHttpClient;
    }

    /**
     * Lets a caller set this instance's URL directly. Unlike changeEndpointUrl, a URL set this way
     * is not saved in Prefs.
     */
    public DynamicEndpoint getDynamicEndpoint() {
        return mEndpoint;
    }

    /** Points this instance at the given API URL and keeps it as the user's base endpoint. */
    public void changeEndpointUrl(String url) {
        // Only this instance moves. The URL is set in memory before it is saved.
        mEndpoint.setUrl(url);
        // Saved through Prefs with the application context.
        Prefs.saveBaseEndpoint(FiloturkApp.getContext(), url);
    }

    public void resetBaseEndpointUrl() {
        // null makes getUrl fall back to the base endpoint. The value saved in Prefs is left as it
        // was.
        mEndpoint.setUrl(null);
    }

    /** The web-socket address service is served at the base endpoint. */
    public void resetBaseEndpointToWebSocketEndpointUrl() {
        // Same effect as resetBaseEndpointUrl: the URL is set to null.
        mEndpoint.setUrl(null);
    }

    /** The test servers' web-socket address service is served at the base endpoint too. */
    public void resetBaseEndpointToTestWebSocketEndpointUrl() {
        mEndpoint.setUrl(null);
    }

    // ---- Endpoint lookup, login and session -------------------------------------------------

    public void loadBaseUrl(String username, Callback<BaseResponse<String>> callback) {
        JsonObject body = new JsonObject();
        // The body is {"userName": username}; no token is sent.
        body.addProperty("userName", username);
        mService.loadBaseUrl(body, callback);
    }

    public void login(String username, String password, Callback<BaseResponse<LoginResponse>> callback) {
        // Sends the body {"userName", "password"} built by credentials.
        mService.login(credentials(username, password), callback);
    }

    public void loginWithCaptcha(String username, String password, String captchaCode, String captchaKey,
                                 Callback<BaseResponse<LoginResponse>> callback) {
        // Starts from the plain login body and adds captchaCode and captchaKey; it uses the same
        // service login method.
        JsonObject body = credentials(username, password);
        body.addProperty("captchaCode", captchaCode);
        body.addProperty("captchaKey", captchaKey);
        mService.login(body, callback);
    }

    public void loginWithServerPrefix(String serverPrefix, String username, String password,
                                      Callback<BaseResponse<LoginResponse>> callback) {
        // Same login call, with an extra serverPrefix field in the body.
        JsonObject body = credentials(username, password);
        body.addProperty("serverPrefix", serverPrefix);
        mService.login(body, callback);
    }

    private static JsonObject credentials(String username, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", username);
        body.addProperty("password", password);
        return body;
    }

    public void getCaptcha(Callback<BaseResponse<CaptchaResponse>> callback) {
        mService.getCaptcha(callback);
    }

    /**
     * Only the user name is sent, with no token.
     */
    public void forgotPassword(String username, Callback<BaseResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", username);
        mService.forgotPassword(body, callback);
    }

    public void logout(String token, Callback<BaseResponse<Boolean>> callback) {
        // Sends an empty JSON object as the body.
        mService.logout(token, new JsonObject(), callback);
    }

    public void verifyTwoFactorCode(String token, String code, Callback<BaseWebServiceResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        // The session token is passed as a separate service argument; the body holds only the
        // code.
        body.addProperty("code", code);
        mService.verifyTwoFactorCode(token, body, callback);
    }

    public void sendTwoFactorCodeWith(String token, String twoFactorAuthType,
                                      Callback<BaseWebServiceResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("twoFactorAuthType", twoFactorAuthType);
        mService.sendTwoFactorCodeWith(token, body, callback);
    }

    public void newChangePassword(String token, String oldPassword, String newPassword, String newPasswordRetype,
                                  Callback<BaseResponse<Boolean>> callback) {
        // changePassword and forceChangePassword receive the same three-field body but go to
        // different service methods.
        mService.changePassword(token, passwords(oldPassword, newPassword, newPasswordRetype), callback);
    }

    public void forceChangePassword(String token, String oldPassword, String newPassword, String newPasswordRetype,
                                    Callback<BaseResponse<Boolean>> callback) {
        mService.forceChangePassword(token, passwords(oldPassword, newPassword, newPasswordRetype), callback);
    }

    private static JsonObject passwords(String oldPassword, String newPassword, String newPasswordRetype) {
        // The retyped password is sent as given; this code does not compare it with newPassword.
        JsonObject body = new JsonObject();
        body.addProperty("oldPassword", oldPassword);
        body.addProperty("newPassword", newPassword);
        body.addProperty("newPasswordRetype", newPasswordRetype);
        return body;
    }

    public void newChangeLanguage(String token, String language, Callback<Object> callback) {
        JsonObject body = new JsonObject();
        // Callback<Object> takes the answer without a typed wrapper.
        body.addProperty("language", language);
        mService.changeLanguage(token, body, callback);
    }

    public void newGetPersonalInfo(String token, Callback<BaseResponse<PersonalInfo>> callback) {
        mService.getPersonalInfo(token, callback);
    }

    public void updatePersonalInfo(String token, String name, String lastName, String email, String gsmNumber,
                                   Callback<BaseResponse<Boolean>> callback) {
        // All four fields are always sent; Gson writes a null one as JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("lastName", lastName);
        body.addProperty("email", email);
        body.addProperty("gsmNumber", gsmNumber);
        mService.updatePersonalInfo(token, body, callback);
    }

    /** Sends the photo file, re-encoded as JPEG first when needCompress is set. */
    public void uploadProfilePhoto(String token, boolean needCompress, String photoPath,
                                   Callback<BaseResponse<Boolean>> callback) {
        // The File supplies the upload name in both branches, and its bytes only when no
        // compression is asked for.
        final File file = new File(photoPath);
        TypedOutput photo;
        if (needCompress) {
            // Decodes the whole file into a bitmap and re-encodes it as JPEG at quality 80 in
            // memory. This happens on the calling thread, before Retrofit takes over.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_JPEG_QUALITY, out);
            // fileName is overridden so that the in-memory bytes go out under the original file's
            // name.
            photo = new TypedByteArray(PHOTO_MIME_TYPE, out.toByteArray()) {
                @Override
                public String fileName() {
                    return file.getName();
                }
            };
        } else {
            // The file is sent unchanged but labelled image/jpeg, whatever its real format.
            photo = new TypedFile(PHOTO_MIME_TYPE, file);
        }
        mService.uploadProfilePhoto(token, photo, callback);
    }

    public void newGetCompanies(String token, Callback<BaseResponse<List<Company>>> callback) {
        mService.getCompanies(token, callback);
    }

    public void newUpdateCompany(String token, int companyId, Callback<BaseResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("companyId", companyId);
        mService.updateCompany(token, body, callback);
    }

    public void registerDeviceToNotificationCenter(String token, String deviceToken, Callback<Object> callback) {
        JsonObject body = new JsonObject();
        // The device token goes in the body, and the session token as its own argument.
        body.addProperty("deviceToken", deviceToken);
        mService.registerDeviceToNotificationCenter(token, body, callback);
    }

    public void logoutDeviceFromNotificationCenter(String token, String deviceToken, Callback<Object> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("deviceToken", deviceToken);
        mService.logoutDeviceFromNotificationCenter(token, body, callback);
    }

    // ---- Dashboard, Medline, KVKK, map options ----------------------------------------------

    public void loadDashboardActivitySummary(String token, String itemType, int itemId,
                                             Callback<BaseResponse<DashboardResponse>> callback) {
        mService.loadDashboardActivitySummary(token, itemType, itemId, callback);
    }

    /** Synchronous; null when the request fails. */
    public BaseResponse<DashboardResponse> loadDashboardActivitySummary(String token, String itemType, int itemId) {
        // Blocks the calling thread. Only RetrofitError is caught, logged and turned into null, so
        // callers must check for null.
        try {
            return mService.loadDashboardActivitySummary(token, itemType, itemId);
        } catch (RetrofitError error) {
            Log.e(TAG, "loadDashboardActivitySummary: " + error);
            return null;
        }
    }

    public void loadDashboardVehicleStates(String token, String itemType, int itemId,
                                           Callback<BaseResponse<InstantVehicleState>> callback) {
        mService.loadDashboardVehicleStates(token, itemType, itemId, callback);
    }

    public void loadDashboardNews(String token, Callback<BaseResponse<List<String>>> callback) {
        mService.loadDashboardNews(token, callback);
    }

    public void loadDashboardViolationCount(String token, String itemType, int itemId,
                                            Callback<BaseResponse<Integer>> callback) {
        mService.loadDashboardViolationCount(token, itemType, itemId, callback);
    }

    public void getMedlineSubscriber(String token, Callback<BaseResponse<Boolean>> callback) {
        mService.getMedlineSubscriber(token, callback);
    }

    public void getDashboardBalanceUpdate(String token, Integer companyId,
                                          Callback<BaseResponse<DashboardBalanceResponse>> callback) {
        mService.getDashboardBalanceUpdate(token, companyId, callback);
    }

    public void getDriverMeterScore(String token, String itemType, int itemId,
                                    Callback<BaseResponse<ArrayList<DriverMeter>>> callback) {
        mService.getDriverMeterScore(token, itemType, itemId, callback);
    }

    public void firstCallToMedlineAmbulanceWithoutCoordinates(String token, Callback<BaseResponse<Boolean>> callback) {
        // Sends an empty body; firstCallToMedlineAmbulance sends the position instead.
        mService.callMedlineAmbulance(token, new JsonObject(), callback);
    }

    public void firstCallToMedlineAmbulance(String token, double latitude, double longitude,
                                            Callback<BaseResponse<Boolean>> callback) {
        mService.callMedlineAmbulance(token, position(latitude, longitude), callback);
    }

    public void updateGpsCoordinateToMedlineAmbulance(String token, double latitude, double longitude,
                                                      Callback<BaseResponse<MedlineResponse>> callback) {
        mService.updateGpsCoordinateToMedlineAmbulance(token, position(latitude, longitude), callback);
    }

    private static JsonObject position(double latitude, double longitude) {
        JsonObject body = new JsonObject();
        // Both values go in as JSON numbers under latitude and longitude.
        body.addProperty("latitude", latitude);
        body.addProperty("longitude", longitude);
        return body;
    }

    public void getKvkkConfirmation(String token, Callback<BaseResponse<List<KvkkResponse>>> callback) {
        mService.getKvkkConfirmation(token, callback);
    }

    public void confirmKvkkDocument(String token, Integer documentId, Callback<BaseResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        // documentId is an Integer, and Gson writes a null one as JSON null.
        body.addProperty("documentId", documentId);
        mService.confirmKvkkDocument(token, body, callback);
    }

    public void unconfirmKvkkDocument(String token, Integer documentId, Callback<BaseResponse<Boolean>> callback) {
        // Unlike confirmKvkkDocument, the id is passed as its own service argument instead of in a
        // body.
        mService.unconfirmKvkkDocument(token, documentId, callback);
    }

    public void loadMapOptions(String token, int companyId, Callback<BaseResponse<MapOptions>> callback) {
        mService.loadMapOptions(token, companyId, callback);
    }

    /** Synchronous; null when the request fails. */
    public BaseResponse<Integer> getNotificationsCount(String token) {
        try {
            // Same rule as the synchronous dashboard call: it blocks, and null means the request
            // failed.
            return mService.getNotificationsCount(token);
        } catch (RetrofitError error) {
            Log.e(TAG, "getNotificationsCount: " + error);
            return null;
        }
    }

    // ---- Map, vehicle detail, fleet ---------------------------------------------------------

    public void getMapLocations(String token, int itemId, String itemType,
                                Callback<BaseResponse<ArrayList<MapLocation>>> callback) {
        mService.getMapLocations(token, itemId, itemType, callback);
    }

    public void getMapLocationDetail(String token, int muId, Callback<BaseResponse<MapLocationDetail>> callback) {
        mService.getMapLocationDetail(token, muId, callback);
    }

    public void getMapEventPopUp(String token, long eventId, long time, Callback<BaseResponse<MapEventPopup>> callback) {
        mService.getMapEventPopUp(token, eventId, time, callback);
    }

    public void getVehicleCanbus(String token, long muId, Callback<BaseResponse<VehicleCanbus>> callback) {
        mService.getVehicleCanbus(token, muId, callback);
    }

    public void getVehicleIoControls(String token, int muId, Callback<BaseResponse<VehicleIoControlsResponse>> callback) {
        mService.getVehicleIoControls(token, muId, callback);
    }

    public void loadVehicleNotifications(String token, int muId,
                                         Callback<BaseResponse<List<VehicleNotification>>> callback) {
        mService.loadVehicleNotifications(token, muId, callback);
    }

    public void loadVehicleState(String token, int muId, Callback<BaseResponse<VehicleState>> callback) {
        mService.loadVehicleState(token, muId, callback);
    }

    public void loadVehicleTreeSummary(String token, int muId, Callback<BaseResponse<VehicleTreeSummary>> callback) {
        mService.loadVehicleTreeSummary(token, muId, callback);
    }

    public void getVehicleLastState(String token, int muId, Callback<BaseResponse<Object>> callback) {
        mService.getVehicleLastState(token, muId, callback);
    }

    public void updateVehicleSirenState(String token, int muId, boolean value) {
        // Each of these five methods maps its command to an io control id and queues it; none of
        // them reports back to the caller.
        updateVehicleIoControl(token, muId, IO_CONTROL_SIREN, value);
    }

    public void updateVehicleEmergencyState(String token, int muId, boolean value) {
        updateVehicleIoControl(token, muId, IO_CONTROL_EMERGENCY, value);
    }

    public void updateVehicleExternalLightsState(String token, int muId, boolean value) {
        updateVehicleIoControl(token, muId, IO_CONTROL_EXTERNAL_LIGHTS, value);
    }

    public void updateVehicleImmobilizerState(String token, int muId, boolean value) {
        updateVehicleIoControl(token, muId, IO_CONTROL_IMMOBILIZER, value);
    }

    public void updateVehicleSlowlyStopTheVehicleState(String token, int muId, boolean value) {
        updateVehicleIoControl(token, muId, IO_CONTROL_SLOWLY_STOP, value);
    }

    /** Fire and forget: runs on the command thread; the answer is only logged. */
    private void updateVehicleIoControl(final String token, final int muId, final int ioControlId, boolean value) {
        // The body is built on the calling thread and goes out as {"value": true} or {"value":
        // false}.
        final JsonObject body = new JsonObject();
        body.addProperty("value", value);
        // Queued on the single command thread, so this method returns at once.
        sCommandExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A blocking call inside the command thread. Only RetrofitError is caught and
                    // logged.
                    BaseResponse<Boolean> response = mService.updateVehicleIoControl(token, muId, ioControlId, body);
                    Log.d(TAG, "io control " + ioControlId + " of " + muId + ": " + response.isSuccess());
                } catch (RetrofitError error) {
                    Log.e(TAG, "io control " + ioControlId + " of " + muId + ": " + error);
                }
            }
        });
    }

    public void updateVehicleValetModeState(String token, int muId, Boolean value,
                                            Callback<BaseResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        // value is a Boolean, and Gson writes a null one as JSON null, so {"value": null} can be
        // sent.
        body.addProperty("value", value);
        mService.updateVehicleValetModeState(token, muId, body, callback);
    }

    public void getVehicleValetModeStatus(String token, int muId, Callback<BaseResponse<Boolean>> callback) {
        mService.getVehicleValetModeStatus(token, muId, callback);
    }

    public void getVehicleProperties(String token, List<Long> muIds,
                                     Callback<BaseWebServiceResponse<List<VehicleProperty>>> callback) {
        // The ids are passed as a List, not turned into a JSON array here.
        mService.getVehicleProperties(token, muIds, callback);
    }

    /** The period's range comes from the caller's start and end. */
    public void loadMapAnimation(String token, MapAnimationSpinnerPeriod period, DateTime start, DateTime end,
                                 Integer muId,
                                 Callback<BaseResponse<ArrayList<MapDisplayResponseForAnimation>>> callback) {
        // start and end go out as epoch milliseconds, so both must be non-null.
        mService.loadMapAnimation(token, muId, start.getMillis(), end.getMillis(), callback);
    }

    public void loadFastSearch(String token, String query, String bbox, String itemType, int itemId,
                               Callback<BaseResponse<ArrayList<MapFastSearchResult>>> callback) {
        mService.loadFastSearch(token, query, bbox, itemType, itemId, callback);
    }

    public void getFleetTracking(String token, String itemType, int itemId,
                                 Callback<BaseResponse<List<Vehicle>>> callback) {
        mService.getFleetTracking(token, itemType, itemId, callback);
    }

    public void getVehiclesNearby(String token, float longitude, float latitude, int distance,
                                  Callback<BaseResponse<VehiclesNearbyResponse>> callback) {
        // Longitude comes before latitude here, in the same order as the service method.
        mService.getVehiclesNearby(token, longitude, latitude, distance, callback);
    }

    public void getVehicleTreeAsJson(String token, Callback<JsonObject> callback) {
        mService.getVehicleTreeAsJson(token, callback);
    }

    public void getDriverTreeAsJson(String token, Callback<JsonObject> callback) {
        mService.getDriverTreeAsJson(token, callback);
    }

    public void getVehicleTree(String token, Callback<BaseResponse<List<VehicleTreeResponse>>> callback) {
        mService.getVehicleTree(token, callback);
    }

    public void getViolationTypes(String token, Callback<BaseResponse<ArrayList<ViolationTypeResponse>>> callback) {
        mService.getViolationTypes(token, callback);
    }

    public void getNotifications(String token, int interval, Callback<BaseResponse<List<Notification>>> callback) {
        mService.getNotifications(token, interval, callback);
    }

    public void getBluetoothSensorVehicles(String token,
                                           Callback<BaseWebServiceResponse<List<BluetoothSensorVehicle>>> callback) {
        mService.getBluetoothSensorVehicles(token, callback);
    }

    // ---- Address book, detailed search, messages, support ----------------------------------

    public void getAddressBook(String token, Callback<BaseResponse<List<AddressBook>>> callback) {
        mService.getAddressBook(token, callback);
    }

    public void getSingleAddressBook(String token, long vectorId, Callback<BaseResponse<String>> callback) {
        mService.getSingleAddressBook(token, vectorId, callback);
    }

    public void saveAddress(String token, String name, String description, double latitude, double longitude,
                            boolean isPolygon, String geometry, float zoom, int companyId,
                            Callback<BaseResponse<String>> callback) {
        // saveAddress and updateAddress share the body built by address; updateAddress also passes
        // vectorId as its own argument.
        mService.saveAddress(token,
                address(name, description, latitude, longitude, isPolygon, geometry, zoom, companyId), callback);
    }

    public void updateAddress(String token, int vectorId, String name, String description, double latitude,
                              double longitude, boolean isPolygon, String geometry, float zoom, int companyId,
                              Callback<BaseResponse<String>> callback) {
        mService.updateAddress(token, vectorId,
                address(name, description, latitude, longitude, isPolygon, geometry, zoom, companyId), callback);
    }

    private static JsonObject address(String name, String description, double latitude, double longitude,
                                      boolean isPolygon, String geometry, float zoom, int companyId) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("description", description);
        body.addProperty("latitude", latitude);
        body.addProperty("longitude", longitude);
        body.addProperty("isPolygon", isPolygon);
        body.addProperty("geometry", geometry);
        // zoom is a float and goes out as a JSON number.
        body.addProperty("zoom", zoom);
        body.addProperty("companyId", companyId);
        return body;
    }

    public void loadProvinces(String token, Callback<BaseResponse<ArrayList<Province>>> callback) {
        mService.loadProvinces(token, callback);
    }

    public void loadDistricts(String token, Callback<BaseResponse<ArrayList<SubProvince>>> callback, int provinceId) {
        // The callback comes first here but last in the service call; loadStreets and
        // loadDetailAddress reorder their arguments the same way.
        mService.loadDistricts(token, provinceId, callback);
    }

    public void loadStreets(String token, Callback<BaseResponse<ArrayList<District>>> callback, int provinceId,
                            int subProvinceId) {
        mService.loadStreets(token, provinceId, subProvinceId, callback);
    }

    public void loadDetailAddress(String token, Callback<BaseResponse<ArrayList<RealAddress>>> callback,
                                  int provinceId, int subProvinceId, int districtId, String buildingName) {
        mService.loadDetailAddress(token, provinceId, subProvinceId, districtId, buildingName, callback);
    }

    public void searchDetailDriver(String token, String driverName, int companyId,
                                   Callback<BaseResponse<ArrayList<Driver>>> callback) {
        // companyId is sent along with the driver name.
        mService.searchDetailDriver(token, driverName, companyId, callback);
    }

    /** Synchronous. */
    public BaseResponse<List<DailyMessage>> loadDailyMessages(String token, long interlocutorId) {
        // Blocks. A failed request throws RetrofitError to the caller instead of returning null.
        return mService.loadDailyMessages(token, interlocutorId);
    }

    /** Synchronous. */
    public BaseResponse<Boolean> markMessageAsRead(String token, long messageId) {
        // Blocks, and sends an empty JSON body.
        return mService.markMessageAsRead(token, messageId, new JsonObject());
    }

    public void sendMessage(String token, long[] muIds, String message,
                            Callback<BaseResponse<SendMessageResponse>> callback) {
        JsonObject body = new JsonObject();
        // The ids go in as a JSON array in array order, and the text goes under messageBody.
        body.add("muIds", ids(muIds));
        body.addProperty("messageBody", message);
        mService.sendMessage(token, body, callback);
    }

    /** Synchronous. */
    public BaseResponse<List<MessagesContact>> loadMessagesContacts(String token) {
        // Blocks; failures throw RetrofitError, as with the other synchronous message calls.
        return mService.loadMessagesContacts(token);
    }

    /** Synchronous. */
    public BaseResponse<List<Message>> loadInboxMessages(String token) {
        return mService.loadInboxMessages(token);
    }

    /** Synchronous. */
    public BaseResponse<List<Message>> loadSentMessages(String token) {
        return mService.loadSentMessages(token);
    }

    public void sendSupportRequest(String token, String subject, String message,
                                   Callback<BaseResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        // The body is {"subject", "message"}.
        body.addProperty("subject", subject);
        body.addProperty("message", message);
        mService.sendSupportRequest(token, body, callback);
    }

    /**
     * Keeps array order; an empty array gives [].
     */
    private static JsonArray ids(long[] ids) {
        JsonArray array = new JsonArray();
        for (long id : ids) {
            array.add(id);
        }
        return array;
    }

    // ---- Reports ----------------------------------------------------------------------------

    public void getAuthorizedReportsList(String token, Callback<JsonObject> callback) {
        mService.getAuthorizedReportsList(token, callback);
    }

    public void getCanbusSensorList(String token, Callback<JsonObject> callback) {
        mService.getCanbusSensorList(token, callback);
    }

    public void checkReport(String token, long startDate, long endDate, int vehicleCount, int reportType,
                            Callback<BaseResponse<CheckReportResponse>> callback) {
        // Only the vehicle count is sent, not the ids themselves.
        mService.checkReport(token, startDate, endDate, vehicleCount, reportType, callback);
    }

    public void requestReport(int reportType, String token, long startDate, long endDate, long[] vehicleIds,
                              Callback<BaseResponse<Boolean>> callback) {
        JsonObject body = new JsonObject();
        // reportType goes in the body and also as its own service argument. This body has no mail
        // field.
        body.addProperty("reportType", reportType);
        body.addProperty("startDate", startDate);
        body.addProperty("endDate", endDate);
        body.add("idList", ids(vehicleIds));
        mService.requestReport(token, reportType, body, callback);
    }

    public void getNewActivityDetailReportRequestId(String token, long startDate, long endDate, long[] vehicleIds,
                                                    Integer reportType, boolean mail,
                                                    Callback<BaseResponse<NewReportRequestResponse>> callback) {
        // This method and the other getNew...RequestId methods all end in requestReportId. Only
        // the cruise computer detail passes sensorIds; the others pass null.
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewViolationDetailReportRequestId(String token, long startDate, long endDate, long[] vehicleIds,
                                                     Integer reportType, boolean mail,
                                                     Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewActivitySummaryReportRequestId(String token, long startDate, long endDate, long[] vehicleIds,
                                                     Integer reportType, boolean mail,
                                                     Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewViolationSummaryReportRequestId(String token, long startDate, long endDate, long[] vehicleIds,
                                                      Integer reportType, boolean mail,
                                                      Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewVehicleMovementReportRequestId(String token, long startDate, long endDate, long[] vehicleIds,
                                                     Integer reportType, boolean mail,
                                                     Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewVehicleDynamicSensorReportRequestId(String token, long startDate, long endDate,
                                                          long[] vehicleIds, Integer reportType, boolean mail,
                                                          Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewTemperatureSensorReportRequestId(String token, long startDate, long endDate, long[] vehicleIds,
                                                       Integer reportType, boolean mail,
                                                       Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewVehicleModulerSensorReportRequestId(String token, long startDate, long endDate,
                                                          long[] vehicleIds, Integer reportType, boolean mail,
                                                          Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewVehicleCruiseComputerReportRequestId(String token, long startDate, long endDate,
                                                           long[] vehicleIds, ArrayList<Integer> sensorIds,
                                                           Integer reportType, boolean mail,
                                                           Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, sensorIds, reportType, mail, callback);
    }

    public void getNewVehicleFuelLoadDetailReportRequestId(String token, long startDate, long endDate,
                                                           long[] vehicleIds, Integer reportType, boolean mail,
                                                           Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    public void getNewVehicleFuelLoadSummaryReportRequestId(String token, long startDate, long endDate,
                                                            long[] vehicleIds, Integer reportType, boolean mail,
                                                            Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    /** driverIds go in idList like the vehicle ids of the other reports. */
    public void getNewVehicleDriverBasedActivitySummaryReportRequestId(String token, long startDate, long endDate,
                                                                       long[] driverIds, Integer reportType,
                                                                       boolean mail,
                                                                       Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, driverIds, null, reportType, mail, callback);
    }

    public void getNewVehicleCruiseComputerReportSummaryRequestId(String token, long startDate, long endDate,
                                                                  long[] vehicleIds, Integer reportType, boolean mail,
                                                                  Callback<BaseResponse<NewReportRequestResponse>> callback) {
        requestReportId(token, startDate, endDate, vehicleIds, null, reportType, mail, callback);
    }

    /** Same body as ReportRequest.toJSON(), plus sensorIds for the cruise computer detail. */
    private void requestReportId(String token, long startDate, long endDate, long[] ids, List<Integer> sensorIds,
                                 Integer reportType, boolean mail,
                                 Callback<BaseResponse<NewReportRequestResponse>> callback) {
        JsonObject body = new JsonObject();
        // reportType is an Integer, and a null one is written as JSON null.
        body.addProperty("reportType", reportType);
        body.addProperty("startDate", startDate);
        body.addProperty("endDate", endDate);
        // Example: type 3, start 1000, end 2000, ids {7, 9} and no mail give
        // {"reportType":3,"startDate":1000,"endDate":2000,"idList":[7,9],"mail":false}.
        body.add("idList", ids(ids));
        body.addProperty("mail", mail);
        // A null list leaves sensorIds out of the body, while an empty list sends "sensorIds": [].
        if (sensorIds != null) {
            JsonArray sensors = new JsonArray();
            for (Integer sensorId : sensorIds) {
                sensors.add(sensorId);
            }
            body.add("sensorIds", sensors);
        }
        // The type is also passed on its own to the service, as in requestReport.
        mService.requestReportId(token, reportType, body, callback);
    }

    public void getReportData(String token, String resultId, Callback<JsonObject> callback) {
        // getReportData and getReportResult reach the same service method. The long variant sends
        // its id as a decimal string, so 42 becomes "42".
        mService.getReportResult(token, resultId, callback);
    }

    public void getReportResult(String token, long resultId, Callback<JsonObject> callback) {
        mService.getReportResult(token, String.valueOf(resultId), callback);
    }

    public void addTripNote(String token, String eventLogId, String note, Callback<BaseResponse<AddTripNoteResponse>> callback) {
        JsonObject body = new JsonObject();
        // The body is {"eventLogId", "note"}.
        body.addProperty("eventLogId", eventLogId);
        body.addProperty("note", note);
        mService.addTripNote(token, body, callback);
    }

    // ---- Service requests, web socket -------------------------------------------------------

    public void getServiceRequestTrackingList(String token, int type,
                                              Callback<BaseWebServiceResponse<List<SRVRecord>>> callback) {
        mService.getServiceRequestTrackingList(token, type, callback);
    }

    public void getVehicleAccessories(String token, long muId,
                                      Callback<BaseWebServiceResponse<List<VehicleAccessory>>> callback) {
        mService.getVehicleAccessories(token, muId, callback);
    }

    public void getWebSocketAddress(String serverName, int companyId, Callback<WebSocketAddressResponse> callback) {
        // No token is sent. The request goes to this instance's current URL, which the
        // resetBaseEndpointTo...WebSocketEndpointUrl methods set back to the base endpoint.
        mService.getWebSocketAddress(serverName, companyId, callback);
    }
}
