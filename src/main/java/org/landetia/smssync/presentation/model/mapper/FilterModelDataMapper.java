/*
 * Copies filter data both ways between the domain FilterEntity and the presentation FilterModel,
 * and turns entity lists into new model lists.
 */
package org.landetia.smssync.presentation.model.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.FilterEntity;
import org.landetia.smssync.presentation.model.FilterModel;

public class FilterModelDataMapper {

    @Inject
    public FilterModelDataMapper() {
    }

    public FilterModel map(FilterEntity filterEntity) {
        FilterModel entity = new FilterModel();
        entity._id = filterEntity._id;
        entity.phoneNumber = filterEntity.phoneNumber;
        // Status crosses between the two enums by constant name, e.g. BLACKLIST becomes
        // FilterModel.Status.BLACKLIST; null stays null, and a name absent from the target enum
        // makes valueOf throw IllegalArgumentException.
        entity.status = filterEntity.status == null ? null : FilterModel.Status.valueOf(filterEntity.status.name());
        return entity;
    }

    public FilterEntity map(FilterModel filterModel) {
        FilterEntity entity = new FilterEntity();
        entity._id = filterModel._id;
        entity.phoneNumber = filterModel.phoneNumber;
        entity.status = filterModel.status == null ? null : FilterEntity.Status.valueOf(filterModel.status.name());
        return entity;
    }

    public List<FilterModel> map(List<FilterEntity> filterEntityList) {
        List<FilterModel> list = new ArrayList<>();
        // A null list throws NullPointerException and an empty one yields an empty list; order is
        // kept.
        for (FilterEntity filterEntity : filterEntityList) {
            list.add(map(filterEntity));
        }
        return list;
    }
}
