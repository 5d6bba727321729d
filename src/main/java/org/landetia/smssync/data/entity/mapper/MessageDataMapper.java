/*
 * Copies every Message field to and from the domain MessageEntity, and maps a list in the
 * data-to-domain direction. Type and status cross between the two enum pairs by constant name; all
 * other fields are assigned directly.
 */
package org.landetia.smssync.data.entity.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.domain.entity.MessageEntity;

public class MessageDataMapper {

    @Inject
    public MessageDataMapper() {
    }

    public MessageEntity map(Message message) {
        MessageEntity entity = new MessageEntity();
        entity._id = message._id;
        entity.messageBody = message.messageBody;
        entity.messageFrom = message.messageFrom;
        // Dates are assigned by reference, so the Message and the MessageEntity share the same
        // Date objects, and a change to one shows in the other.
        entity.messageDate = message.messageDate;
        entity.messageUuid = message.messageUuid;
        // Conversion by name needs MessageEntity's enums to hold the same constants (PENDING and
        // TASK for the type; UNCONFIRMED, PUBLISHED and FAILED for the status), or valueOf throws
        // IllegalArgumentException; null stays null.
        entity.messageType = message.messageType == null ? null : MessageEntity.Type.valueOf(message.messageType.name());
        entity.status = message.status == null ? null : MessageEntity.Status.valueOf(message.status.name());
        entity.sentResultCode = message.sentResultCode;
        entity.sentResultMessage = message.sentResultMessage;
        entity.deliveryResultCode = message.deliveryResultCode;
        entity.deliveryResultMessage = message.deliveryResultMessage;
        entity.deliveredDate = message.deliveredDate;
        return entity;
    }

    public Message map(MessageEntity messageEntity) {
        Message entity = new Message();
        entity._id = messageEntity._id;
        entity.messageBody = messageEntity.messageBody;
        entity.messageFrom = messageEntity.messageFrom;
        entity.messageDate = messageEntity.messageDate;
        entity.messageUuid = messageEntity.messageUuid;
        entity.messageType = messageEntity.messageType == null ? null : Message.Type.valueOf(messageEntity.messageType.name());
        entity.status = messageEntity.status == null ? null : Message.Status.valueOf(messageEntity.status.name());
        entity.sentResultCode = messageEntity.sentResultCode;
        entity.sentResultMessage = messageEntity.sentResultMessage;
        entity.deliveryResultCode = messageEntity.deliveryResultCode;
        entity.deliveryResultMessage = messageEntity.deliveryResultMessage;
        entity.deliveredDate = messageEntity.deliveredDate;
        return entity;
    }

    public List<MessageEntity> map(List<Message> messageList) {
        List<MessageEntity> list = new ArrayList<>();
        // The result is a new list in input order.
        for (Message message : messageList) {
            list.add(map(message));
        }
        return list;
    }
}
