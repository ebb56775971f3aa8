/*
 * Plain holder for a search entry's name, value type and coordinate text, with no logic beyond
 * getters and setters. The two-argument constructor leaves the coordinate null, and the
 * no-argument one leaves all three fields null. Accessor names differ from field names:
 * setSearchType and getSearchType use searchValueType, and the Coord accessors use searchCord.
 */
package com.ixralin.common.map;

public class SearchInfo {
    private String searchName;
    private String searchValueType;
    private String searchCord;

    /**
     * The arguments come in the order name, coordinate, type, unlike the field declaration order.
     */
    public SearchInfo(String searchName, String searchCord, String searchValueType) {
        this.searchName = searchName;
        this.searchCord = searchCord;
        this.searchValueType = searchValueType;

    }

    public SearchInfo(String searchName_,
                      String searchValueType_) {
        this.searchName = searchName_;
        this.searchValueType = searchValueType_;
    }

    public SearchInfo() {

    }

    public void setSearchName(String n) {
        this.searchName = n;
    }

    public String getSearchName() {

        return searchName;
    }

    public void setSearchType(String n) {
        this.searchValueType = n;
    }

    public String getSearchType() {
        return searchValueType;
    }

    public void setSearchCoord(String coord) {
        this.searchCord = coord;
    }

    public String getSearchCoord() {
        return searchCord;
    }

}
