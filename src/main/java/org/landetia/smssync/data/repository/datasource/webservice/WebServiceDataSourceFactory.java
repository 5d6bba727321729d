/*
 * Supplies the web service data source, which is the injected WebServiceDatabaseHelper.
 * WebServiceDataRepository asks for it once in its constructor and keeps it.
 */
package org.landetia.smssync.data.repository.datasource.webservice;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.database.WebServiceDatabaseHelper;

@Singleton
public class WebServiceDataSourceFactory {

    private final WebServiceDatabaseHelper mWebServiceDatabaseHelper;

    @Inject
    public WebServiceDataSourceFactory(WebServiceDatabaseHelper databaseHelper) {
        mWebServiceDatabaseHelper = databaseHelper;
    }

    public WebServiceDataSource createDatabaseDataSource() {
        // Returns the same helper on every call, so every caller shares it.
        return mWebServiceDatabaseHelper;
    }
}
