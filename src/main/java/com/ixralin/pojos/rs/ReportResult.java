/*
 * Turns a report response into a header (name, start and end date and time), a summary list, and
 * one Report per data row. The summary comes from metadata.additionalFieldList, keeping only
 * entries whose field exists in additionalData and giving each a "value". Each data row is a
 * positional array matched to metadata.outputList by index, so element j is the value of column j.
 * Each column is copied, given its value, passed to Report.updateMajorOutputList, and dropped
 * again when a combined dateTime column makes it redundant.
 */
package com.ixralin.pojos.rs;

import com.ixralin.fragments.ReportTypeFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportResult
{
	private JSONArray   summary;
	private List<Report> result;
	private String      reportName;
	private String      startDate;
	private String      endDate;
	private String      startTime;
	private String      endTime;

	public JSONArray getSummary()
	{
		return summary;
	}

	public List<Report> getResult()
	{
		return result;
	}

	public String getReportName()
	{
		return reportName;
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

	/**
	 * Throws JSONException if additionalData, data, metadata, outputList, reportId, reportName or
	 * additionalFieldList is missing, or if a data element is not an array.
	 */
	public static ReportResult from( JSONObject obj, int reportId ) throws JSONException
	{
		ReportResult reportResult = new ReportResult();
		JSONObject   additionalData = obj.getJSONObject( "additionalData" );
		// Reports 1081 and 1082 wrap their data and output list in an extra array
		JSONArray    data           = ReportTypeFragment.TYPE_MODULER_SENSOR != reportId && ReportTypeFragment.TYPE_DYNAMIC_SENSOR != reportId ? obj.getJSONArray( "data" ) :
				obj.getJSONArray( "data" ).getJSONArray( 0 );
		JSONObject   metadata    = obj.getJSONObject( "metadata" );
		// Uses the same unwrapping test as data, so that rows and column descriptors stay at the
		// same nesting level and positions line up.
		JSONArray    outputList  = ReportTypeFragment.TYPE_MODULER_SENSOR != reportId && ReportTypeFragment.TYPE_DYNAMIC_SENSOR != reportId ? metadata.getJSONArray( "outputList" ) :
				metadata.getJSONArray( "outputList" ).getJSONArray( 0 );

		// This metadata id, not the reportId argument, decides which columns Report treats as
		// major; the argument only controls the unwrapping above.
		int reportID = metadata.getInt( "reportId" );
		String reportName = metadata.getString( "reportName" );
		JSONArray additionalFieldList = metadata.getJSONArray( "additionalFieldList" );
		JSONArray summary = new JSONArray();
		// Fields absent from additionalData are skipped, so the summary can be shorter than
		// additionalFieldList.
		for( int i = 0; i < additionalFieldList.length(); i++ )
		{
			JSONObject additionalField = additionalFieldList.getJSONObject( i );
			String field = additionalField.getString( "field" );
			if( additionalData.has( field ) )
			{
				// A JSON null becomes "-"; any other value is turned into text by concatenation,
				// so the number 12.5 becomes "12.5".
				String value = "-";
				if( !additionalData.isNull( field ) )
					value = "" + additionalData.get( field );
				if( field.equals( "startDate" ) )
				{
					reportResult.startDate = value;
					additionalField.remove( "startDate" );
				}
				if( field.equals( "endDate" ) )
				{
					reportResult.endDate = value;
					additionalField.remove( "endDate" );
				}
				if( field.equals( "startTime" ) )
				{
					reportResult.startTime = value;
					additionalField.remove( "startTime" );
				}
				if( field.equals( "endTime" ) )
				{
					reportResult.endTime = value;
					additionalField.remove( "endTime" );
				}
				if( value.equals( "null" ) )
				{
					value = "-";
				}
				// The descriptor taken from metadata is changed in place and added to the summary,
				// so the metadata object also gains the "value" key.
				additionalField.put( "value", value );
				summary.put( additionalField );
			}
		}

		reportResult.summary = summary;
		reportResult.reportName = reportName;
		List<Report> finalReportResultList = new ArrayList<>();
		for( int i = 0; i < data.length(); ++i )
		{
			JSONArray reportResultArray = data.getJSONArray( i );

			Report new_report = new Report();
			JSONArray finalReportResult = new JSONArray();
			// A value of -1 means the column was not found; if a field repeats, the last position
			// wins.
			int indexDate = -1;
			int indexTime = -1;
			int indexDateTime = -1;
			for( int j = 0; j < outputList.length(); ++j )
			{
				JSONObject outputObject = outputList.getJSONObject( j );

				// Copying through toString and parsing gives each row its own column objects, so
				// putting "value" does not change the shared outputList.
				JSONObject newOutputObject = new JSONObject( outputObject.toString() );
				String value = "-";
				// org.json's isNull is also true for an index past the end of the row, so a short
				// row gets "-" for its missing columns.
				if( !reportResultArray.isNull( j ) )
					value = "" + reportResultArray.get( j );
				if( value.equals( "null" ) )
					value = "-";
				newOutputObject.put( "value", value );
				// The Report sees every column before date and time are removed below, so its date
				// and time fields and its major list can still contain them.
				new_report.updateMajorOutputList( reportID, newOutputObject );
				finalReportResult.put( newOutputObject );
				String field = newOutputObject.getString( "field" );
				if( field.equals( "date" ) )
					indexDate = finalReportResult.length() - 1;
				if( field.equals( "time" ) )
					indexTime = finalReportResult.length() - 1;
				if( field.equals( "dateTime" ) )
				{
					indexDateTime = finalReportResult.length() - 1;
				}
			}

			// A combined dateTime column makes the separate date and time columns redundant
			if( indexDateTime != -1 )
			{
				if( indexDate != -1 )
				{
					finalReportResult.remove( indexDate );
				}
				if( indexTime != -1 )
				{
					// remove shifts later elements left. For columns [date(0), time(1),
					// dateTime(2)], removing 0 gives [time, dateTime], indexTime drops from 1 to
					// 0, and removing 0 leaves [dateTime].
					if( indexDate != -1 && indexDate < indexTime )
						indexTime--;
					finalReportResult.remove( indexTime );
				}
			}

			new_report.setOutputList( finalReportResult );
			finalReportResultList.add( new_report );
		}
		reportResult.result = finalReportResultList;
		return reportResult;
	}
}
