/*
 * Supplies the message data source, which is the injected MessageDatabaseHelper itself.
 * MessageDataRepository calls createDatabaseDataSource once, at construction.
 */
package org.landetia.smssync.data.repository.datasource.message;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.database.MessageDatabaseHelper;

@Singleton
public class MessageDataSourceFactory {

    private final MessageDatabaseHelper mMessageDatabaseHelper;

    @Inject
    public MessageDataSourceFactory(MessageDatabaseHelper databaseHelper) {
        mMessageDatabaseHelper = databaseHelper;
    }

    public MessageDataSource createDatabaseDataSource() {
        // Returns the same helper on every call.
        return mMessageDatabaseHelper;
    }
}
