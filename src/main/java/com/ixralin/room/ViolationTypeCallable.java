package com.ixralin.room;

import com.ixralin.dao.ViolationTypeDao;
import com.ixralin.pojos.ViolationType;
import com.ixralin.system.FiloturkApp;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A class that implements {@link Callable} to do the operations on databse using methods from {@link ViolationTypeDao}
 * Gets an instance of {@link AppRoomDatabase} and thereby the {@link ViolationTypeDao} instance to work with
 * @see ViolationTypeDao
 */
public class ViolationTypeCallable implements Callable<Object> {
    private DBOperationType mDbOperationType;
    private static ViolationTypeCallable INSTANCE;
    private ExecutorService mExecutorService;
    /**
     * Resolved once when the singleton is first built, so FiloturkApp's context must be available
     * before the first getViolationTypeCallable call.
     */
    private ViolationTypeDao mViolationTypeDao = AppRoomDatabase.getDatabase(FiloturkApp.getContext()).violationTypeDao();
    private Integer mViolationId;
    private Boolean mChecked;
    private ArrayList<ViolationType> mViolationTypeList;

    /**
     * Created on first call and shared afterwards, so the operation settings made by one caller
     * are seen by every caller.
     */
    public static ViolationTypeCallable getViolationTypeCallable() {
        if (INSTANCE == null) {
            INSTANCE = new ViolationTypeCallable();
        }
        return INSTANCE;
    }

    private ViolationTypeCallable() {
        //Made as Singleton
    }

    /**
     * Every operation setter replaces the executor with a fresh single-thread one. Only
     * shutdownExecutor stops it.
     */
    private void setDbOperationType(DBOperationType dbOperationType) {
        mExecutorService = Executors.newSingleThreadExecutor();
        mDbOperationType = dbOperationType;
    }

    /**
     * The order per operation is: one setter, then getFuture, then shutdownExecutor. Calling
     * getFuture before any setter throws NullPointerException because mExecutorService is still
     * null.
     */
    public void updateViolationType(Integer violationId, Boolean checked) {
        setDbOperationType(DBOperationType.UPDATE_ONE);
        mViolationId = violationId;
        mChecked = checked;
    }

    public void insertViolationTypeList(ArrayList<ViolationType> violationTypeList) {
        setDbOperationType(DBOperationType.INSERT_ALL);
        mViolationTypeList = violationTypeList;
    }

    public void getViolationTypeList() {
        setDbOperationType(DBOperationType.GET_ALL);
    }

    public void deleteViolationTypeList() {
        setDbOperationType(DBOperationType.DELETE_ALL);
    }

    public void getViolationTypeCount() {
        setDbOperationType(DBOperationType.GET_VIOLATION_COUNT);
    }

    public void getSelectedViolationTypeList(){
        setDbOperationType(DBOperationType.GET_SELECTED);
    }

    /**
     * Runs the database operation selected by the last setter call
     * @return The result of the selected operation
     */
    @Override
    public Object call() {
        // Stays a bare Object only if no branch matches. A null mDbOperationType throws on equals
        // before reaching any branch.
        Object result = new Object();

        /*
            This makes this Callable to act genericly can be the {@link Integer} or a list of {@link ArrayList<ViolationType>}
            Ask DBoperation type as follow;
            - If {@link DBOperationType} is {@link DBOperationType#GET_VIOLATION_COUNT} then returns Integer result
            - If {@link DBOperationType} is {@link DBOperationType#GET_ALL} then returns ArraList of ViolationTypeList
            - If {@link DBOperationType} is {@link DBOperationType#INSERT_ALL} then returns 0
            - If {@link DBOperationType} is {@link DBOperationType#UPDATE_ONE} then returns the updated list of all violation types
            - If {@link DBOperationType} is {@link DBOperationType#DELETE_ALL} then returns 0
            - If {@link DBOperationType} is {@link DBOperationType#GET_SELECTED} then returns the list of selected violation types
         */
        if (mDbOperationType.equals(DBOperationType.GET_VIOLATION_COUNT)) {
            result = mViolationTypeDao.getViolationTypeCount();
        } else if (mDbOperationType.equals(DBOperationType.GET_ALL)) {
            result = mViolationTypeDao.getAll();
        } else if (mDbOperationType.equals(DBOperationType.INSERT_ALL)) {
            mViolationTypeDao.insertAll(mViolationTypeList);
            result = 0;
        } else if (mDbOperationType.equals(DBOperationType.UPDATE_ONE)) {
            mViolationTypeDao.updateViolationType(mViolationId, mChecked);
            // The full list is read back after the update, so the caller gets the new state from a
            // single future.
            result = mViolationTypeDao.getAll();
        } else if (mDbOperationType.equals(DBOperationType.DELETE_ALL)) {
            mViolationTypeDao.deleteAll();
            result = 0;
        } else if (mDbOperationType.equals(DBOperationType.GET_SELECTED)){
            result = mViolationTypeDao.getAllViolationTypes(true);
        }
        return result;
    }

    public Future<Object> getFuture() {
        return mExecutorService.submit(this);
    }

    /**
     * Clears the operation fields so a later getFuture or call without a setter fails immediately.
     * mViolationTypeList is kept as it was.
     */
    public void shutdownExecutor() {
        mExecutorService.shutdown();
        mExecutorService = null;
        mDbOperationType = null;
        mViolationId = null;
        mChecked = null;
    }

    private enum DBOperationType {
        GET_VIOLATION_COUNT, GET_ALL, GET_SELECTED, INSERT_ALL, UPDATE_ONE, DELETE_ALL
    }
}
