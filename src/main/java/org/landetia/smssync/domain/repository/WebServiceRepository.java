/*
 * Domain contract for web services. It covers listing all of them or those with a given status,
 * adding, updating and deleting, and a reachability test. WebServiceDataRepository implements it.
 */
package org.landetia.smssync.domain.repository;

import java.util.List;

import org.landetia.smssync.domain.entity.WebServiceEntity;

import rx.Observable;

public interface WebServiceRepository {

    Observable<List<WebServiceEntity>> getEntities();

    Observable<List<WebServiceEntity>> getByStatus(WebServiceEntity.Status status);

    Observable<Long> addEntity(WebServiceEntity webServiceEntity);

    Observable<Long> updateEntity(WebServiceEntity webServiceEntity);

    Observable<Long> deleteEntity(Long id);

    Observable<Boolean> testWebService(WebServiceEntity webServiceEntity);
}
