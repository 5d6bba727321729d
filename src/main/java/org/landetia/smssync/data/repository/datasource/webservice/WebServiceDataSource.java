/*
 * Contract for storing web services. The Observable calls serve WebServiceDataRepository.
 * get(status) returns its list directly, so the caller waits for the result.
 */
package org.landetia.smssync.data.repository.datasource.webservice;

import java.util.List;

import org.landetia.smssync.data.entity.WebService;

import rx.Observable;

public interface WebServiceDataSource {

    Observable<List<WebService>> getEntities();

    Observable<List<WebService>> getByStatus(WebService.Status status);

    Observable<Long> addEntity(WebService webService);

    Observable<Long> updateEntity(WebService webService);

    Observable<Long> deleteEntity(Long id);

    List<WebService> get(WebService.Status status);
}
