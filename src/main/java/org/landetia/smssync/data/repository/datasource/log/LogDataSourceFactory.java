/*
 * Builds the log data source. Each call wraps the injected FileManager in a new LogFileDataSource,
 * so two calls give two sources over one FileManager.
 */
package org.landetia.smssync.data.repository.datasource.log;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.cache.FileManager;

@Singleton
public class LogDataSourceFactory {

    private final FileManager mFileManager;

    @Inject
    public LogDataSourceFactory(FileManager fileManager) {
        mFileManager = fileManager;
    }

    public LogDataSource createFileDataSource() {
        return new LogFileDataSource(mFileManager);
    }
}
