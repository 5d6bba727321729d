/*
 * Sends one web service entity to the repository for update and returns the repository's
 * observable; the entity comes from setWebServiceEntity and the threading objects go to the
 * Usecase base class.
 */
package org.landetia.smssync.domain.usecase.webservice;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.executor.PostExecutionThread;
import com.landetia.android.raiburari.domain.executor.ThreadExecutor;
import com.landetia.android.raiburari.domain.usecase.Usecase;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.domain.repository.WebServiceRepository;

import rx.Observable;

public class UpdateWebServiceUsecase extends Usecase {

    private final WebServiceRepository mWebServiceRepository;

    /**
     * Stays null until the setter runs; a build before then passes null to updateEntity.
     */
    private WebServiceEntity mWebServiceEntity;

    @Inject
    public UpdateWebServiceUsecase(@NonNull WebServiceRepository webServiceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mWebServiceRepository = webServiceRepository;
    }

    public void setWebServiceEntity(WebServiceEntity webServiceEntity) {
        mWebServiceEntity = webServiceEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the field at build time, so set the entity first; setting another one later
        // changes what the next build sends.
        return mWebServiceRepository.updateEntity(mWebServiceEntity);
    }
}
