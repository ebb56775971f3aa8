/*
 * Stand-in for DBFlow 2.x's Boolean type converter (the library is not served): a Boolean field is
 * stored as INTEGER 1 / 0, null as NULL.
 */
package com.raizlabs.android.dbflow.converter;

public class BooleanConverter extends TypeConverter<Integer, Boolean> {

    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : (model ? 1 : 0);
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == null ? null : data == 1;
    }
}
