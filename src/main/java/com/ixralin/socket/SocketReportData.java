package com.ixralin.socket;

/**
 * Payload of the socket's ReportRequestStateChanged event, mapped by Gson. status 2 means the
 * report of requestId is ready under resultId.
 */
public class SocketReportData {
    public Integer status;
    public Long requestId;
    public Long resultId;
}
