/*
 * Use case that asks LogRepository to delete logs. It takes no input and needs no setup before
 * buildUseCaseObservable. The threading arguments go to Usecase.
 */
package org.landetia.smssync.domain.usecase.log;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.repository.LogRepository;

import rx.Observable;

public class DeleteLogUsecase extends Usecase {

    private final LogRepository mLogRepository;

    @Inject
    public DeleteLogUsecase(@NonNull LogRepository logRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mLogRepository = logRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new Observable is returned on every build.
        return mLogRepository.deleteLog();
    }
}
