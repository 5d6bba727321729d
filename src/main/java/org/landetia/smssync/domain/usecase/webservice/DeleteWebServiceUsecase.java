/*
 * Deletes one web service by id through the web service repository. setWebServiceId stores the id,
 * and buildUseCaseObservable passes the stored value to deleteEntity when it runs. The setter must
 * therefore come before building; until then the boxed id is null.
 */
package org.landetia.smssync.domain.usecase.webservice;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.repository.WebServiceRepository;

import rx.Observable;

public class DeleteWebServiceUsecase extends Usecase {

    private final WebServiceRepository mWebServiceRepository;

    /**
     * A boxed Long, so it starts as null rather than 0. Each setter call replaces it, and the
     * value present at build time is the one deleted.
     */
    private Long mWebServiceId;

    @Inject
    public DeleteWebServiceUsecase(@NonNull WebServiceRepository webServiceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWebServiceRepository = webServiceRepository;
    }

    public void setWebServiceId(Long webServiceId) {
        mWebServiceId = webServiceId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mWebServiceRepository.deleteEntity(mWebServiceId);
    }
}
