package com.ixralin.pojos.rs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of a report request sent to the report web API: the report id (type), the range in epoch
 * milliseconds, the report's parameters as a list of {"key", "value"} objects (vehicle or driver
 * ids, sensor ids and per-type options) and whether the result is mailed instead of shown.
 */
public class ReportRequest
{
	private final int       type;
	private final long      startDate;
	private final long      endDate;
	private final JSONArray parameters;
	private final boolean   mail;

	public ReportRequest( int type, long startDate, long endDate, JSONArray parameters, boolean mail )
	{
		this.type = type;
		this.startDate = startDate;
		this.endDate = endDate;
		this.parameters = parameters;
		this.mail = mail;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * {"reportId", "startDate", "endDate", "parameters", "mail"}.
	 */
	public JSONObject toJSON()
	{
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put( "reportId", type );
			jsonObject.put( "startDate", startDate );
			jsonObject.put( "endDate", endDate );
			jsonObject.put( "parameters", parameters );
			jsonObject.put( "mail", mail );
		}
		catch( JSONException e )
		{
			// put throws only for a null name or a non-finite number, neither of which occurs here.
			e.printStackTrace();
		}
		return jsonObject;
	}
}
