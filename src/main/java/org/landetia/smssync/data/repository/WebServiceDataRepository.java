/*
 * Stores the web services that messages are synced to, and tests whether they can be reached.
 * Create, read, update and delete calls go to the database source, with WebServiceDataMapper
 * converting between WebServiceEntity and the data-layer WebService. testWebService skips storage
 * and asks AppHttpClient whether the service URL answers. Status filters cross the layers by enum
 * constant name, so the two Status enums must keep matching names.
 */
package org.landetia.smssync.data.repository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.WebService;
import org.landetia.smssync.data.entity.mapper.WebServiceDataMapper;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.domain.repository.WebServiceRepository;

import rx.Observable;

@Singleton
public class WebServiceDataRepository implements WebServiceRepository {

    private final WebServiceDataSource mWebServiceDataSource;

    private final WebServiceDataMapper mWebServiceDataMapper;

    private final AppHttpClient mAppHttpClient;

    @Inject
    public WebServiceDataRepository(WebServiceDataSourceFactory dataSourceFactory,
            WebServiceDataMapper webServiceDataMapper, AppHttpClient appHttpClient) {
        mWebServiceDataSource = dataSourceFactory.createDatabaseDataSource();
        mWebServiceDataMapper = webServiceDataMapper;
        mAppHttpClient = appHttpClient;
    }

    @Override
    public Observable<List<WebServiceEntity>> getEntities() {
        return mWebServiceDataSource.getEntities().map(mWebServiceDataMapper::map);
    }

    @Override
    public Observable<List<WebServiceEntity>> getByStatus(WebServiceEntity.Status status) {
        // Converts by name: domain ENABLED becomes WebService.Status.ENABLED. If a domain constant
        // has no data constant of the same name, valueOf throws IllegalArgumentException. A null
        // status throws NullPointerException. Both happen here, before any Observable exists.
        return mWebServiceDataSource.getByStatus(WebService.Status.valueOf(status.name()))
                .map(mWebServiceDataMapper::map);
    }

    @Override
    public Observable<Long> addEntity(WebServiceEntity webServiceEntity) {
        return mWebServiceDataSource.addEntity(mWebServiceDataMapper.map(webServiceEntity));
    }

    @Override
    public Observable<Long> updateEntity(WebServiceEntity webServiceEntity) {
        return mWebServiceDataSource.updateEntity(mWebServiceDataMapper.map(webServiceEntity));
    }

    @Override
    public Observable<Long> deleteEntity(Long id) {
        return mWebServiceDataSource.deleteEntity(id);
    }

    @Override
    public Observable<Boolean> testWebService(WebServiceEntity webServiceEntity) {
        // Only the url field is used. It is read when the Observable is subscribed, not when this
        // method is called.
        return Observable.fromCallable(() -> mAppHttpClient.isReachable(webServiceEntity.url));
    }
}
