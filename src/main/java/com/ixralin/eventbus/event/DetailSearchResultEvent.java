/*
 * Event that hands one MapFastSearchResult to an event-bus subscriber.
 */
package com.ixralin.eventbus.event;

import com.ixralin.pojos.MapFastSearchResult;

public class DetailSearchResultEvent {

    public MapFastSearchResult mapSearchResult;

    public DetailSearchResultEvent(MapFastSearchResult results){
        this.mapSearchResult = results;
    }
}
