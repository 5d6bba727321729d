/*
 * Converts web service settings between the data-layer WebService and the domain WebServiceEntity,
 * with a list form from data to domain. Both enums cross by constant name, and null stays null.
 */
package org.landetia.smssync.data.entity.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.data.entity.WebService;
import org.landetia.smssync.domain.entity.WebServiceEntity;

public class WebServiceDataMapper {

    @Inject
    public WebServiceDataMapper() {
    }

    public WebServiceEntity map(WebService webService) {
        WebServiceEntity entity = new WebServiceEntity();
        entity._id = webService._id;
        entity.title = webService.title;
        entity.url = webService.url;
        entity.secret = webService.secret;
        // The SyncScheme object is shared, not copied, because both types use the same domain
        // class; changing the entity's scheme changes the WebService's too.
        entity.syncScheme = webService.syncScheme;
        entity.status = webService.status == null ? null : WebServiceEntity.Status.valueOf(webService.status.name());
        entity.keywords = webService.keywords;
        // Status and keyword status are separate enums that both use the names ENABLED and
        // DISABLED in WebService. The domain enums need those names as well, or valueOf throws
        // IllegalArgumentException.
        entity.keywordStatus = webService.keywordStatus == null ? null : WebServiceEntity.KeywordStatus.valueOf(webService.keywordStatus.name());
        return entity;
    }

    public WebService map(WebServiceEntity webServiceEntity) {
        WebService entity = new WebService();
        entity._id = webServiceEntity._id;
        entity.title = webServiceEntity.title;
        entity.url = webServiceEntity.url;
        entity.secret = webServiceEntity.secret;
        entity.syncScheme = webServiceEntity.syncScheme;
        entity.status = webServiceEntity.status == null ? null : WebService.Status.valueOf(webServiceEntity.status.name());
        entity.keywords = webServiceEntity.keywords;
        entity.keywordStatus = webServiceEntity.keywordStatus == null ? null : WebService.KeywordStatus.valueOf(webServiceEntity.keywordStatus.name());
        return entity;
    }

    public List<WebServiceEntity> map(List<WebService> webServiceList) {
        List<WebServiceEntity> list = new ArrayList<>();
        for (WebService webService : webServiceList) {
            list.add(map(webService));
        }
        return list;
    }
}
