/*
 * Declares the filter storage operations, most of them returning rx Observables. getFilters
 * instead returns a List directly. Removal is offered per id and as two bulk operations, one for
 * the whitelist and one for the blacklist, each emitting an Integer.
 */
package org.landetia.smssync.data.repository.datasource.filter;

import java.util.List;

import org.landetia.smssync.data.entity.Filter;

import rx.Observable;

/**
 * Application Filter DataSources.
 */
public interface FilterDataSource {

    Observable<List<Filter>> getEntities();

    Observable<Filter> getEntity(Long id);

    Observable<Long> addEntity(Filter filterEntity);

    Observable<Long> updateEntity(Filter filterEntity);

    Observable<Long> deleteEntity(Long id);

    Observable<List<Filter>> fetchByStatus(Filter.Status status);

    List<Filter> getFilters();

    Observable<Integer> deleteAllWhiteList();

    Observable<Integer> deleteAllBlackList();

}
