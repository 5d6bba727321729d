/*
 * Copies web service settings between the domain WebServiceEntity and the presentation
 * WebServiceModel in both directions, and converts entity lists into new model lists in the same
 * order.
 */
package org.landetia.smssync.presentation.model.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.presentation.model.WebServiceModel;

public class WebServiceModelDataMapper {

    @Inject
    public WebServiceModelDataMapper() {
    }

    public WebServiceModel map(WebServiceEntity webServiceEntity) {
        WebServiceModel entity = new WebServiceModel();
        entity._id = webServiceEntity._id;
        entity.title = webServiceEntity.title;
        entity.url = webServiceEntity.url;
        entity.secret = webServiceEntity.secret;
        // Both sides use the same SyncScheme type, so the reference is shared rather than
        // translated.
        entity.syncScheme = webServiceEntity.syncScheme;
        // Status crosses enums by constant name, e.g. DISABLED becomes
        // WebServiceModel.Status.DISABLED; null stays null, and a name missing from the target
        // enum makes valueOf throw IllegalArgumentException.
        entity.status = webServiceEntity.status == null ? null : WebServiceModel.Status.valueOf(webServiceEntity.status.name());
        entity.keywords = webServiceEntity.keywords;
        // KeywordStatus is translated the same way but separately from status, so each keeps its
        // own value.
        entity.keywordStatus = webServiceEntity.keywordStatus == null ? null : WebServiceModel.KeywordStatus.valueOf(webServiceEntity.keywordStatus.name());
        return entity;
    }

    public WebServiceEntity map(WebServiceModel webServiceModel) {
        WebServiceEntity entity = new WebServiceEntity();
        entity._id = webServiceModel._id;
        entity.title = webServiceModel.title;
        entity.url = webServiceModel.url;
        entity.secret = webServiceModel.secret;
        entity.syncScheme = webServiceModel.syncScheme;
        entity.status = webServiceModel.status == null ? null : WebServiceEntity.Status.valueOf(webServiceModel.status.name());
        entity.keywords = webServiceModel.keywords;
        entity.keywordStatus = webServiceModel.keywordStatus == null ? null : WebServiceEntity.KeywordStatus.valueOf(webServiceModel.keywordStatus.name());
        return entity;
    }

    /**
     * A null list throws NullPointerException; an empty one yields an empty list.
     */
    public List<WebServiceModel> map(List<WebServiceEntity> webServiceEntityList) {
        List<WebServiceModel> list = new ArrayList<>();
        for (WebServiceEntity webServiceEntity : webServiceEntityList) {
            list.add(map(webServiceEntity));
        }
        return list;
    }
}
