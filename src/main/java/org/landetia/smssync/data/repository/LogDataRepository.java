/*
 * Gives the domain layer access to logs held in a file-backed log source. Reads convert the stored
 * Log list into LogEntity objects through LogDataMapper, and adds convert the entity back.
 * deleteLog takes no argument and passes straight through to the source.
 */
package org.landetia.smssync.data.repository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.mapper.LogDataMapper;
import org.landetia.smssync.data.repository.datasource.log.LogDataSource;
import org.landetia.smssync.data.repository.datasource.log.LogDataSourceFactory;
import org.landetia.smssync.domain.entity.LogEntity;
import org.landetia.smssync.domain.repository.LogRepository;

import rx.Observable;

@Singleton
public class LogDataRepository implements LogRepository {

    private final LogDataMapper mLogDataMapper;

    private final LogDataSource mLogDataSource;

    @Inject
    public LogDataRepository(LogDataMapper logDataMapper,
            LogDataSourceFactory logDataSourceFactory) {
        mLogDataMapper = logDataMapper;
        // createFileDataSource builds a new LogFileDataSource around the shared FileManager. This
        // singleton keeps that one instance.
        mLogDataSource = logDataSourceFactory.createFileDataSource();
    }

    @Override
    public Observable<List<LogEntity>> getLogs() {
        return mLogDataSource.getLogs().map(mLogDataMapper::map);
    }

    @Override
    public Observable<Long> addLog(LogEntity logEntity) {
        return mLogDataSource.addLog(mLogDataMapper.map(logEntity));
    }

    @Override
    public Observable<Long> deleteLog() {
        return mLogDataSource.deleteLog();
    }
}
