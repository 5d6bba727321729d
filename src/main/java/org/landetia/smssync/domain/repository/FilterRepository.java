/*
 * Domain contract for filters: list them, add one, or delete one by id, each returned as an
 * Observable. FilterDataRepository implements it.
 */
package org.landetia.smssync.domain.repository;

import java.util.List;

import org.landetia.smssync.domain.entity.FilterEntity;

import rx.Observable;

public interface FilterRepository {

    Observable<List<FilterEntity>> getEntities();

    Observable<Long> addEntity(FilterEntity filterEntity);

    Observable<Long> deleteEntity(Long id);
}
