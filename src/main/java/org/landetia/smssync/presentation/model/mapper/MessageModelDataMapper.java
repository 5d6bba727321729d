/*
 * Copies message data between the domain MessageEntity and the presentation MessageModel in both
 * directions, and converts entity lists into new model lists. The two directions mirror each other
 * field for field, so a field added to both classes must be copied in both map methods, or a round
 * trip drops it.
 */
package org.landetia.smssync.presentation.model.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.domain.entity.MessageEntity;
import org.landetia.smssync.presentation.model.MessageModel;

public class MessageModelDataMapper {

    @Inject
    public MessageModelDataMapper() {
    }

    public MessageModel map(MessageEntity messageEntity) {
        MessageModel entity = new MessageModel();
        entity._id = messageEntity._id;
        entity.messageBody = messageEntity.messageBody;
        entity.messageFrom = messageEntity.messageFrom;
        // Dates are copied by reference, so both objects share one Date and mutating it through
        // either shows in the other.
        entity.messageDate = messageEntity.messageDate;
        entity.messageUuid = messageEntity.messageUuid;
        // Enums cross by constant name, e.g. TASK becomes MessageModel.Type.TASK; null stays null,
        // and a name missing from the target enum makes valueOf throw IllegalArgumentException.
        entity.messageType = messageEntity.messageType == null ? null : MessageModel.Type.valueOf(messageEntity.messageType.name());
        entity.status = messageEntity.status == null ? null : MessageModel.Status.valueOf(messageEntity.status.name());
        // The result codes are boxed Integers, so a missing code stays null instead of becoming 0.
        entity.sentResultCode = messageEntity.sentResultCode;
        entity.sentResultMessage = messageEntity.sentResultMessage;
        entity.deliveryResultCode = messageEntity.deliveryResultCode;
        entity.deliveryResultMessage = messageEntity.deliveryResultMessage;
        entity.deliveredDate = messageEntity.deliveredDate;
        return entity;
    }

    public MessageEntity map(MessageModel messageModel) {
        MessageEntity entity = new MessageEntity();
        entity._id = messageModel._id;
        entity.messageBody = messageModel.messageBody;
        entity.messageFrom = messageModel.messageFrom;
        entity.messageDate = messageModel.messageDate;
        entity.messageUuid = messageModel.messageUuid;
        entity.messageType = messageModel.messageType == null ? null : MessageEntity.Type.valueOf(messageModel.messageType.name());
        entity.status = messageModel.status == null ? null : MessageEntity.Status.valueOf(messageModel.status.name());
        entity.sentResultCode = messageModel.sentResultCode;
        entity.sentResultMessage = messageModel.sentResultMessage;
        entity.deliveryResultCode = messageModel.deliveryResultCode;
        entity.deliveryResultMessage = messageModel.deliveryResultMessage;
        entity.deliveredDate = messageModel.deliveredDate;
        return entity;
    }

    /**
     * Order is kept; a null list throws NullPointerException and an empty one gives an empty list.
     */
    public List<MessageModel> map(List<MessageEntity> messageEntityList) {
        List<MessageModel> list = new ArrayList<>();
        for (MessageEntity messageEntity : messageEntityList) {
            list.add(map(messageEntity));
        }
        return list;
    }
}
