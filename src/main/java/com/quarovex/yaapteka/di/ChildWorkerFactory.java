/*
 * Defines the contract for building a CoroutineWorker from an app context and the given worker
 * parameters.
 */
package com.quarovex.yaapteka.di;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
    CoroutineWorker create(Context appContext, WorkerParameters workerParams);
}
