package com.ixralin.pojos;

/**
 * Answer to a new report request: the id the report's socket events carry as requestId.
 */
public class NewReportRequestResponse {
    public Long id;
}
