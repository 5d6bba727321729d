/*
 * Supplies the filter data source, which is the injected FilterDatabaseHelper itself.
 */
package org.landetia.smssync.data.repository.datasource.filter;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.database.FilterDatabaseHelper;

@Singleton
public class FilterDataSourceFactory {

    private final FilterDatabaseHelper mFilterDatabaseHelper;

    @Inject
    public FilterDataSourceFactory(FilterDatabaseHelper databaseHelper) {
        mFilterDatabaseHelper = databaseHelper;
    }

    public FilterDataSource createDatabaseDataSource() {
        // Returns the same helper on every call, so all callers share one instance.
        return mFilterDatabaseHelper;
    }
}
