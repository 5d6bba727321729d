/*
 * Exposes the filter repository's getEntities stream as this use case's observable, with the two
 * executors handed only to the Usecase base class.
 */
package org.landetia.smssync.domain.usecase.filter;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.repository.FilterRepository;

import rx.Observable;

public class ListFilterUsecase extends Usecase {

    private final FilterRepository mFilterRepository;

    @Inject
    public ListFilterUsecase(@NonNull FilterRepository filterRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        // @NonNull is an annotation for tooling and is not enforced at run time, so a null
        // repository is stored and fails on the first buildUseCaseObservable call.
        this.mFilterRepository = filterRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Returns the repository's raw-typed Observable unchanged, so subscribers receive whatever
        // element type getEntities emits, without a compile-time check.
        return this.mFilterRepository.getEntities();
    }
}
