/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.structure.BaseModel (the library is not
 * served): the base class of the app's table models. save() stores the model through its table's
 * ModelAdapter.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseModel {

    /**
     * Inserts the model, or updates its row when one with its primary key exists.
     */
    @SuppressWarnings("unchecked")
    public void save() {
        FlowManager.getModelAdapter((Class<BaseModel>) getClass()).save(this);
    }
}
