/*
 * Use case that appends one log entry through LogRepository. The entry has to be set with
 * setLogEntity before buildUseCaseObservable runs. The threading arguments go to Usecase.
 */
package org.landetia.smssync.domain.usecase.log;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.LogEntity;
import org.landetia.smssync.domain.repository.LogRepository;

import rx.Observable;

public class AddLogUsecase extends Usecase {

    private final LogRepository mLogRepository;

    /**
     * Keeps the last entity set, so a second run without a new set adds the same entry again.
     */
    private LogEntity mLogEntity;

    @Inject
    public AddLogUsecase(@NonNull LogRepository logRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mLogRepository = logRepository;
    }

    public void setLogEntity(LogEntity logEntity) {
        mLogEntity = logEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A missing entity reaches the repository as null.
        return mLogRepository.addLog(mLogEntity);
    }
}
