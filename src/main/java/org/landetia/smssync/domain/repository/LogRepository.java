/*
 * Domain contract for logs: list them, add one, and deleteLog, which takes no id.
 * LogDataRepository implements it.
 */
package org.landetia.smssync.domain.repository;

import java.util.List;

import org.landetia.smssync.domain.entity.LogEntity;

import rx.Observable;

public interface LogRepository {

    Observable<List<LogEntity>> getLogs();

    Observable<Long> addLog(LogEntity logEntity);

    Observable<Long> deleteLog();
}
