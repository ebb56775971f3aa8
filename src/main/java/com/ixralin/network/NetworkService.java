package com.ixralin.network;

import com.google.gson.JsonObject;
import com.ixralin.AppBuildSettings;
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

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedOutput;

/**
 * The server calls of the app (Retrofit 1.9). NetworkManager is the only user.
 *
 * Conventions:
 * - Base path: every RestAdapter endpoint is "{AppBuildSettings.Endpoint}/api" (WLD_BASE_ENDPOINT, or
 *   the URL that /api/login/apiurl answers, which also ends in "/api"). The paths below are relative
 *   to it, so "@GET("/dashboard/news")" is served at "{Endpoint}/api/dashboard/news". The only
 *   exception is getCaptcha: the app strips "/api" from the endpoint before it asks for a captcha,
 *   so its path carries "/api" itself and is served at "{Endpoint}/api/login/captcha" as well.
 * - The instances get(), Login, Location and NotificationCenter, and the (test) web-socket
 *   endpoints, all default to "{Endpoint}/api": one server answers every path below.
 * - Token: the session token travels in the header "Ixralin-Token" (the same header the app's own
 *   OkHttp report call sends). Calls without it: loadBaseUrl, login*, getCaptcha, forgotPassword,
 *   getWebSocketAddress.
 * - Reads send their arguments as query parameters or path segments. Writes that carry data send
 *   a JSON object body (Content-Type application/json); its field names are listed at each method.
 *   Dates are epoch milliseconds.
 * - Answers are JSON: {success, type, message, result} (BaseResponse / BaseWebServiceResponse),
 *   with result in the field names of the pojos' @SerializedName (or Java field names).
 *   getWebSocketAddress answers {host, path, url} unwrapped.
 * - Report web API (NetworkManager.getReportWebApiUrl(type, mail)), posted by the app with OkHttp to
 *   "{endpoint without /api}" + "/api/reports/{type}/requests" (+ "?mail=true" when mail): the same
 *   path as requestReportId below, body = ReportRequest.toJSON(), answer {success, message, result:{id}}.
 * - Reset password (OkHttp in ResetPasswordActivity): PUT "{apiurl result}/sso/settings/resetpassword?token=".
 */
public interface NetworkService {

    /** Default base endpoint (host root + "/api"); also the default of Prefs.getBaseEndpoint. */
    String WLD_BASE_ENDPOINT = AppBuildSettings.Endpoint + "/api";

    String TOKEN_HEADER = "Ixralin-Token";

    // ---- Endpoint lookup, login and session -------------------------------------------------

    /** Body {"userName"}; result = the user's API base URL (ends in "/api"). */
    @POST("/login/apiurl")
    void loadBaseUrl(@Body JsonObject body, Callback<BaseResponse<String>> callback);

    /** Body {"userName", "password"} plus, with a captcha, {"captchaCode", "captchaKey"}, and with a
     *  server prefix, {"serverPrefix"}. 401/400 {message, result:{forceCaptcha}}, 402 unpaid. */
    @POST("/login")
    void login(@Body JsonObject body, Callback<BaseResponse<LoginResponse>> callback);

    /** Relative to the endpoint with "/api" removed (see the class comment). */
    @GET("/api/login/captcha")
    void getCaptcha(Callback<BaseResponse<CaptchaResponse>> callback);

    /** Body {"userName"}. */
    @POST("/login/forgotpassword")
    void forgotPassword(@Body JsonObject body, Callback<BaseResponse<Boolean>> callback);

    /** Body {} (OkHttp 2 needs a body on POST). */
    @POST("/logout")
    void logout(@Header(TOKEN_HEADER) String token, @Body JsonObject body, Callback<BaseResponse<Boolean>> callback);

    /** Body {"code"}. */
    @POST("/login/two-factor/verify")
    void verifyTwoFactorCode(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                             Callback<BaseWebServiceResponse<Boolean>> callback);

    /** Body {"twoFactorAuthType"} ("SMS" / "MAIL"). */
    @POST("/login/two-factor/send")
    void sendTwoFactorCodeWith(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                               Callback<BaseWebServiceResponse<Boolean>> callback);

    /** Body {"oldPassword", "newPassword", "newPasswordRetype"}. */
    @PUT("/settings/password")
    void changePassword(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                        Callback<BaseResponse<Boolean>> callback);

    /** Body {"oldPassword", "newPassword", "newPasswordRetype"}; used right after a login that
     *  answered forcePasswordChange = true. */
    @PUT("/settings/password/force")
    void forceChangePassword(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                             Callback<BaseResponse<Boolean>> callback);

    /** Body {"language"}; answers a JSON object. */
    @PUT("/settings/language")
    void changeLanguage(@Header(TOKEN_HEADER) String token, @Body JsonObject body, Callback<Object> callback);

    @GET("/settings/personal-info")
    void getPersonalInfo(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<PersonalInfo>> callback);

    /** Body {"name", "lastName", "email", "gsmNumber"}. */
    @PUT("/settings/personal-info")
    void updatePersonalInfo(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                            Callback<BaseResponse<Boolean>> callback);

    /** multipart/form-data, one part "photo" (image/jpeg, file name "photo.jpg"). */
    @Multipart
    @POST("/settings/personal-info/photo")
    void uploadProfilePhoto(@Header(TOKEN_HEADER) String token, @Part("photo") TypedOutput photo,
                            Callback<BaseResponse<Boolean>> callback);

    @GET("/settings/companies")
    void getCompanies(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<List<Company>>> callback);

    /** Body {"companyId"}. */
    @PUT("/settings/company")
    void updateCompany(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                       Callback<BaseResponse<Boolean>> callback);

    /** Body {"deviceToken"} (the Firebase token). */
    @POST("/notification-center/devices")
    void registerDeviceToNotificationCenter(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                                            Callback<Object> callback);

    /** Body {"deviceToken"}. */
    @POST("/notification-center/devices/logout")
    void logoutDeviceFromNotificationCenter(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                                            Callback<Object> callback);

    // ---- Dashboard, Medline, KVKK, map options ----------------------------------------------

    @GET("/dashboard/activity-summary")
    void loadDashboardActivitySummary(@Header(TOKEN_HEADER) String token, @Query("itemType") String itemType,
                                      @Query("itemId") int itemId,
                                      Callback<BaseResponse<DashboardResponse>> callback);

    @GET("/dashboard/activity-summary")
    BaseResponse<DashboardResponse> loadDashboardActivitySummary(@Header(TOKEN_HEADER) String token,
                                                                 @Query("itemType") String itemType,
                                                                 @Query("itemId") int itemId);

    @GET("/dashboard/vehicle-states")
    void loadDashboardVehicleStates(@Header(TOKEN_HEADER) String token, @Query("itemType") String itemType,
                                    @Query("itemId") int itemId,
                                    Callback<BaseResponse<InstantVehicleState>> callback);

    @GET("/dashboard/news")
    void loadDashboardNews(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<List<String>>> callback);

    @GET("/dashboard/violation-count")
    void loadDashboardViolationCount(@Header(TOKEN_HEADER) String token, @Query("itemType") String itemType,
                                     @Query("itemId") int itemId, Callback<BaseResponse<Integer>> callback);

    @GET("/dashboard/balance")
    void getDashboardBalanceUpdate(@Header(TOKEN_HEADER) String token, @Query("companyId") Integer companyId,
                                   Callback<BaseResponse<DashboardBalanceResponse>> callback);

    /** itemType in lower case ("o", "f", "g", "m" ...). */
    @GET("/driver-meter/scores")
    void getDriverMeterScore(@Header(TOKEN_HEADER) String token, @Query("itemType") String itemType,
                             @Query("itemId") int itemId,
                             Callback<BaseResponse<ArrayList<DriverMeter>>> callback);

    @GET("/medline/subscriber")
    void getMedlineSubscriber(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<Boolean>> callback);

    /** Body {} (no position) or {"latitude", "longitude"}. */
    @POST("/medline/ambulance-call")
    void callMedlineAmbulance(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                              Callback<BaseResponse<Boolean>> callback);

    /** Body {"latitude", "longitude"}; result {sendAgain}. */
    @PUT("/medline/ambulance-call/location")
    void updateGpsCoordinateToMedlineAmbulance(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                                               Callback<BaseResponse<MedlineResponse>> callback);

    @GET("/kvkk/confirmations")
    void getKvkkConfirmation(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<List<KvkkResponse>>> callback);

    /** Body {"documentId"}. */
    @POST("/kvkk/confirmations")
    void confirmKvkkDocument(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                             Callback<BaseResponse<Boolean>> callback);

    @DELETE("/kvkk/confirmations/{documentId}")
    void unconfirmKvkkDocument(@Header(TOKEN_HEADER) String token, @Path("documentId") Integer documentId,
                               Callback<BaseResponse<Boolean>> callback);

    @GET("/map/options")
    void loadMapOptions(@Header(TOKEN_HEADER) String token, @Query("companyId") int companyId,
                        Callback<BaseResponse<MapOptions>> callback);

    @GET("/notifications/count")
    BaseResponse<Integer> getNotificationsCount(@Header(TOKEN_HEADER) String token);

    // ---- Map, vehicle detail, fleet ---------------------------------------------------------

    /** itemType "O"/"F"/"G"/"M" (organization, fleet, group, vehicle), itemId the selected id. */
    @GET("/map/locations")
    void getMapLocations(@Header(TOKEN_HEADER) String token, @Query("itemId") int itemId,
                         @Query("itemType") String itemType,
                         Callback<BaseResponse<ArrayList<MapLocation>>> callback);

    @GET("/map/locations/{muId}/detail")
    void getMapLocationDetail(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                              Callback<BaseResponse<MapLocationDetail>> callback);

    @GET("/map/event-popup")
    void getMapEventPopUp(@Header(TOKEN_HEADER) String token, @Query("eventId") long eventId,
                          @Query("time") long time, Callback<BaseResponse<MapEventPopup>> callback);

    @GET("/map/fast-search")
    void loadFastSearch(@Header(TOKEN_HEADER) String token, @Query("query") String query,
                        @Query("bbox") String bbox, @Query("itemType") String itemType,
                        @Query("itemId") int itemId,
                        Callback<BaseResponse<ArrayList<MapFastSearchResult>>> callback);

    @GET("/vehicles/{muId}/canbus")
    void getVehicleCanbus(@Header(TOKEN_HEADER) String token, @Path("muId") long muId,
                          Callback<BaseResponse<VehicleCanbus>> callback);

    @GET("/vehicles/{muId}/io-controls")
    void getVehicleIoControls(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                              Callback<BaseResponse<VehicleIoControlsResponse>> callback);

    /** ioControlId: 90 emergency, 100 slowly stop, 110 siren, 120 immobilizer, 130 external lights.
     *  Body {"value": boolean}. */
    @PUT("/vehicles/{muId}/io-controls/{ioControlId}")
    BaseResponse<Boolean> updateVehicleIoControl(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                                                 @Path("ioControlId") int ioControlId, @Body JsonObject body);

    @GET("/vehicles/{muId}/notifications")
    void loadVehicleNotifications(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                                  Callback<BaseResponse<List<VehicleNotification>>> callback);

    @GET("/vehicles/{muId}/state")
    void loadVehicleState(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                          Callback<BaseResponse<VehicleState>> callback);

    @GET("/vehicles/{muId}/summary")
    void loadVehicleTreeSummary(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                                Callback<BaseResponse<VehicleTreeSummary>> callback);

    @GET("/vehicles/{muId}/last-state")
    void getVehicleLastState(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                             Callback<BaseResponse<Object>> callback);

    /** Body {"value": boolean}. */
    @PUT("/vehicles/{muId}/valet-mode")
    void updateVehicleValetModeState(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                                     @Body JsonObject body, Callback<BaseResponse<Boolean>> callback);

    @GET("/vehicles/{muId}/valet-mode")
    void getVehicleValetModeStatus(@Header(TOKEN_HEADER) String token, @Path("muId") int muId,
                                   Callback<BaseResponse<Boolean>> callback);

    /** muIds repeated: ?muIds=1&muIds=2. */
    @GET("/vehicles/properties")
    void getVehicleProperties(@Header(TOKEN_HEADER) String token, @Query("muIds") List<Long> muIds,
                              Callback<BaseWebServiceResponse<List<VehicleProperty>>> callback);

    /** startDate / endDate in epoch ms. */
    @GET("/vehicles/{muId}/animation")
    void loadMapAnimation(@Header(TOKEN_HEADER) String token, @Path("muId") Integer muId,
                          @Query("startDate") long startDate, @Query("endDate") long endDate,
                          Callback<BaseResponse<ArrayList<MapDisplayResponseForAnimation>>> callback);

    @GET("/vehicles/{muId}/accessories")
    void getVehicleAccessories(@Header(TOKEN_HEADER) String token, @Path("muId") long muId,
                               Callback<BaseWebServiceResponse<List<VehicleAccessory>>> callback);

    @GET("/fleet-tracking")
    void getFleetTracking(@Header(TOKEN_HEADER) String token, @Query("itemType") String itemType,
                          @Query("itemId") int itemId, Callback<BaseResponse<List<Vehicle>>> callback);

    /** distance in km; result is a JSON array. */
    @GET("/fleet-tracking/nearby")
    void getVehiclesNearby(@Header(TOKEN_HEADER) String token, @Query("longitude") float longitude,
                           @Query("latitude") float latitude, @Query("distance") int distance,
                           Callback<BaseResponse<VehiclesNearbyResponse>> callback);

    /** {success, result:[fleet{id, name, type:"f", children:[group{..., children:[vehicle{id, name,
     *  type:"m", plate, vehicleLabel, driverName, driverTitle, gsmNo, networkId, vendorCode}]}]}]}. */
    @GET("/tree/vehicles")
    void getVehicleTreeAsJson(@Header(TOKEN_HEADER) String token, Callback<JsonObject> callback);

    /** Same path and JSON as getVehicleTreeAsJson, read as typed nodes. */
    @GET("/tree/vehicles")
    void getVehicleTree(@Header(TOKEN_HEADER) String token,
                        Callback<BaseResponse<List<VehicleTreeResponse>>> callback);

    @GET("/tree/drivers")
    void getDriverTreeAsJson(@Header(TOKEN_HEADER) String token, Callback<JsonObject> callback);

    @GET("/violation-types")
    void getViolationTypes(@Header(TOKEN_HEADER) String token,
                           Callback<BaseResponse<ArrayList<ViolationTypeResponse>>> callback);

    @GET("/notifications")
    void getNotifications(@Header(TOKEN_HEADER) String token, @Query("interval") int interval,
                          Callback<BaseResponse<List<Notification>>> callback);

    @GET("/bluetooth-sensor-vehicles")
    void getBluetoothSensorVehicles(@Header(TOKEN_HEADER) String token,
                                    Callback<BaseWebServiceResponse<List<BluetoothSensorVehicle>>> callback);

    // ---- Address book, detailed search, messages, support ----------------------------------

    @GET("/address-book")
    void getAddressBook(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<List<AddressBook>>> callback);

    /** result: the address as a JSON string. */
    @GET("/address-book/{vectorId}")
    void getSingleAddressBook(@Header(TOKEN_HEADER) String token, @Path("vectorId") long vectorId,
                              Callback<BaseResponse<String>> callback);

    /** Body {"name", "description", "latitude", "longitude", "isPolygon", "geometry", "zoom",
     *  "companyId"}; result "SUCCESS". */
    @POST("/address-book")
    void saveAddress(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                     Callback<BaseResponse<String>> callback);

    /** Body as saveAddress; result "SUCCESS". */
    @PUT("/address-book/{vectorId}")
    void updateAddress(@Header(TOKEN_HEADER) String token, @Path("vectorId") int vectorId, @Body JsonObject body,
                       Callback<BaseResponse<String>> callback);

    @GET("/address-search/provinces")
    void loadProvinces(@Header(TOKEN_HEADER) String token, Callback<BaseResponse<ArrayList<Province>>> callback);

    @GET("/address-search/provinces/{provinceId}/sub-provinces")
    void loadDistricts(@Header(TOKEN_HEADER) String token, @Path("provinceId") int provinceId,
                       Callback<BaseResponse<ArrayList<SubProvince>>> callback);

    @GET("/address-search/provinces/{provinceId}/sub-provinces/{subProvinceId}/districts")
    void loadStreets(@Header(TOKEN_HEADER) String token, @Path("provinceId") int provinceId,
                     @Path("subProvinceId") int subProvinceId,
                     Callback<BaseResponse<ArrayList<District>>> callback);

    @GET("/address-search/addresses")
    void loadDetailAddress(@Header(TOKEN_HEADER) String token, @Query("provinceId") int provinceId,
                           @Query("subProvinceId") int subProvinceId, @Query("districtId") int districtId,
                           @Query("name") String buildingName,
                           Callback<BaseResponse<ArrayList<RealAddress>>> callback);

    @GET("/drivers/search")
    void searchDetailDriver(@Header(TOKEN_HEADER) String token, @Query("name") String driverName,
                            @Query("companyId") int companyId, Callback<BaseResponse<ArrayList<Driver>>> callback);

    /** Messages exchanged with one vehicle (muId). */
    @GET("/messages/conversations/{muId}")
    BaseResponse<List<DailyMessage>> loadDailyMessages(@Header(TOKEN_HEADER) String token,
                                                       @Path("muId") long interlocutorId);

    /** Body {}. */
    @PUT("/messages/{messageId}/read")
    BaseResponse<Boolean> markMessageAsRead(@Header(TOKEN_HEADER) String token, @Path("messageId") long messageId,
                                            @Body JsonObject body);

    /** Body {"muIds": [long...], "messageBody"}. */
    @POST("/messages")
    void sendMessage(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                     Callback<BaseResponse<SendMessageResponse>> callback);

    @GET("/messages/contacts")
    BaseResponse<List<MessagesContact>> loadMessagesContacts(@Header(TOKEN_HEADER) String token);

    @GET("/messages/inbox")
    BaseResponse<List<Message>> loadInboxMessages(@Header(TOKEN_HEADER) String token);

    @GET("/messages/sent")
    BaseResponse<List<Message>> loadSentMessages(@Header(TOKEN_HEADER) String token);

    /** Body {"subject", "message"}. */
    @POST("/support")
    void sendSupportRequest(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                            Callback<BaseResponse<Boolean>> callback);

    // ---- Reports ----------------------------------------------------------------------------

    /** result: [{id, name}]. */
    @GET("/reports/authorized")
    void getAuthorizedReportsList(@Header(TOKEN_HEADER) String token, Callback<JsonObject> callback);

    /** result: [{id, name}]. */
    @GET("/reports/canbus-sensors")
    void getCanbusSensorList(@Header(TOKEN_HEADER) String token, Callback<JsonObject> callback);

    @GET("/reports/check")
    void checkReport(@Header(TOKEN_HEADER) String token, @Query("startDate") long startDate,
                     @Query("endDate") long endDate, @Query("vehicleCount") int vehicleCount,
                     @Query("reportType") int reportType, Callback<BaseResponse<CheckReportResponse>> callback);

    /** Body {"startDate", "endDate", "vehicleIds"}; answer type "success" / "error" and message. */
    @POST("/reports/{reportType}/mail")
    void requestReport(@Header(TOKEN_HEADER) String token, @Path("reportType") int reportType,
                       @Body JsonObject body, Callback<BaseResponse<Boolean>> callback);

    /** Body {"startDate", "endDate", "vehicleIds" | "driverIds" (3023), "sensorIds" (8001 only),
     *  "mail"}; result {id}. Same path as the report web API (class comment). */
    @POST("/reports/{reportType}/requests")
    void requestReportId(@Header(TOKEN_HEADER) String token, @Path("reportType") Integer reportType,
                         @Body JsonObject body, Callback<BaseResponse<NewReportRequestResponse>> callback);

    /** {success, message, result:{metadata:{outputList, reportId, reportName, additionalFieldList},
     *  data, additionalData}}. */
    @GET("/reports/results/{resultId}")
    void getReportResult(@Header(TOKEN_HEADER) String token, @Path("resultId") String resultId,
                         Callback<JsonObject> callback);

    /** Body {"eventLogId", "note"}: the note of a drive of the movement report; result {eventLogId, note}. */
    @POST("/reports/trip-notes")
    void addTripNote(@Header(TOKEN_HEADER) String token, @Body JsonObject body,
                     Callback<BaseResponse<AddTripNoteResponse>> callback);

    // ---- Service requests, web socket -------------------------------------------------------

    @GET("/service-requests")
    void getServiceRequestTrackingList(@Header(TOKEN_HEADER) String token, @Query("type") int type,
                                       Callback<BaseWebServiceResponse<List<SRVRecord>>> callback);

    /** Answer {host, path, url}, not wrapped. */
    @GET("/websocket/address")
    void getWebSocketAddress(@Query("serverName") String serverName, @Query("companyId") int companyId,
                             Callback<WebSocketAddressResponse> callback);
}
