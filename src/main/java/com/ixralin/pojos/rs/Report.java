package com.ixralin.pojos.rs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report row: the full output list, up to four "major" entries picked by report id, and any
 * date or time values found in the row.
 */
public class Report
{
	private       JSONArray outputList;
	private       String    startDate;
	private       String    endDate;
	private       String    startTime;
	private       String    endTime;
	private       String    date;
	private       String    time;
	private       String    dateTime;
	/**
	 * Only ever appended to, never cleared. The getter hands out this same array, so changes made
	 * through it show up here.
	 */
	private final JSONArray majorOutputList = new JSONArray();

	/**
	 * Call once per output entry, since a second call with the same entry appends it again. Date
	 * and time fields are captured whatever the report id, and an unknown id adds nothing to the
	 * major list.
	 */
	public void updateMajorOutputList( int reportId, JSONObject outputObject ) throws JSONException
	{
		// Throws JSONException if "field" is missing, and likewise if a date or time entry has no
		// "value".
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

		switch( reportId )
		{
			case 1010:
				updateMajorOutputList( new String[]{ "driver", "messageType", "speed", "address" }, outputObject );
				break;
			case 1012:
				updateMajorOutputList( new String[]{ "totalDistance", "avgSpeed", "canFuelUsed", "violationCount" }, outputObject );
				break;
			case 1033:
				updateMajorOutputList( new String[]{ "workTime", "idleTime", "stopTime", "movementDistance" }, outputObject );
				break;
			case 1080:
				updateMajorOutputList( new String[]{ "driver", "temperatureValue", "eventType", "source" }, outputObject );
				break;
			case 1081:
			case 1082:
				updateMajorOutputList( new String[]{ "plate", "vehicleLabel", "sensorDescription", "address" }, outputObject );
				break;
			case 2010:
				updateMajorOutputList( new String[]{ "unit", "realizedValueStr", "programmedValue", "violationNote" }, outputObject );
				break;
			case 2020:
				updateMajorOutputList( new String[]{ "fleet", "group", "driver", "violation" }, outputObject );
				break;
			case 3023:
				updateMajorOutputList( new String[]{ "code", "distance", "workDuration", "stopDuration" }, outputObject );
				break;
			case 4070:
				updateMajorOutputList( new String[]{ "dateTime", "distance", "groundSpeed", "totalDistance" }, outputObject );
				break;
			case 8001:
				updateMajorOutputList( new String[]{ "fleet", "group", "driverName", "description" }, outputObject );
				break;
			case 8002:
				updateMajorOutputList( new String[]{ "km", "gpsKm", "totalWorkTimeOfMu", "fuelUsed" }, outputObject );
				break;
			case 9002:
				updateMajorOutputList( new String[]{ "station", "receiptNo", "fuelCompany", "receiptPrice" }, outputObject );
				break;
			case 9003:
				updateMajorOutputList( new String[]{ "fuelCompany", "totalKm", "totalAmount", "totalPrice" }, outputObject );
				break;
			default:
				break;
		}
	}

	/**
	 * Only the first four names are checked, so the array needs at least four. Entries keep the
	 * order of the calls, not of this array.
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
