package com.ixralin.presenters;

import android.os.Handler;

import com.ixralin.pojos.ViolationType;

import java.util.ArrayList;

/**
 * The violation types a user may pick (up to a limit) to filter notifications, kept in the local
 * database.
 */
public interface ViolationTypesContract {

    interface Presenter {

        void requestViolationTypeList();

        ArrayList<ViolationType> getViolationTypeList();

        void updateViolationTypeList(int position, int violationTypeId, boolean isSelected);
    }

    interface View {

        Handler getHandler();

        void onViolationTypeListReady();

        void onViolationTypeListError();

        void onUpdateViolationTypeList(int position, boolean isChecked);

        void onMaxCheckedCountExceeded();
    }

    /**
     * The list's owner, told when a row's check box changes.
     */
    interface RecyclerViewAdapterParent {

        void onItemChecked(int position, boolean isChecked);
    }
}
