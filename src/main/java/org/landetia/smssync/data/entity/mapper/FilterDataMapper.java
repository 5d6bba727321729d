/*
 * Converts filters field by field between the data-layer Filter and the domain FilterEntity, with
 * a list form that goes from data to domain only.
 */
package org.landetia.smssync.data.entity.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.data.entity.Filter;
import org.landetia.smssync.domain.entity.FilterEntity;

public class FilterDataMapper {

    @Inject
    public FilterDataMapper() {
    }

    public FilterEntity map(Filter filter) {
        FilterEntity entity = new FilterEntity();
        entity._id = filter._id;
        entity.phoneNumber = filter.phoneNumber;
        // The status crosses enums by constant name, so both enums must declare the same names or
        // valueOf throws IllegalArgumentException; a null status stays null.
        entity.status = filter.status == null ? null : FilterEntity.Status.valueOf(filter.status.name());
        return entity;
    }

    public Filter map(FilterEntity filterEntity) {
        Filter entity = new Filter();
        entity._id = filterEntity._id;
        entity.phoneNumber = filterEntity.phoneNumber;
        entity.status = filterEntity.status == null ? null : Filter.Status.valueOf(filterEntity.status.name());
        return entity;
    }

    public List<FilterEntity> map(List<Filter> filterList) {
        // Returns a new list in the same order; an empty input gives an empty list.
        List<FilterEntity> list = new ArrayList<>();
        for (Filter filter : filterList) {
            list.add(map(filter));
        }
        return list;
    }
}
