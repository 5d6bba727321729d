/*
 * Declares log access operations, each returning an rx Observable.
 */
package org.landetia.smssync.data.repository.datasource.log;

import java.util.List;

import org.landetia.smssync.data.entity.Log;

import rx.Observable;

public interface LogDataSource {

    Observable<List<Log>> getLogs();

    Observable<Long> addLog(Log log);

    Observable<Long> deleteLog();

    Observable<Log> getLog();
}
