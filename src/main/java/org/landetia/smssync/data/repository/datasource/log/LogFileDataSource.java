/*
 * Serves logs from one text file through FileManager, one log per line. Every operation is wrapped
 * in Observable.fromCallable, so file access happens when the Observable is subscribed and
 * failures arrive as errors.
 */
package org.landetia.smssync.data.repository.datasource.log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Log;

import rx.Observable;

public class LogFileDataSource implements LogDataSource {

    private final FileManager mFileManager;

    @Inject
    public LogFileDataSource(FileManager fileManager) {
        mFileManager = fileManager;
    }

    @Override
    public Observable<List<Log>> getLogs() {
        return Observable.fromCallable(() -> {
            List<Log> logs = new ArrayList<>();
            // Ids are positions counting only non-empty lines and start at 1. For example, the
            // text "a\n\nb" gives ids 1 and 2.
            long id = 0;
            for (String line : mFileManager.read().split("\n")) {
                if (!line.isEmpty()) {
                    logs.add(log(++id, line));
                }
            }
            return logs;
        });
    }

    @Override
    public Observable<Long> addLog(Log log) {
        // An append that returns true gives 1 and one that returns false gives 0. Only the message
        // is written, and any _id on the Log is ignored.
        return Observable.fromCallable(() -> mFileManager.append(log.message) ? 1L : 0L);
    }

    @Override
    public Observable<Long> deleteLog() {
        return Observable.fromCallable(() -> mFileManager.deleteLogs() ? 1L : 0L);
    }

    @Override
    public Observable<Log> getLog() {
        // Returns the whole file as a single Log with a null id, blank lines included.
        return Observable.fromCallable(() -> log(null, mFileManager.read()));
    }

    private static Log log(Long id, String message) {
        Log log = new Log();
        log._id = id;
        log.message = message;
        return log;
    }
}
