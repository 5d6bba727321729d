/*
 * Use case that adds one filter through FilterRepository. setFilterEntity must be called before
 * buildUseCaseObservable runs, because that method reads the field at that moment. The thread
 * executor and post-execution thread are handed to Usecase.
 */
package org.landetia.smssync.domain.usecase.filter;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.FilterEntity;
import org.landetia.smssync.domain.repository.FilterRepository;

import rx.Observable;

public class AddFilterUsecase extends Usecase {

    private final FilterRepository mFilterRepository;

    /**
     * Mutable state on a shared instance: it keeps the last entity set until it is replaced.
     */
    private FilterEntity mFilterEntity;

    @Inject
    public AddFilterUsecase(@NonNull FilterRepository filterRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mFilterRepository = filterRepository;
    }

    public void setFilterEntity(FilterEntity filterEntity) {
        mFilterEntity = filterEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // If setFilterEntity was never called, null goes straight to the repository.
        return mFilterRepository.addEntity(mFilterEntity);
    }
}
