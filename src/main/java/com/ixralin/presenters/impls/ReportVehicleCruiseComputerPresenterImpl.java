/*
 * Turns a cruise computer report, held as JSON in the inherited reportDataResult, into detail rows
 * and a summary for the view. createReportViewData first walks the metadata outputList to find the
 * column position of eight fixed fields and of each sensor field the view's sensor ids allow,
 * collecting the labels of those sensors. It then reads each data row by those positions into a
 * ReportCruiseComputerDetailItem, reads additionalData into a ReportCruiseComputerDetailSummary,
 * and hands both to the view through onLoadedNewReportData. When there is no data array, the view
 * gets an empty item list and a summary with dashes for the totals. A parse exception or a socket
 * connect error ends in the view's onFailureData with a generic error string.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleCruiseComputerFragment;
import com.ixralin.pojos.ReportCruiseComputerDetailItem;
import com.ixralin.pojos.ReportCruiseComputerDetailSummary;
import com.ixralin.presenters.ReportVehicleCruiseComputerDetailContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;

/**
 * Extends the report base presenter and also acts as the socket report listener. The view passed
 * in must be a ReportVehicleCruiseComputerFragment, because onSocketConnectError casts it to that
 * fragment to reach its activity. Sensor labels are kept in an instance field and the current
 * row's values in another, so createReportViewData reads and writes state held on the object as
 * well as in its locals.
 */
public class ReportVehicleCruiseComputerPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleCruiseComputerDetailContract.Presenter, SocketOperations.SocketReportListener {

    /**
     * Log tag for every Log call in this class; at 20 characters it is within the 23-character
     * limit older Android releases put on tags.
     */
    private static final String TAG="RepVehCrsCmpPresImpl";
    /**
     * Typed reference to the same view given to super, so this class can call getSensorIds,
     * onLoadedNewReportData and onFailureData from the cruise computer contract without casting.
     */
    private final ReportVehicleCruiseComputerDetailContract.View mView;

    /**
     * Labels of the sensors that are both found in the metadata and chosen by the view, appended
     * in metadata order during the column scan. The same list instance is passed to every detail
     * item built from the rows, so all items share one set of column names.
     */
    ArrayList<String> sensorNamesList=new ArrayList<>();
    /**
     * Values of the row being read. It is replaced by a new list at the start of each row, so each
     * item gets its own list, and after the loop the field holds the last row's values.
     */
    ArrayList<Object> sensorValuesList=new ArrayList<>();

    /**
     * Passes the view to the base presenter and keeps a typed copy; nothing else is set up here,
     * so both lists start empty.
     */
    public ReportVehicleCruiseComputerPresenterImpl(ReportVehicleCruiseComputerDetailContract.View mView) {
        super(mView);
        this.mView=mView;
    }

    /**
     * Reads the inherited reportDataResult, which must hold a metadata object with an outputList
     * array and an additionalData object; the data array is optional. Results and failures leave
     * only through the view callbacks, and nothing is returned.
     */
    @Override
    protected void createReportViewData() {
        // One item per data row that is a JSON array. The list goes to the view on the normal path
        // and, still empty, on the path with no data array.
        ArrayList<ReportCruiseComputerDetailItem>reportCruiseComputerDetailItemList=new ArrayList<>();
        try {
            // Column positions of the eight fixed fields. Zero is both the start value and a real
            // first column, so for most fields a position of zero is read below as not found; date
            // is the exception because its test also accepts zero.
            int dateIndex=0;
            int timeIndex=0;
            int plateIndex=0;
            int groupIndex=0;
            int fleetIndex=0;
            int driverNameIndex=0;
            int latitudeIndex=0;
            int longitudeIndex=0;
            // Column positions of the sensor fields, each paired with one sensor id in the scan
            // below. A position stays zero unless its field name appears in the metadata and the
            // view's getSensorIds contains the matching id, and a zero position keeps that sensor
            // out of every row.
            int odometerIndex=0;
            int speedIndex=0;
            int fuelUsedIndex=0;
            int fuelLevelIndex=0;
            int engineRpmIndex=0;
            int engineHoursIndex=0;
            int engineFuelRateIndex=0;
            int engineFuelTempIndex=0;
            int engineOilLevelIndex=0;
            int engineOilTempIndex=0;
            int engineOilPressureIndex=0;
            int adBlueLevelIndex=0;
            int engineCoolantTempIndex=0;
            int intakeManifoldTempIndex=0;
            int ambientAirTemperatureIndex=0;
            int boostPressureIndex=0;
            int baroPressIndex=0;
            int gasIndex=0;
            int clutchIndex=0;
            int brakeIndex=0;
            int electricalPotentialIndex=0;
            int serviceOilLampIndex=0;
            int allDtcFirst2BytesIndex=0;
            int allDtcLast4BytesIndex=0;
            int vehicleRangeIndex=0;
            int totalDrivingTimeIndex=0;
            int totalEngineIdleTimeIndex=0;
            int totalIdleFuelUsedIndex=0;
            int totalVehicleOverspeedTimeIndex=0;
            int totalEngineOverspeedTimeIndex=0;
            int cruiseControlIndex=0;
            int ptoStateIndex=0;
            int axleLocationIndex=0;
            int axleWeightIndex=0;
            int vinIndex=0;
            int serviceDistanceIndex=0;
            int dtcClearedDistanceIndex=0;
            int milActivatedDistanceIndex=0;
            int milStatusIndex=0;
            int dtcNumberIndex=0;
            int allDtcIndex=0;
            int engineLoadIndex=0;
            int fuelLevelAsLiterIndex=0;
            int fuelLowIndicatorIndex=0;
            int driverSeatbeltIndicatorIndex=0;
            int airConditioningIndex=0;
            int cruiseControlIndicatorIndex=0;
            int brakePedalIndicatorIndex=0;
            int clutchSwitchIndicatorIndex=0;
            int handbrakeIndex=0;
            int centralLockIndex=0;
            int reverseGearIndex=0;
            int runningLightsIndex=0;
            int lowBeamsIndex=0;
            int highBeamsIndex=0;
            int rearFogLightsIndex=0;
            int frontFogLightsIndex=0;
            int doorsIndex=0;
            int trunkIndex=0;
            int hazardsLightsIndex=0;
            int driverDoorIndex=0;
            int passengerDoorIndex=0;
            int rearLeftDoorIndex=0;
            int rearRightDoorIndex=0;
            int bootIndex=0;
            int runningLightIndex=0;
            int lowBeamIndex=0;
            int highBeamIndex=0;
            int frontFogIndex=0;
            int rearFogIndex=0;
            int canReportExpansionIndex =0;
            int axleWeight1stIndex =0;
            int axleWeight2ndIndex =0;
            int axleWeight3rdIndex =0;
            int tachoOverspeedIndex =0;
            int tachoVehicleMotionIndex =0;
            int tachoDrivingIndex =0;
            int analogInputIndex =0;
            int engineBrakingFactorIndex =0;
            int pedalBrakingFactorIndex =0;
            int totalAccKickDownsIndex =0;
            int totalEffEngineSpeedIndex =0;
            int totalCruiseControlIndex =0;
            int totalAccKickDownTimeIndex =0;
            int totalBrakeIndex =0;
            int registrationNumberIndex =0;
            int webastoIndex =0;
            int brakeFluidLowIndex =0;
            int coolantLevelLowIndex =0;
            int batteryIndex =0;
            int brakeSystemFailIndex =0;
            int oilPressureHighIndex =0;
            int engineHotIndex =0;
            int absFailIndex =0;
            int checkEngineIndex =0;
            int airbagsIndex =0;
            int serviceCallIndex =0;
            int oilLevelLowIndex =0;
            int rapidBrakingsIndex =0;
            int rapidAccelerationsIndex =0;
            int obdConnectionIndex =0;
            int tpmsIndex =0;

            // Resolve the column position of each field from the report metadata
            JsonArray outputList = reportDataResult.getAsJsonObject("metadata").getAsJsonArray("outputList");
            // The loop position is used as the cell index in every data row, so the metadata must
            // list its columns in the same order as the row cells. An empty outputList leaves
            // every position at zero; then only date, read from cell zero, gets a value, and no
            // sensor is added.
            for (int indexOutList = 0; indexOutList<=outputList.size()-1; indexOutList++) {
                // A null metadata entry is skipped but still uses up its position, which keeps
                // later indexes in step with the row cells.
                if(!outputList.get(indexOutList).isJsonNull()){
                    JsonObject outputListObj = outputList.get(indexOutList).getAsJsonObject();
                    // A JSON null field skips the entry. A missing field key makes get return
                    // null, so the isJsonNull call throws and the whole method falls into the
                    // catch.
                    if(!outputListObj.get("field").isJsonNull()){
                        // The field name decides what a column means; the label is only the
                        // display text for sensors. A number in field is read as its text and
                        // simply matches none of the names below.
                        String filedName = outputListObj.get("field").getAsString();
                        // The label is read for every column, fixed fields included, though only
                        // the sensor checks use it; a null or missing label makes this call fail
                        // into the catch even for a date or plate column.
                        String label =outputListObj.get("label").getAsString();
                        // Fixed fields match by exact, case-sensitive name and need no sensor id.
                        // The checks are separate ifs rather than an else chain, so each column is
                        // compared against every name; all the names are distinct, so a column
                        // matches at most one check, and a name that appears twice in the metadata
                        // keeps the later position.
                        if (filedName.equals("date"))
                            dateIndex=indexOutList;
                        if (filedName.equals("time"))
                            timeIndex=indexOutList;
                        if (filedName.equals("fleet"))
                            fleetIndex=indexOutList;
                        if (filedName.equals("group"))
                            groupIndex=indexOutList;
                        if (filedName.equals("plate"))
                            plateIndex=indexOutList;
                        if (filedName.equals("driverName"))
                            driverNameIndex=indexOutList;
                        if (filedName.equals("latitude"))
                            latitudeIndex=indexOutList;
                        if (filedName.equals("longitude"))
                            longitudeIndex=indexOutList;
                        // A sensor check needs both the exact field name and its id in the view's
                        // sensor ids, and on a match the label is appended at once. For example,
                        // metadata of date, time, plate, Speed labelled "Speed" and FuelLevel,
                        // with sensor ids holding only 2, gives speedIndex 3, leaves
                        // fuelLevelIndex at 0 and makes the names list ["Speed"].
                        if (filedName.equals("Odometer") && mView.getSensorIds().contains(1)) {
                            sensorNamesList.add(label);
                            odometerIndex=indexOutList;
                        }
                        // The name test comes first in each condition, so getSensorIds is only
                        // asked when the name matches; since no two checks share a name, each
                        // column causes at most one id lookup.
                        if (filedName.equals("Speed") && mView.getSensorIds().contains(2)){
                            sensorNamesList.add(label);
                            speedIndex=indexOutList;
                        }
                        if (filedName.equals("FuelUsed") && mView.getSensorIds().contains(3)){
                            sensorNamesList.add(label);
                            fuelUsedIndex=indexOutList;
                        }
                        // FuelLevel and FuelLevelasLiter are separate fields gated by different
                        // ids; choosing both puts two fuel level values into each row.
                        if (filedName.equals("FuelLevel") && mView.getSensorIds().contains(4)){
                            sensorNamesList.add(label);
                            fuelLevelIndex=indexOutList;
                        }
                        if (filedName.equals("EngineRpm") && mView.getSensorIds().contains(5)){
                            sensorNamesList.add(label);
                            engineRpmIndex=indexOutList;
                        }
                        if (filedName.equals("EngineHours") && mView.getSensorIds().contains(6)){
                            sensorNamesList.add(label);
                            engineHoursIndex=indexOutList;
                        }
                        if (filedName.equals("EngineFuelRate") && mView.getSensorIds().contains(7)){
                            sensorNamesList.add(label);
                            engineFuelRateIndex=indexOutList;
                        }
                        if (filedName.equals("EngineFuelTemp") && mView.getSensorIds().contains(8)){
                            sensorNamesList.add(label);
                            engineFuelTempIndex=indexOutList;
                        }
                        if (filedName.equals("EngineOilLevel") && mView.getSensorIds().contains(9)){
                            sensorNamesList.add(label);
                            engineOilLevelIndex=indexOutList;
                        }
                        if (filedName.equals("EngineOilTemp") && mView.getSensorIds().contains(10)){
                            sensorNamesList.add(label);
                            engineOilTempIndex=indexOutList;
                        }
                        if (filedName.equals("EngineOilPressure") && mView.getSensorIds().contains(11)){
                            sensorNamesList.add(label);
                            engineOilPressureIndex=indexOutList;
                        }
                        if (filedName.equals("AdBlueLevel") && mView.getSensorIds().contains(12)){
                            sensorNamesList.add(label);
                            adBlueLevelIndex=indexOutList;
                        }
                        if (filedName.equals("EngineCoolantTemp") && mView.getSensorIds().contains(13)){
                            sensorNamesList.add(label);
                            engineCoolantTempIndex=indexOutList;
                        }
                        if (filedName.equals("IntakeManifoldTemp") && mView.getSensorIds().contains(14)){
                            sensorNamesList.add(label);
                            intakeManifoldTempIndex=indexOutList;
                        }
                        // The name must be AmbientAirTemperature in full; unlike the other
                        // temperature fields it does not end in Temp, and a shortened name would
                        // match nothing.
                        if (filedName.equals("AmbientAirTemperature") && mView.getSensorIds().contains(15)){
                            sensorNamesList.add(label);
                            ambientAirTemperatureIndex=indexOutList;
                        }
                        if (filedName.equals("BoostPressure") && mView.getSensorIds().contains(16)){
                            sensorNamesList.add(label);
                            boostPressureIndex=indexOutList;
                        }
                        if (filedName.equals("BaroPress") && mView.getSensorIds().contains(17)){
                            sensorNamesList.add(label);
                            baroPressIndex=indexOutList;
                        }
                        if (filedName.equals("Gas") && mView.getSensorIds().contains(18)){
                            sensorNamesList.add(label);
                            gasIndex=indexOutList;
                        }
                        // Clutch matches only that exact name; ClutchSwitchIndicator is a separate
                        // field with its own id further down.
                        if (filedName.equals("Clutch") && mView.getSensorIds().contains(19)){
                            sensorNamesList.add(label);
                            clutchIndex=indexOutList;
                        }
                        // Brake matches only that exact name, so BrakePedalIndicator, TotalBrake,
                        // BrakeFluidLow and BrakeSystemFail each need their own check and id.
                        if (filedName.equals("Brake") && mView.getSensorIds().contains(20)){
                            sensorNamesList.add(label);
                            brakeIndex=indexOutList;
                        }
                        if (filedName.equals("ElectricalPotential") && mView.getSensorIds().contains(21)){
                            sensorNamesList.add(label);
                            electricalPotentialIndex=indexOutList;
                        }
                        if (filedName.equals("ServiceOilLamp") && mView.getSensorIds().contains(22)){
                            sensorNamesList.add(label);
                            serviceOilLampIndex=indexOutList;
                        }
                        // The two DTC byte fields and AllDTC are three separate columns, each
                        // gated by its own id; choosing all three adds three values per row.
                        if (filedName.equals("AllDTCFirst2Bytes") && mView.getSensorIds().contains(23)){
                            sensorNamesList.add(label);
                            allDtcFirst2BytesIndex=indexOutList;
                        }
                        if (filedName.equals("AllDTCLast4Bytes") && mView.getSensorIds().contains(24)){
                            sensorNamesList.add(label);
                            allDtcLast4BytesIndex=indexOutList;
                        }
                        if (filedName.equals("VehicleRange") && mView.getSensorIds().contains(25)){
                            sensorNamesList.add(label);
                            vehicleRangeIndex=indexOutList;
                        }
                        if (filedName.equals("TotalDrivingTime") && mView.getSensorIds().contains(26)){
                            sensorNamesList.add(label);
                            totalDrivingTimeIndex=indexOutList;
                        }
                        if (filedName.equals("TotalEngineIdleTime") && mView.getSensorIds().contains(27)){
                            sensorNamesList.add(label);
                            totalEngineIdleTimeIndex=indexOutList;
                        }
                        if (filedName.equals("TotalIdleFuelUsed") && mView.getSensorIds().contains(28)){
                            sensorNamesList.add(label);
                            totalIdleFuelUsedIndex=indexOutList;
                        }
                        if (filedName.equals("TotalVehicleOverspeedTime") && mView.getSensorIds().contains(29)){
                            sensorNamesList.add(label);
                            totalVehicleOverspeedTimeIndex=indexOutList;
                        }
                        if (filedName.equals("TotalEngineOverspeedTime") && mView.getSensorIds().contains(30)){
                            sensorNamesList.add(label);
                            totalEngineOverspeedTimeIndex=indexOutList;
                        }
                        // CruiseControl, CruiseControlIndicator and TotalCruiseControl are
                        // distinct names, since equals compares whole strings and never matches a
                        // prefix.
                        if (filedName.equals("CruiseControl") && mView.getSensorIds().contains(31)){
                            sensorNamesList.add(label);
                            cruiseControlIndex=indexOutList;
                        }
                        if (filedName.equals("PTOState") && mView.getSensorIds().contains(32)){
                            sensorNamesList.add(label);
                            ptoStateIndex=indexOutList;
                        }
                        if (filedName.equals("AxleLocation") && mView.getSensorIds().contains(33)){
                            sensorNamesList.add(label);
                            axleLocationIndex=indexOutList;
                        }
                        // AxleWeight and the per-axle AxleWeight1st, 2nd and 3rd fields are
                        // separate columns; exact matching keeps AxleWeight from claiming any of
                        // them.
                        if (filedName.equals("AxleWeight") && mView.getSensorIds().contains(34)){
                            sensorNamesList.add(label);
                            axleWeightIndex=indexOutList;
                        }
                        // VIN must be upper case to match; equals is case-sensitive, so "Vin"
                        // would leave vinIndex at zero.
                        if (filedName.equals("VIN") && mView.getSensorIds().contains(35)){
                            sensorNamesList.add(label);
                            vinIndex=indexOutList;
                        }
                        if (filedName.equals("ServiceDistance") && mView.getSensorIds().contains(36)){
                            sensorNamesList.add(label);
                            serviceDistanceIndex=indexOutList;
                        }
                        if (filedName.equals("DTCClearedDistance") && mView.getSensorIds().contains(37)){
                            sensorNamesList.add(label);
                            dtcClearedDistanceIndex=indexOutList;
                        }
                        if (filedName.equals("MILActivatedDistance") && mView.getSensorIds().contains(38)){
                            sensorNamesList.add(label);
                            milActivatedDistanceIndex=indexOutList;
                        }
                        if (filedName.equals("MILStatus") && mView.getSensorIds().contains(39)){
                            sensorNamesList.add(label);
                            milStatusIndex=indexOutList;
                        }
                        if (filedName.equals("DTCNumber") && mView.getSensorIds().contains(40)){
                            sensorNamesList.add(label);
                            dtcNumberIndex=indexOutList;
                        }
                        if (filedName.equals("AllDTC") && mView.getSensorIds().contains(41)){
                            sensorNamesList.add(label);
                            allDtcIndex=indexOutList;
                        }
                        if (filedName.equals("EngineLoad") && mView.getSensorIds().contains(42)){
                            sensorNamesList.add(label);
                            engineLoadIndex=indexOutList;
                        }
                        // The field name is spelled FuelLevelasLiter with a lower-case "as", and
                        // only that exact spelling matches.
                        if (filedName.equals("FuelLevelasLiter") && mView.getSensorIds().contains(43)){
                            sensorNamesList.add(label);
                            fuelLevelAsLiterIndex=indexOutList;
                        }
                        // The ids checked jump from 43 to 52; no check here uses 44 to 51, so
                        // those ids in the view's list select nothing.
                        if (filedName.equals("FuelLowIndicator") && mView.getSensorIds().contains(52)){
                            sensorNamesList.add(label);
                            fuelLowIndicatorIndex=indexOutList;
                        }
                        if (filedName.equals("DriverSeatbeltIndicator") && mView.getSensorIds().contains(53)){
                            sensorNamesList.add(label);
                            driverSeatbeltIndicatorIndex=indexOutList;
                        }
                        if (filedName.equals("AirConditioning") && mView.getSensorIds().contains(54)){
                            sensorNamesList.add(label);
                            airConditioningIndex=indexOutList;
                        }
                        if (filedName.equals("CruiseControlIndicator") && mView.getSensorIds().contains(55)){
                            sensorNamesList.add(label);
                            cruiseControlIndicatorIndex=indexOutList;
                        }
                        if (filedName.equals("BrakePedalIndicator") && mView.getSensorIds().contains(56)){
                            sensorNamesList.add(label);
                            brakePedalIndicatorIndex=indexOutList;
                        }
                        if (filedName.equals("ClutchSwitchIndicator") && mView.getSensorIds().contains(57)){
                            sensorNamesList.add(label);
                            clutchSwitchIndicatorIndex=indexOutList;
                        }
                        if (filedName.equals("Handbrake") && mView.getSensorIds().contains(58)){
                            sensorNamesList.add(label);
                            handbrakeIndex=indexOutList;
                        }
                        if (filedName.equals("CentralLock") && mView.getSensorIds().contains(59)){
                            sensorNamesList.add(label);
                            centralLockIndex=indexOutList;
                        }
                        if (filedName.equals("ReverseGear") && mView.getSensorIds().contains(60)){
                            sensorNamesList.add(label);
                            reverseGearIndex=indexOutList;
                        }
                        // RunningLights and RunningLight, and the other plural and singular light
                        // names, are different strings and so different columns with different
                        // ids.
                        if (filedName.equals("RunningLights") && mView.getSensorIds().contains(61)){
                            sensorNamesList.add(label);
                            runningLightsIndex=indexOutList;
                        }
                        if (filedName.equals("LowBeams") && mView.getSensorIds().contains(62)){
                            sensorNamesList.add(label);
                            lowBeamsIndex=indexOutList;
                        }
                        if (filedName.equals("HighBeams") && mView.getSensorIds().contains(63)){
                            sensorNamesList.add(label);
                            highBeamsIndex=indexOutList;
                        }
                        if (filedName.equals("RearFogLights") && mView.getSensorIds().contains(64)){
                            sensorNamesList.add(label);
                            rearFogLightsIndex=indexOutList;
                        }
                        if (filedName.equals("FrontFogLights") && mView.getSensorIds().contains(65)){
                            sensorNamesList.add(label);
                            frontFogLightsIndex=indexOutList;
                        }
                        // Doors is its own field; the individual door fields below do not match
                        // it.
                        if (filedName.equals("Doors") && mView.getSensorIds().contains(66)){
                            sensorNamesList.add(label);
                            doorsIndex=indexOutList;
                        }
                        if (filedName.equals("Trunk") && mView.getSensorIds().contains(67)){
                            sensorNamesList.add(label);
                            trunkIndex=indexOutList;
                        }
                        if (filedName.equals("HazardsLights") && mView.getSensorIds().contains(68)){
                            sensorNamesList.add(label);
                            hazardsLightsIndex=indexOutList;
                        }
                        if (filedName.equals("DriverDoor") && mView.getSensorIds().contains(69)){
                            sensorNamesList.add(label);
                            driverDoorIndex=indexOutList;
                        }
                        if (filedName.equals("PassengerDoor") && mView.getSensorIds().contains(70)){
                            sensorNamesList.add(label);
                            passengerDoorIndex=indexOutList;
                        }
                        if (filedName.equals("RearLeftDoor") && mView.getSensorIds().contains(71)){
                            sensorNamesList.add(label);
                            rearLeftDoorIndex=indexOutList;
                        }
                        if (filedName.equals("RearRightDoor") && mView.getSensorIds().contains(72)){
                            sensorNamesList.add(label);
                            rearRightDoorIndex=indexOutList;
                        }
                        if (filedName.equals("Boot") && mView.getSensorIds().contains(73)){
                            sensorNamesList.add(label);
                            bootIndex=indexOutList;
                        }
                        // The ids jump again, from 73 to 76, so 74 and 75 select nothing here.
                        if (filedName.equals("RunningLight") && mView.getSensorIds().contains(76)){
                            sensorNamesList.add(label);
                            runningLightIndex=indexOutList;
                        }
                        if (filedName.equals("LowBeam") && mView.getSensorIds().contains(77)){
                            sensorNamesList.add(label);
                            lowBeamIndex=indexOutList;
                        }
                        if (filedName.equals("HighBeam") && mView.getSensorIds().contains(78)){
                            sensorNamesList.add(label);
                            highBeamIndex=indexOutList;
                        }
                        if (filedName.equals("FrontFog") && mView.getSensorIds().contains(79)){
                            sensorNamesList.add(label);
                            frontFogIndex=indexOutList;
                        }
                        if (filedName.equals("RearFog") && mView.getSensorIds().contains(80)){
                            sensorNamesList.add(label);
                            rearFogIndex=indexOutList;
                        }
                        if (filedName.equals("CANReportExpansion") && mView.getSensorIds().contains(81)){
                            sensorNamesList.add(label);
                            canReportExpansionIndex =indexOutList;
                        }
                        // Per-axle weights are read as three more separate columns; the values
                        // keep the order 1st, 2nd, 3rd because the value checks list them in that
                        // order.
                        if (filedName.equals("AxleWeight1st") && mView.getSensorIds().contains(82)){
                            sensorNamesList.add(label);
                            axleWeight1stIndex =indexOutList;
                        }
                        if (filedName.equals("AxleWeight2nd") && mView.getSensorIds().contains(83)){
                            sensorNamesList.add(label);
                            axleWeight2ndIndex =indexOutList;
                        }
                        if (filedName.equals("AxleWeight3rd") && mView.getSensorIds().contains(84)){
                            sensorNamesList.add(label);
                            axleWeight3rdIndex =indexOutList;
                        }
                        if (filedName.equals("TachoOverspeed") && mView.getSensorIds().contains(85)){
                            sensorNamesList.add(label);
                            tachoOverspeedIndex =indexOutList;
                        }
                        if (filedName.equals("TachoVehicleMotion") && mView.getSensorIds().contains(86)){
                            sensorNamesList.add(label);
                            tachoVehicleMotionIndex =indexOutList;
                        }
                        if (filedName.equals("TachoDriving") && mView.getSensorIds().contains(87)){
                            sensorNamesList.add(label);
                            tachoDrivingIndex =indexOutList;
                        }
                        if (filedName.equals("AnalogInput") && mView.getSensorIds().contains(88)){
                            sensorNamesList.add(label);
                            analogInputIndex =indexOutList;
                        }
                        if (filedName.equals("EngineBrakingFactor") && mView.getSensorIds().contains(89)){
                            sensorNamesList.add(label);
                            engineBrakingFactorIndex =indexOutList;
                        }
                        if (filedName.equals("PedalBrakingFactor") && mView.getSensorIds().contains(90)){
                            sensorNamesList.add(label);
                            pedalBrakingFactorIndex =indexOutList;
                        }
                        if (filedName.equals("TotalAccKickDowns") && mView.getSensorIds().contains(91)){
                            sensorNamesList.add(label);
                            totalAccKickDownsIndex =indexOutList;
                        }
                        if (filedName.equals("TotalEffEngineSpeed") && mView.getSensorIds().contains(92)){
                            sensorNamesList.add(label);
                            totalEffEngineSpeedIndex =indexOutList;
                        }
                        if (filedName.equals("TotalCruiseControl") && mView.getSensorIds().contains(93)){
                            sensorNamesList.add(label);
                            totalCruiseControlIndex =indexOutList;
                        }
                        if (filedName.equals("TotalAccKickDownTime") && mView.getSensorIds().contains(94)){
                            sensorNamesList.add(label);
                            totalAccKickDownTimeIndex =indexOutList;
                        }
                        if (filedName.equals("TotalBrake") && mView.getSensorIds().contains(95)){
                            sensorNamesList.add(label);
                            totalBrakeIndex =indexOutList;
                        }
                        // The ids jump from 95 to 100, so 96 to 99 select nothing;
                        // RegistrationNumber is treated as a sensor column here, not as the fixed
                        // plate field.
                        if (filedName.equals("RegistrationNumber") && mView.getSensorIds().contains(100)){
                            sensorNamesList.add(label);
                            registrationNumberIndex =indexOutList;
                        }
                        if (filedName.equals("Webasto") && mView.getSensorIds().contains(101)){
                            sensorNamesList.add(label);
                            webastoIndex =indexOutList;
                        }
                        if (filedName.equals("BrakeFluidLow") && mView.getSensorIds().contains(102)){
                            sensorNamesList.add(label);
                            brakeFluidLowIndex =indexOutList;
                        }
                        if (filedName.equals("CoolantLevelLow") && mView.getSensorIds().contains(103)){
                            sensorNamesList.add(label);
                            coolantLevelLowIndex =indexOutList;
                        }
                        if (filedName.equals("Battery") && mView.getSensorIds().contains(104)){
                            sensorNamesList.add(label);
                            batteryIndex =indexOutList;
                        }
                        if (filedName.equals("BrakeSystemFail") && mView.getSensorIds().contains(105)){
                            sensorNamesList.add(label);
                            brakeSystemFailIndex =indexOutList;
                        }
                        if (filedName.equals("OilPressureHigh") && mView.getSensorIds().contains(106)){
                            sensorNamesList.add(label);
                            oilPressureHighIndex =indexOutList;
                        }
                        if (filedName.equals("EngineHot") && mView.getSensorIds().contains(107)){
                            sensorNamesList.add(label);
                            engineHotIndex =indexOutList;
                        }
                        if (filedName.equals("ABSFail") && mView.getSensorIds().contains(108)){
                            sensorNamesList.add(label);
                            absFailIndex =indexOutList;
                        }
                        if (filedName.equals("CheckEngine") && mView.getSensorIds().contains(109)){
                            sensorNamesList.add(label);
                            checkEngineIndex =indexOutList;
                        }
                        if (filedName.equals("Airbags") && mView.getSensorIds().contains(110)){
                            sensorNamesList.add(label);
                            airbagsIndex =indexOutList;
                        }
                        if (filedName.equals("ServiceCall") && mView.getSensorIds().contains(111)){
                            sensorNamesList.add(label);
                            serviceCallIndex =indexOutList;
                        }
                        if (filedName.equals("OilLevelLow") && mView.getSensorIds().contains(112)){
                            sensorNamesList.add(label);
                            oilLevelLowIndex =indexOutList;
                        }
                        if (filedName.equals("RapidBrakings") && mView.getSensorIds().contains(113)){
                            sensorNamesList.add(label);
                            rapidBrakingsIndex =indexOutList;
                        }
                        if (filedName.equals("RapidAccelerations") && mView.getSensorIds().contains(114)){
                            sensorNamesList.add(label);
                            rapidAccelerationsIndex =indexOutList;
                        }
                        // The ids jump from 114 to 139, so nothing between selects a column;
                        // ObdConnection must match this mixed-case spelling.
                        if (filedName.equals("ObdConnection") && mView.getSensorIds().contains(139)){
                            sensorNamesList.add(label);
                            obdConnectionIndex =indexOutList;
                        }
                        // Last sensor check; the ids checked run 1 to 43, 52 to 73, 76 to 95, 100
                        // to 114, 139 and 140, one field each.
                        if (filedName.equals("Tpms") && mView.getSensorIds().contains(140)){
                            sensorNamesList.add(label);
                            tpmsIndex =indexOutList;
                        }
                    }
                }
            }
            // Rows are read only when data exists and is an array; a missing key or a non-array
            // value such as JSON null takes the else branch, which still needs additionalData.
            if(reportDataResult.has("data") && reportDataResult.get("data").isJsonArray()) {
                JsonArray dataArr = reportDataResult.getAsJsonArray("data");
                // Prints the whole data array at debug level as one log line, however many rows it
                // holds.
                Log.d(TAG,dataArr.toString());
                // Rows become items in array order, so the item list keeps the order the server
                // sent.
                for (JsonElement mainDataArray : dataArr) {
                    // A row that is not an array, such as a JSON null or an object, is skipped
                    // with no item and no error.
                    if (mainDataArray.isJsonArray()) {
                        JsonArray detailArr = mainDataArray.getAsJsonArray();
                        // A new list per row, so each item keeps a list that later rows do not add
                        // to.
                        sensorValuesList=new ArrayList<>();
                        // A JSON null cell is read as an empty value, so every chosen sensor adds
                        // one value per row and later values stay under their own labels.
                        for (int i = 0; i < detailArr.size(); i++) {
                            // set writes into the row itself, which belongs to reportDataResult,
                            // so after this method the stored result holds empty strings where the
                            // row had nulls.
                            if (detailArr.get(i).isJsonNull()) detailArr.set(i, new JsonPrimitive(""));
                        }
                        // Date is read when its position is zero or more, so cell zero is used
                        // both when date is the first column and when no date column was found. A
                        // row with no cells fails here on get(0), and the catch reports the
                        // failure.
                        String date = !detailArr.get(dateIndex).isJsonNull() && dateIndex>=0 ? detailArr.get(dateIndex).getAsString() : "";
                        // The other fixed fields need a position above zero, so a field at
                        // position zero, or not found, gives an empty string. With the example
                        // metadata, time reads cell 1 and plate cell 2, while fleet, group,
                        // driverName, latitude and longitude are empty.
                        String time = !detailArr.get(timeIndex).isJsonNull() && timeIndex>0 ? detailArr.get(timeIndex).getAsString() : "";
                        // get runs before the position test, so a row shorter than a found
                        // position throws IndexOutOfBoundsException, and the catch drops the whole
                        // report, not just that row.
                        String fleet = !detailArr.get(fleetIndex).isJsonNull() && fleetIndex>0? detailArr.get(fleetIndex).getAsString() : "";
                        String group = !detailArr.get(groupIndex).isJsonNull() && groupIndex>0? detailArr.get(groupIndex).getAsString() : "";
                        String plate = !detailArr.get(plateIndex).isJsonNull() && plateIndex>0 ? detailArr.get(plateIndex).getAsString() : "";
                        String driverName = !detailArr.get(driverNameIndex).isJsonNull() && driverNameIndex>0? detailArr.get(driverNameIndex).getAsString() : "";
                        String latitude = !detailArr.get(latitudeIndex).isJsonNull() && latitudeIndex>0 ? detailArr.get(latitudeIndex).getAsString() : "";
                        // Latitude and longitude stay as the text of their cells; nothing here
                        // parses them or checks their range.
                        String longitude = !detailArr.get(longitudeIndex).isJsonNull() && longitudeIndex>0 ? detailArr.get(longitudeIndex).getAsString() : "";
                        // A sensor value is appended only when its column was found; a null cell was
                        // made empty above. Values are appended in the fixed order of these checks,
                        // from odometer down to tpms, not in metadata order.
                        if (!detailArr.get(odometerIndex).isJsonNull() && odometerIndex>0) {
                            String odometer = detailArr.get(odometerIndex).getAsString();
                            sensorValuesList.add(odometer);
                        }
                        // getAsString returns the text of a number or boolean cell, for example
                        // "88" for 88, so the values list holds strings though its element type is
                        // Object.
                        if (!detailArr.get(speedIndex).isJsonNull() && speedIndex>0){
                            String speed = detailArr.get(speedIndex).getAsString();
                            sensorValuesList.add(speed);
                        }
                        // Names follow metadata order and values follow the order of these checks,
                        // so a name and a value share a list position only when the metadata lists
                        // the chosen sensors in this same order.
                        if (!detailArr.get(fuelUsedIndex).isJsonNull() && fuelUsedIndex>0){
                            String fuelUsed = detailArr.get(fuelUsedIndex).getAsString();
                            sensorValuesList.add(fuelUsed);
                        }
                        // Each test reads its cell before checking the position, so a sensor left
                        // at position zero still reads cell zero and discards it; that only needs
                        // the row to have at least one cell.
                        if (!detailArr.get(fuelLevelIndex).isJsonNull() && fuelLevelIndex>0){
                            String fuelLevel = detailArr.get(fuelLevelIndex).getAsString();
                            sensorValuesList.add(fuelLevel);
                        }
                        if (!detailArr.get(engineRpmIndex).isJsonNull() && engineRpmIndex>0){
                            String engineRpm = detailArr.get(engineRpmIndex).getAsString();
                            sensorValuesList.add(engineRpm);
                        }
                        if (!detailArr.get(engineHoursIndex).isJsonNull() && engineHoursIndex>0){
                            String engineHours = detailArr.get(engineHoursIndex).getAsString();
                            sensorValuesList.add(engineHours);
                        }
                        if (!detailArr.get(engineFuelRateIndex).isJsonNull() && engineFuelRateIndex>0){
                            String engineFuelRate = detailArr.get(engineFuelRateIndex).getAsString();
                            sensorValuesList.add(engineFuelRate);
                        }
                        if (!detailArr.get(engineFuelTempIndex).isJsonNull() && engineFuelTempIndex>0){
                            String engineFuelTemp = detailArr.get(engineFuelTempIndex).getAsString();
                            sensorValuesList.add(engineFuelTemp);
                        }
                        if (!detailArr.get(engineOilLevelIndex).isJsonNull() && engineOilLevelIndex>0){
                            String engineOilLevel = detailArr.get(engineOilLevelIndex).getAsString();
                            sensorValuesList.add(engineOilLevel);
                        }
                        if (!detailArr.get(engineOilTempIndex).isJsonNull() && engineOilTempIndex>0){
                            String engineOilTemp = detailArr.get(engineOilTempIndex).getAsString();
                            sensorValuesList.add(engineOilTemp);
                        }
                        if (!detailArr.get(engineOilPressureIndex).isJsonNull() && engineOilPressureIndex>0){
                            String engineOilPressure = detailArr.get(engineOilPressureIndex).getAsString();
                            sensorValuesList.add(engineOilPressure);
                        }
                        if (!detailArr.get(adBlueLevelIndex).isJsonNull() && adBlueLevelIndex>0){
                            String adBlueLevel = detailArr.get(adBlueLevelIndex).getAsString();
                            sensorValuesList.add(adBlueLevel);
                        }
                        if (!detailArr.get(engineCoolantTempIndex).isJsonNull() && engineCoolantTempIndex>0){
                            String engineCoolantTemp = detailArr.get(engineCoolantTempIndex).getAsString();
                            sensorValuesList.add(engineCoolantTemp);
                        }
                        if (!detailArr.get(intakeManifoldTempIndex).isJsonNull() && intakeManifoldTempIndex>0){
                            String intakeManifoldTemp = detailArr.get(intakeManifoldTempIndex).getAsString();
                            sensorValuesList.add(intakeManifoldTemp);
                        }
                        if (!detailArr.get(ambientAirTemperatureIndex).isJsonNull() && ambientAirTemperatureIndex>0){
                            String ambientAirTemperature = detailArr.get(ambientAirTemperatureIndex).getAsString();
                            sensorValuesList.add(ambientAirTemperature);
                        }
                        if (!detailArr.get(boostPressureIndex).isJsonNull() && boostPressureIndex>0){
                            String boostPressure = detailArr.get(boostPressureIndex).getAsString();
                            sensorValuesList.add(boostPressure);
                        }
                        if (!detailArr.get(baroPressIndex).isJsonNull() && baroPressIndex>0){
                            String baroPress = detailArr.get(baroPressIndex).getAsString();
                            sensorValuesList.add(baroPress);
                        }
                        if (!detailArr.get(gasIndex).isJsonNull() && gasIndex>0){
                            String gas = detailArr.get(gasIndex).getAsString();
                            sensorValuesList.add(gas);
                        }
                        if (!detailArr.get(clutchIndex).isJsonNull() && clutchIndex>0){
                            String clutch = detailArr.get(clutchIndex).getAsString();
                            sensorValuesList.add(clutch);
                        }
                        if (!detailArr.get(brakeIndex).isJsonNull() && brakeIndex>0){
                            String brake = detailArr.get(brakeIndex).getAsString();
                            sensorValuesList.add(brake);
                        }
                        if (!detailArr.get(electricalPotentialIndex).isJsonNull() && electricalPotentialIndex>0){
                            String electricalPotential = detailArr.get(electricalPotentialIndex).getAsString();
                            sensorValuesList.add(electricalPotential);
                        }
                        if (!detailArr.get(serviceOilLampIndex).isJsonNull() && serviceOilLampIndex>0){
                            String serviceOilLamp = detailArr.get(serviceOilLampIndex).getAsString();
                            sensorValuesList.add(serviceOilLamp);
                        }
                        // Both DTC byte values are stored as the cell text; nothing here joins
                        // them or reads them as bytes.
                        if (!detailArr.get(allDtcFirst2BytesIndex).isJsonNull() && allDtcFirst2BytesIndex>0){
                            String allDtcFirst2Bytes = detailArr.get(allDtcFirst2BytesIndex).getAsString();
                            sensorValuesList.add(allDtcFirst2Bytes);
                        }
                        if (!detailArr.get(allDtcLast4BytesIndex).isJsonNull() && allDtcLast4BytesIndex>0){
                            String allDtcLast4Bytes = detailArr.get(allDtcLast4BytesIndex).getAsString();
                            sensorValuesList.add(allDtcLast4Bytes);
                        }
                        if (!detailArr.get(vehicleRangeIndex).isJsonNull() && vehicleRangeIndex>0){
                            String vehicleRange = detailArr.get(vehicleRangeIndex).getAsString();
                            sensorValuesList.add(vehicleRange);
                        }
                        if (!detailArr.get(totalDrivingTimeIndex).isJsonNull() && totalDrivingTimeIndex>0){
                            String totalDrivingTime = detailArr.get(totalDrivingTimeIndex).getAsString();
                            sensorValuesList.add(totalDrivingTime);
                        }
                        if (!detailArr.get(totalEngineIdleTimeIndex).isJsonNull() && totalEngineIdleTimeIndex>0){
                            String totalEngineIdleTime = detailArr.get(totalEngineIdleTimeIndex).getAsString();
                            sensorValuesList.add(totalEngineIdleTime);
                        }
                        if (!detailArr.get(totalIdleFuelUsedIndex).isJsonNull() && totalIdleFuelUsedIndex>0){
                            String totalIdleFuelUsed = detailArr.get(totalIdleFuelUsedIndex).getAsString();
                            sensorValuesList.add(totalIdleFuelUsed);
                        }
                        if (!detailArr.get(totalVehicleOverspeedTimeIndex).isJsonNull() && totalVehicleOverspeedTimeIndex>0){
                            String totalVehicleOverspeedTime = detailArr.get(totalVehicleOverspeedTimeIndex).getAsString();
                            sensorValuesList.add(totalVehicleOverspeedTime);
                        }
                        if (!detailArr.get(totalEngineOverspeedTimeIndex).isJsonNull() && totalEngineOverspeedTimeIndex>0){
                            String totalEngineOverspeedTime = detailArr.get(totalEngineOverspeedTimeIndex).getAsString();
                            sensorValuesList.add(totalEngineOverspeedTime);
                        }
                        if (!detailArr.get(cruiseControlIndex).isJsonNull() && cruiseControlIndex>0){
                            String cruiseControl = detailArr.get(cruiseControlIndex).getAsString();
                            sensorValuesList.add(cruiseControl);
                        }
                        if (!detailArr.get(ptoStateIndex).isJsonNull() && ptoStateIndex>0){
                            String ptoState = detailArr.get(ptoStateIndex).getAsString();
                            sensorValuesList.add(ptoState);
                        }
                        if (!detailArr.get(axleLocationIndex).isJsonNull() && axleLocationIndex>0){
                            String axleLocation = detailArr.get(axleLocationIndex).getAsString();
                            sensorValuesList.add(axleLocation);
                        }
                        // AxleWeight adds the single column's text; the per-axle weights further
                        // down are separate values.
                        if (!detailArr.get(axleWeightIndex).isJsonNull() && axleWeightIndex>0){
                            String axleWeight = detailArr.get(axleWeightIndex).getAsString();
                            sensorValuesList.add(axleWeight);
                        }
                        // The VIN goes into the sensor values like any reading, not into the fixed
                        // fields of the item.
                        if (!detailArr.get(vinIndex).isJsonNull() && vinIndex>0){
                            String vin = detailArr.get(vinIndex).getAsString();
                            sensorValuesList.add(vin);
                        }
                        if (!detailArr.get(serviceDistanceIndex).isJsonNull() && serviceDistanceIndex>0){
                            String serviceDistance = detailArr.get(serviceDistanceIndex).getAsString();
                            sensorValuesList.add(serviceDistance);
                        }
                        if (!detailArr.get(dtcClearedDistanceIndex).isJsonNull() && dtcClearedDistanceIndex>0){
                            String dtcClearedDistance = detailArr.get(dtcClearedDistanceIndex).getAsString();
                            sensorValuesList.add(dtcClearedDistance);
                        }
                        if (!detailArr.get(milActivatedDistanceIndex).isJsonNull() && milActivatedDistanceIndex>0){
                            String milActivatedDistance = detailArr.get(milActivatedDistanceIndex).getAsString();
                            sensorValuesList.add(milActivatedDistance);
                        }
                        if (!detailArr.get(milStatusIndex).isJsonNull() && milStatusIndex>0){
                            String milStatus = detailArr.get(milStatusIndex).getAsString();
                            sensorValuesList.add(milStatus);
                        }
                        if (!detailArr.get(dtcNumberIndex).isJsonNull() && dtcNumberIndex>0){
                            String dtcNumber = detailArr.get(dtcNumberIndex).getAsString();
                            sensorValuesList.add(dtcNumber);
                        }
                        // AllDTC is added as one string, whatever the cell holds; nothing here
                        // splits it into codes.
                        if (!detailArr.get(allDtcIndex).isJsonNull() && allDtcIndex>0){
                            String allDtc = detailArr.get(allDtcIndex).getAsString();
                            sensorValuesList.add(allDtc);
                        }
                        // The missing space before && changes nothing; this test works like the
                        // others.
                        if (!detailArr.get(engineLoadIndex).isJsonNull()&& engineLoadIndex>0){
                            String engineLoad = detailArr.get(engineLoadIndex).getAsString();
                            sensorValuesList.add(engineLoad);
                        }
                        if (!detailArr.get(fuelLevelAsLiterIndex).isJsonNull() && fuelLevelAsLiterIndex>0){
                            String fuelLevelAsLiter = detailArr.get(fuelLevelAsLiterIndex).getAsString();
                            sensorValuesList.add(fuelLevelAsLiter);
                        }
                        if (!detailArr.get(fuelLowIndicatorIndex).isJsonNull() && fuelLowIndicatorIndex>0){
                            String fuelLowIndicator = detailArr.get(fuelLowIndicatorIndex).getAsString();
                            sensorValuesList.add(fuelLowIndicator);
                        }
                        if (!detailArr.get(driverSeatbeltIndicatorIndex).isJsonNull() && driverSeatbeltIndicatorIndex>0){
                            String driverSeatbeltIndicator = detailArr.get(driverSeatbeltIndicatorIndex).getAsString();
                            sensorValuesList.add(driverSeatbeltIndicator);
                        }
                        if (!detailArr.get(airConditioningIndex).isJsonNull() && airConditioningIndex>0){
                            String airConditioning = detailArr.get(airConditioningIndex).getAsString();
                            sensorValuesList.add(airConditioning);
                        }
                        if (!detailArr.get(cruiseControlIndicatorIndex).isJsonNull() && cruiseControlIndicatorIndex>0){
                            String cruiseControlIndicator = detailArr.get(cruiseControlIndicatorIndex).getAsString();
                            sensorValuesList.add(cruiseControlIndicator);
                        }
                        if (!detailArr.get(brakePedalIndicatorIndex).isJsonNull() && brakePedalIndicatorIndex>0){
                            String brakePedalIndicator = detailArr.get(brakePedalIndicatorIndex).getAsString();
                            sensorValuesList.add(brakePedalIndicator);
                        }
                        if (!detailArr.get(clutchSwitchIndicatorIndex).isJsonNull() && clutchSwitchIndicatorIndex>0){
                            String clutchSwitchIndicator = detailArr.get(clutchSwitchIndicatorIndex).getAsString();
                            sensorValuesList.add(clutchSwitchIndicator);
                        }
                        if (!detailArr.get(handbrakeIndex).isJsonNull() && handbrakeIndex>0){
                            String handbrake = detailArr.get(handbrakeIndex).getAsString();
                            sensorValuesList.add(handbrake);
                        }
                        if (!detailArr.get(centralLockIndex).isJsonNull() && centralLockIndex>0){
                            String centralLock = detailArr.get(centralLockIndex).getAsString();
                            sensorValuesList.add(centralLock);
                        }
                        if (!detailArr.get(reverseGearIndex).isJsonNull() && reverseGearIndex>0){
                            String reverseGear = detailArr.get(reverseGearIndex).getAsString();
                            sensorValuesList.add(reverseGear);
                        }
                        if (!detailArr.get(runningLightsIndex).isJsonNull() && runningLightsIndex>0){
                            String runningLights = detailArr.get(runningLightsIndex).getAsString();
                            sensorValuesList.add(runningLights);
                        }
                        if (!detailArr.get(lowBeamsIndex).isJsonNull() && lowBeamsIndex>0){
                            String lowBeams = detailArr.get(lowBeamsIndex).getAsString();
                            sensorValuesList.add(lowBeams);
                        }
                        if (!detailArr.get(highBeamsIndex).isJsonNull() && highBeamsIndex>0){
                            String highBeams = detailArr.get(highBeamsIndex).getAsString();
                            sensorValuesList.add(highBeams);
                        }
                        if (!detailArr.get(rearFogLightsIndex).isJsonNull() && rearFogLightsIndex>0){
                            String rearFogLights = detailArr.get(rearFogLightsIndex).getAsString();
                            sensorValuesList.add(rearFogLights);
                        }
                        if (!detailArr.get(frontFogLightsIndex).isJsonNull() && frontFogLightsIndex>0){
                            String frontFogLights = detailArr.get(frontFogLightsIndex).getAsString();
                            sensorValuesList.add(frontFogLights);
                        }
                        if (!detailArr.get(doorsIndex).isJsonNull() && doorsIndex>0){
                            String doors = detailArr.get(doorsIndex).getAsString();
                            sensorValuesList.add(doors);
                        }
                        if (!detailArr.get(trunkIndex).isJsonNull() && trunkIndex>0){
                            String trunk = detailArr.get(trunkIndex).getAsString();
                            sensorValuesList.add(trunk);
                        }
                        if (!detailArr.get(hazardsLightsIndex).isJsonNull() && hazardsLightsIndex>0){
                            String hazardsLights = detailArr.get(hazardsLightsIndex).getAsString();
                            sensorValuesList.add(hazardsLights);
                        }
                        if (!detailArr.get(driverDoorIndex).isJsonNull() && driverDoorIndex>0){
                            String driverDoor = detailArr.get(driverDoorIndex).getAsString();
                            sensorValuesList.add(driverDoor);
                        }
                        if (!detailArr.get(passengerDoorIndex).isJsonNull() && passengerDoorIndex>0){
                            String passengerDoor = detailArr.get(passengerDoorIndex).getAsString();
                            sensorValuesList.add(passengerDoor);
                        }
                        if (!detailArr.get(rearLeftDoorIndex).isJsonNull() && rearLeftDoorIndex>0){
                            String rearLeftDoor = detailArr.get(rearLeftDoorIndex).getAsString();
                            sensorValuesList.add(rearLeftDoor);
                        }
                        if (!detailArr.get(rearRightDoorIndex).isJsonNull() && rearRightDoorIndex>0){
                            String rearRightDoor = detailArr.get(rearRightDoorIndex).getAsString();
                            sensorValuesList.add(rearRightDoor);
                        }
                        if (!detailArr.get(bootIndex).isJsonNull() && bootIndex>0){
                            String boot = detailArr.get(bootIndex).getAsString();
                            sensorValuesList.add(boot);
                        }
                        // The singular light fields are separate columns with their own positions,
                        // so a report can carry both the plural and the singular form, each as its
                        // own value.
                        if (!detailArr.get(runningLightIndex).isJsonNull() && runningLightIndex>0){
                            String runningLight = detailArr.get(runningLightIndex).getAsString();
                            sensorValuesList.add(runningLight);
                        }
                        if (!detailArr.get(lowBeamIndex).isJsonNull() && lowBeamIndex>0){
                            String lowBeam = detailArr.get(lowBeamIndex).getAsString();
                            sensorValuesList.add(lowBeam);
                        }
                        if (!detailArr.get(highBeamIndex).isJsonNull() && highBeamIndex>0){
                            String highBeam = detailArr.get(highBeamIndex).getAsString();
                            sensorValuesList.add(highBeam);
                        }
                        if (!detailArr.get(frontFogIndex).isJsonNull() && frontFogIndex>0){
                            String frontFog = detailArr.get(frontFogIndex).getAsString();
                            sensorValuesList.add(frontFog);
                        }
                        if (!detailArr.get(rearFogIndex).isJsonNull() && rearFogIndex>0){
                            String rearFog = detailArr.get(rearFogIndex).getAsString();
                            sensorValuesList.add(rearFog);
                        }
                        // CANReportExpansion is added as plain cell text like the others, with no
                        // further parsing.
                        if (!detailArr.get(canReportExpansionIndex).isJsonNull() && canReportExpansionIndex>0){
                            String canReportExpansion = detailArr.get(canReportExpansionIndex).getAsString();
                            sensorValuesList.add(canReportExpansion);
                        }
                        if (!detailArr.get(axleWeight1stIndex).isJsonNull() && axleWeight1stIndex>0){
                            String axleWeight1st = detailArr.get(axleWeight1stIndex).getAsString();
                            sensorValuesList.add(axleWeight1st);
                        }
                        if (!detailArr.get(axleWeight2ndIndex).isJsonNull() && axleWeight2ndIndex>0){
                            String axleWeight2nd = detailArr.get(axleWeight2ndIndex).getAsString();
                            sensorValuesList.add(axleWeight2nd);
                        }
                        if (!detailArr.get(axleWeight3rdIndex).isJsonNull() && axleWeight3rdIndex>0){
                            String axleWeight3rd = detailArr.get(axleWeight3rdIndex).getAsString();
                            sensorValuesList.add(axleWeight3rd);
                        }
                        if (!detailArr.get(tachoOverspeedIndex).isJsonNull() && tachoOverspeedIndex>0){
                            String tachoOverspeed = detailArr.get(tachoOverspeedIndex).getAsString();
                            sensorValuesList.add(tachoOverspeed);
                        }
                        if (!detailArr.get(tachoVehicleMotionIndex).isJsonNull() && tachoVehicleMotionIndex>0){
                            String tachoVehicleMotion = detailArr.get(tachoVehicleMotionIndex).getAsString();
                            sensorValuesList.add(tachoVehicleMotion);
                        }
                        if (!detailArr.get(tachoDrivingIndex).isJsonNull() && tachoDrivingIndex>0){
                            String tachoDriving = detailArr.get(tachoDrivingIndex).getAsString();
                            sensorValuesList.add(tachoDriving);
                        }
                        if (!detailArr.get(analogInputIndex).isJsonNull() && analogInputIndex>0){
                            String analogInput = detailArr.get(analogInputIndex).getAsString();
                            sensorValuesList.add(analogInput);
                        }
                        if (!detailArr.get(engineBrakingFactorIndex).isJsonNull() && engineBrakingFactorIndex>0){
                            String engineBrakingFactor = detailArr.get(engineBrakingFactorIndex).getAsString();
                            sensorValuesList.add(engineBrakingFactor);
                        }
                        if (!detailArr.get(pedalBrakingFactorIndex).isJsonNull() && pedalBrakingFactorIndex>0){
                            String pedalBrakingFactor = detailArr.get(pedalBrakingFactorIndex).getAsString();
                            sensorValuesList.add(pedalBrakingFactor);
                        }
                        if (!detailArr.get(totalAccKickDownsIndex).isJsonNull() && totalAccKickDownsIndex>0){
                            String totalAccKickDowns = detailArr.get(totalAccKickDownsIndex).getAsString();
                            sensorValuesList.add(totalAccKickDowns);
                        }
                        if (!detailArr.get(totalEffEngineSpeedIndex).isJsonNull() && totalEffEngineSpeedIndex>0){
                            String totalEffEngineSpeed = detailArr.get(totalEffEngineSpeedIndex).getAsString();
                            sensorValuesList.add(totalEffEngineSpeed);
                        }
                        if (!detailArr.get(totalCruiseControlIndex).isJsonNull() && totalCruiseControlIndex>0){
                            String totalCruiseControl = detailArr.get(totalCruiseControlIndex).getAsString();
                            sensorValuesList.add(totalCruiseControl);
                        }
                        if (!detailArr.get(totalAccKickDownTimeIndex).isJsonNull() && totalAccKickDownTimeIndex>0){
                            String totalAccKickDownTime = detailArr.get(totalAccKickDownTimeIndex).getAsString();
                            sensorValuesList.add(totalAccKickDownTime);
                        }
                        if (!detailArr.get(totalBrakeIndex).isJsonNull() && totalBrakeIndex>0){
                            String totalBrake = detailArr.get(totalBrakeIndex).getAsString();
                            sensorValuesList.add(totalBrake);
                        }
                        // RegistrationNumber is added as a sensor value, separate from the fixed
                        // plate string.
                        if (!detailArr.get(registrationNumberIndex).isJsonNull() && registrationNumberIndex>0){
                            String registrationNumber = detailArr.get(registrationNumberIndex).getAsString();
                            sensorValuesList.add(registrationNumber);
                        }
                        if (!detailArr.get(webastoIndex).isJsonNull() && webastoIndex>0){
                            String webasto = detailArr.get(webastoIndex).getAsString();
                            sensorValuesList.add(webasto);
                        }
                        if (!detailArr.get(brakeFluidLowIndex).isJsonNull() && brakeFluidLowIndex>0){
                            String brakeFluidLow = detailArr.get(brakeFluidLowIndex).getAsString();
                            sensorValuesList.add(brakeFluidLow);
                        }
                        if (!detailArr.get(coolantLevelLowIndex).isJsonNull() && coolantLevelLowIndex>0){
                            String coolantLevelLow = detailArr.get(coolantLevelLowIndex).getAsString();
                            sensorValuesList.add(coolantLevelLow);
                        }
                        if (!detailArr.get(batteryIndex).isJsonNull() && batteryIndex>0){
                            String battery = detailArr.get(batteryIndex).getAsString();
                            sensorValuesList.add(battery);
                        }
                        if (!detailArr.get(brakeSystemFailIndex).isJsonNull() && brakeSystemFailIndex>0){
                            String brakeSystemFail = detailArr.get(brakeSystemFailIndex).getAsString();
                            sensorValuesList.add(brakeSystemFail);
                        }
                        if (!detailArr.get(oilPressureHighIndex).isJsonNull() && oilPressureHighIndex>0){
                            String oilPressureHigh = detailArr.get(oilPressureHighIndex).getAsString();
                            sensorValuesList.add(oilPressureHigh);
                        }
                        if (!detailArr.get(engineHotIndex).isJsonNull() && engineHotIndex>0){
                            String engineHot = detailArr.get(engineHotIndex).getAsString();
                            sensorValuesList.add(engineHot);
                        }
                        if (!detailArr.get(absFailIndex).isJsonNull() && absFailIndex>0){
                            String absFail = detailArr.get(absFailIndex).getAsString();
                            sensorValuesList.add(absFail);
                        }
                        if (!detailArr.get(checkEngineIndex).isJsonNull() && checkEngineIndex>0){
                            String checkEngine = detailArr.get(checkEngineIndex).getAsString();
                            sensorValuesList.add(checkEngine);
                        }
                        if (!detailArr.get(airbagsIndex).isJsonNull() && airbagsIndex>0){
                            String airbags = detailArr.get(airbagsIndex).getAsString();
                            sensorValuesList.add(airbags);
                        }
                        if (!detailArr.get(serviceCallIndex).isJsonNull() && serviceCallIndex>0){
                            String serviceCall = detailArr.get(serviceCallIndex).getAsString();
                            sensorValuesList.add(serviceCall);
                        }
                        if (!detailArr.get(oilLevelLowIndex).isJsonNull() && oilLevelLowIndex>0){
                            String oilLevelLow = detailArr.get(oilLevelLowIndex).getAsString();
                            sensorValuesList.add(oilLevelLow);
                        }
                        if (!detailArr.get(rapidBrakingsIndex).isJsonNull() && rapidBrakingsIndex>0){
                            String rapidBrakings = detailArr.get(rapidBrakingsIndex).getAsString();
                            sensorValuesList.add(rapidBrakings);
                        }
                        if (!detailArr.get(rapidAccelerationsIndex).isJsonNull() && rapidAccelerationsIndex>0){
                            String rapidAccelerations = detailArr.get(rapidAccelerationsIndex).getAsString();
                            sensorValuesList.add(rapidAccelerations);
                        }
                        // The extra space before > changes nothing; the test is the same as the
                        // rest.
                        if (!detailArr.get(obdConnectionIndex).isJsonNull() && obdConnectionIndex >0){
                            String obdConnection = detailArr.get(obdConnectionIndex).getAsString();
                            sensorValuesList.add(obdConnection);
                        }
                        // After this check the row's values list is complete, with one entry for
                        // each sensor whose position is above zero.
                        if (!detailArr.get(tpmsIndex).isJsonNull() && tpmsIndex>0){
                            String tpms = detailArr.get(tpmsIndex).getAsString();
                            sensorValuesList.add(tpms);
                        }
                        // Builds the item from the fixed strings, the shared names list and this
                        // row's own values list. In the example, the item gets date "d", time "t",
                        // plate "P1", empty fleet, group, driver and coordinates, names ["Speed"]
                        // and values [""].
                        reportCruiseComputerDetailItemList.add(createReportCruiseComputerDetailItem(date, time, fleet, group, plate, driverName, latitude, longitude,sensorNamesList,sensorValuesList));
                    }
                }
            }else {
                // Logged at debug level when data is missing or not an array; the view still gets
                // a summary instead of no answer.
                Log.d(TAG,"no data found");
                // additionalData is needed on this path too; if it is missing, getAsJsonObject
                // returns null and the next line throws, so the view gets the failure message
                // instead.
                JsonObject outAddit = reportDataResult.getAsJsonObject("additionalData");
                // Start and end dates are turned into local-time strings by DateUtils when
                // present; a JSON null gives an empty string, and a missing key throws into the
                // catch.
                String startDate = !outAddit.get("startDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(outAddit.get("startDate").getAsString()) : "";
                String endDate = !outAddit.get("endDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(outAddit.get("endDate").getAsString()) : "";
                // Only the period is read on this path, so distance, GPS distance, fuel and both
                // averages are each shown as a dash rather than an empty string.
                ReportCruiseComputerDetailSummary cruiseComputerDetailSummary = createReportCruiseComputerDetailSummary(startDate, endDate, "-", "-", "-", "-", "-");
                // Sends the still empty item list with the dash summary.
                mView.onLoadedNewReportData(reportCruiseComputerDetailItemList, cruiseComputerDetailSummary);
                // Returning here skips the summary read below, which needs the distance and fuel
                // keys this path does not read.
                return;
            }

            // Normal path: additionalData is read only after every row is parsed, so the view gets
            // items and summary together in one call.
            JsonObject outAddit = reportDataResult.getAsJsonObject("additionalData");
            // Same date handling as the no-data path: present values go through DateUtils, JSON
            // null gives an empty string, and a missing key throws.
            String startDate = !outAddit.get("startDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(outAddit.get("startDate").getAsString()) : "";
            String endDate = !outAddit.get("endDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(outAddit.get("endDate").getAsString()) : "";
            // Distance, fuel and the averages are passed on as the text the server sent, with no
            // unit or number formatting. Each key must exist: a JSON null gives an empty string
            // and a missing key throws.
            String distance = !outAddit.get("distance").isJsonNull() ? outAddit.get("distance").getAsString() : "";
            String gpsDistance = !outAddit.get("gpsDistance").isJsonNull() ? outAddit.get("gpsDistance").getAsString() : "";
            String fuel = !outAddit.get("fuel").isJsonNull() ? outAddit.get("fuel").getAsString() : "";
            String avgFuelUsed = !outAddit.get("avgFuelUsed").isJsonNull() ? outAddit.get("avgFuelUsed").getAsString() : "";
            String avgGpsFuelUsed = !outAddit.get("avgGpsFuelUsed").isJsonNull() ? outAddit.get("avgGpsFuelUsed").getAsString() : "";
            // Arguments go in the summary's order: start, end, distance, GPS distance, fuel,
            // average fuel used, average GPS fuel used.
            ReportCruiseComputerDetailSummary cruiseComputerDetailSummary = createReportCruiseComputerDetailSummary(startDate, endDate, distance, gpsDistance, fuel, avgFuelUsed, avgGpsFuelUsed);
            // Items and summary are sent only here, after all parsing; an exception anywhere
            // before it means the view gets only the failure message.
            mView.onLoadedNewReportData(reportCruiseComputerDetailItemList, cruiseComputerDetailSummary);
        } catch (Exception ex){
            // Any exception from the metadata scan, the rows or the summary lands here, so one bad
            // row or key drops the whole report.
            Log.d(TAG,"inside catch createReportVehicleTemperatureSensorItemList");
            Log.e(TAG, "ex : " + ex.toString());
            // Records the exception in Crashlytics as a non-fatal, so a parse failure is reported
            // without ending the app.
            FirebaseCrashlytics.getInstance().recordException(ex);
            // The message text comes from the application context, so building it does not depend
            // on the fragment being attached.
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }

    /**
     * Passes the row's strings and both lists to the item constructor in the same order; the names
     * list given is the shared field.
     */
    private ReportCruiseComputerDetailItem createReportCruiseComputerDetailItem(String messageIncomingDate,
                                                                               String messageIncomingTime,
                                                                               String fleet,
                                                                               String group,
                                                                               String plate,
                                                                               String driverName,
                                                                               String latitude,
                                                                               String longitude,
                                                                                ArrayList<String> sensorNamesList,
                                                                                ArrayList<Object> sensorValuesList) {
        return new ReportCruiseComputerDetailItem(messageIncomingDate,messageIncomingTime,fleet,group,plate,driverName,latitude,longitude,sensorNamesList,sensorValuesList);
    }

    /**
     * Passes the seven summary strings to the summary constructor in the same order, with nothing
     * changed.
     */
    private ReportCruiseComputerDetailSummary createReportCruiseComputerDetailSummary(String startDate, String endDate, String distance, String gpsDistance, String fuel, String avgFuelUsed,String avgGpsFuelUsed) {
        return new ReportCruiseComputerDetailSummary(startDate, endDate, distance, gpsDistance, fuel, avgFuelUsed,avgGpsFuelUsed);
    }

    /**
     * Runs the base socket error handling first, then tells the view about the failure.
     */
    @Override
    public void onSocketConnectError() {
        // The cast after this requires mView to be the fragment, and getActivity needs it attached
        // to an activity. runOnUiThread runs the task at once when already on the UI thread and
        // posts it otherwise, so the view is only touched from that thread.
        super.onSocketConnectError();
        ((ReportVehicleCruiseComputerFragment)mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same generic error string as the parse failure path, so the message alone does
                // not tell a connect error from a bad report.
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }
}
