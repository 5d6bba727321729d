/*
 * Gives the domain layer access to phone-number filters stored through the filter data source. The
 * source is the one the factory hands out as its database source. Reads run the stored list
 * through FilterDataMapper to get FilterEntity objects, and adds convert the entity the other way
 * before storing it. Deletes pass the id through unchanged. Each method returns the data source's
 * Observable with at most one mapping step added.
 */
package org.landetia.smssync.data.repository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.mapper.FilterDataMapper;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory;
import org.landetia.smssync.domain.entity.FilterEntity;
import org.landetia.smssync.domain.repository.FilterRepository;

import rx.Observable;

@Singleton
public class FilterDataRepository implements FilterRepository {

    private final FilterDataMapper mFilterDataMapper;

    private final FilterDataSource mFilterDataSource;

    @Inject
    public FilterDataRepository(FilterDataMapper filterDataMapper,
            FilterDataSourceFactory filterDataSourceFactory) {
        mFilterDataMapper = filterDataMapper;
        // The source is chosen once here and kept for the life of this singleton.
        // createDatabaseDataSource returns the factory's injected helper.
        mFilterDataSource = filterDataSourceFactory.createDatabaseDataSource();
    }

    @Override
    public Observable<List<FilterEntity>> getEntities() {
        // The mapping runs inside the stream, so a failure in the mapper reaches subscribers as an
        // error.
        return mFilterDataSource.getEntities().map(mFilterDataMapper::map);
    }

    @Override
    public Observable<Long> addEntity(FilterEntity filterEntity) {
        return mFilterDataSource.addEntity(mFilterDataMapper.map(filterEntity));
    }

    @Override
    public Observable<Long> deleteEntity(Long id) {
        return mFilterDataSource.deleteEntity(id);
    }
}
