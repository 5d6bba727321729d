/*
 * Copies the id and message between the data-layer Log and the domain LogEntity, and maps a list
 * of Log to a new list of LogEntity in the same order.
 */
package org.landetia.smssync.data.entity.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.data.entity.Log;
import org.landetia.smssync.domain.entity.LogEntity;

public class LogDataMapper {

    @Inject
    public LogDataMapper() {
    }

    public LogEntity map(Log log) {
        LogEntity entity = new LogEntity();
        entity._id = log._id;
        entity.message = log.message;
        return entity;
    }

    /**
     * The reverse direction has no list form, so callers map one entity at a time.
     */
    public Log map(LogEntity logEntity) {
        Log entity = new Log();
        entity._id = logEntity._id;
        entity.message = logEntity.message;
        return entity;
    }

    public List<LogEntity> map(List<Log> logList) {
        List<LogEntity> list = new ArrayList<>();
        for (Log log : logList) {
            list.add(map(log));
        }
        return list;
    }
}
