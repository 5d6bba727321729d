/*
 * Binds the delete, update and publish message use cases under the service scope, each returned
 * unchanged from its argument, giving them the service scope instead of the activity scope
 * MessageModule uses for the same types.
 */
package org.landetia.smssync.presentation.di.module;

import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;
import org.landetia.smssync.presentation.di.qualifier.ServiceScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    /**
     * Each binding here keys only on its concrete type, so no qualifier is needed.
     */
    @Provides
    @ServiceScope
    DeleteMessageUsecase providesDeleteMessageUsecase(DeleteMessageUsecase deleteMessageUsecase) {
        return deleteMessageUsecase;
    }

    @Provides
    @ServiceScope
    UpdateMessageUsecase provideUpdateMessageUsecase(UpdateMessageUsecase updateMessageUsecase) {
        return updateMessageUsecase;
    }

    @Provides
    @ServiceScope
    PublishMessageUsecase providePublishedMessageUsecase(PublishMessageUsecase publishMessageUsecase) {
        return publishMessageUsecase;
    }
}
