/*
 * Use case that deletes one filter by id through FilterRepository. The id has to be set with
 * setFilterId before buildUseCaseObservable reads it. The threading arguments are passed to
 * Usecase.
 */
package org.landetia.smssync.domain.usecase.filter;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.repository.FilterRepository;

import rx.Observable;

public class DeleteFilterUsecase extends Usecase {

    private final FilterRepository mFilterRepository;

    /**
     * Holds the last id set and is not reset after a run.
     */
    private Long mFilterId;

    @Inject
    public DeleteFilterUsecase(@NonNull FilterRepository filterRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mFilterRepository = filterRepository;
    }

    public void setFilterId(Long filterId) {
        mFilterId = filterId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A null id is passed on unchecked if the setter was skipped.
        return mFilterRepository.deleteEntity(mFilterId);
    }
}
