/*
 * Holds one row of a report: the full list of column objects for the row, a smaller list of
 * "major" columns picked by report type, and any date or time values seen among those columns. A
 * caller feeds each column object, already carrying its "value", through updateMajorOutputList one
 * at a time, then stores the finished column list with setOutputList. The major list only grows
 * and is never reset, so one Report instance serves exactly one row.
 */
package com.ixralin.pojos.rs;

import com.ixralin.fragments.ReportTypeFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Report
{
	/**
	 * Full column list for the row; stays null until setOutputList is called, and the passed array
	 * is kept by reference.
	 */
	private       JSONArray outputList;
	/**
	 * These seven values stay null unless a column with the matching field name passes through
	 * updateMajorOutputList; if the same field arrives twice, the later value wins.
	 */
	private       String    startDate;
	private       String    endDate;
	private       String    startTime;
	private       String    endTime;
	private       String    date;
	private       String    time;
	private       String    dateTime;
	/**
	 * Filled in call order, so it follows the row's column order rather than the order of the four
	 * names. For example, an activity-detail row with columns speed then driver gives [speed,
	 * driver].
	 */
	private final JSONArray majorOutputList = new JSONArray();

	/**
	 * Each object needs a "field" string, or getString throws JSONException. Date and time fields
	 * also need a "value" key. An unknown reportId still records the date and time fields but adds
	 * no major columns.
	 */
	public void updateMajorOutputList( int reportId, JSONObject outputObject ) throws JSONException
	{
		String field = outputObject.getString( "field" );
		if( field.equals( "startDate" ) )
			startDate = outputObject.getString( "value" );
		if( field.equals( "endDate" ) )
			endDate = outputObject.getString( "value" );
		if( field.equals( "startTime" ) )
			startTime = outputObject.getString( "value" );
		if( field.equals( "endTime" ) )
			endTime = outputObject.getString( "value" );
		if( field.equals( "date" ) )
			date = outputObject.getString( "value" );
		if( field.equals( "time" ) )
			time = outputObject.getString( "value" );
		if( field.equals( "dateTime" ) )
			dateTime = outputObject.getString( "value" );

		// Each case names exactly four fields to keep; the two sensor types share one set, and
		// default keeps none.
		switch( reportId )
		{
			case ReportTypeFragment.TYPE_ACTIVITY_DETAIL:
				updateMajorOutputList( new String[]{ "driver", "messageType", "speed", "address" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_ACTIVITY_SUMMARY:
				updateMajorOutputList( new String[]{ "totalDistance", "avgSpeed", "canFuelUsed", "violationCount" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_MOVEMENT_ACTIVITY:
				updateMajorOutputList( new String[]{ "workTime", "idleTime", "stopTime", "movementDistance" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_II_TEMPERATURE_SENSOR:
				updateMajorOutputList( new String[]{ "driver", "temperatureValue", "eventType", "source" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_MODULER_SENSOR:
			case ReportTypeFragment.TYPE_DYNAMIC_SENSOR:
				updateMajorOutputList( new String[]{ "plate", "vehicleLabel", "sensorDescription", "address" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_VIOLATION_DETAIL:
				updateMajorOutputList( new String[]{ "unit", "realizedValueStr", "programmedValue", "violationNote" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_VIOLATION_SUMMARY:
				updateMajorOutputList( new String[]{ "fleet", "group", "driver", "violation" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY:
				updateMajorOutputList( new String[]{ "code", "distance", "workDuration", "stopDuration" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_VEHICLE_STATUS_DISTANCE:
				updateMajorOutputList( new String[]{ "dateTime", "distance", "groundSpeed", "totalDistance" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_CRUISE_COMPUTER:
				updateMajorOutputList( new String[]{ "fleet", "group", "driverName", "description" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_CRUISE_COMPUTER_SUMMARY:
				updateMajorOutputList( new String[]{ "km", "gpsKm", "totalWorkTimeOfMu", "fuelUsed" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL:
				updateMajorOutputList( new String[]{ "station", "receiptNo", "fuelCompany", "receiptPrice" }, outputObject );
				break;
			case ReportTypeFragment.TYPE_FUEL_LOAD_SUMMARY:
				updateMajorOutputList( new String[]{ "fuelCompany", "totalKm", "totalAmount", "totalPrice" }, outputObject );
				break;
			default:
				break;
		}
	}

	/**
	 * Compares the field against indexes 0 to 3 only, so the array must hold at least four names.
	 * A field that appears in several column objects is added once per object.
	 */
	private void updateMajorOutputList( String[] majorFields, JSONObject outputObject ) throws JSONException
	{
		String field = outputObject.getString( "field" );
		if( field.equals( majorFields[ 0 ] ) || field.equals( majorFields[ 1 ] ) || field.equals(
				majorFields[ 2 ] ) || field.equals( majorFields[ 3 ] ) )
			majorOutputList.put( outputObject );
	}

	public void setOutputList( JSONArray outputList )
	{
		this.outputList = outputList;
	}

	public JSONArray getOutputList()
	{
		return outputList;
	}

	/**
	 * Returns the internal array itself, so changes made by a caller show up in this report.
	 */
	public JSONArray getMajorOutputList()
	{
		return majorOutputList;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public String getDate()
	{
		return date;
	}

	public String getTime()
	{
		return time;
	}

	public String getDateTime()
	{
		return dateTime;
	}
}
