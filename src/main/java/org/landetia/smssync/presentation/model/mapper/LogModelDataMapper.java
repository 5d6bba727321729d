/*
 * Copies the id and message between LogEntity and LogModel in both directions, and converts an
 * entity list into a new model list in the same order.
 */
package org.landetia.smssync.presentation.model.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.LogEntity;
import org.landetia.smssync.presentation.model.LogModel;

public class LogModelDataMapper {

    @Inject
    public LogModelDataMapper() {
    }

    public LogModel map(LogEntity logEntity) {
        LogModel entity = new LogModel();
        entity._id = logEntity._id;
        entity.message = logEntity.message;
        return entity;
    }

    public LogEntity map(LogModel logModel) {
        LogEntity entity = new LogEntity();
        entity._id = logModel._id;
        entity.message = logModel.message;
        return entity;
    }

    /**
     * The input is only read; a null list throws NullPointerException, and an empty one returns an
     * empty ArrayList.
     */
    public List<LogModel> map(List<LogEntity> logEntityList) {
        List<LogModel> list = new ArrayList<>();
        for (LogEntity logEntity : logEntityList) {
            list.add(map(logEntity));
        }
        return list;
    }
}
