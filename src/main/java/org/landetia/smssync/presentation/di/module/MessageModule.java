/*
 * Binds the message use cases into an activity-scoped graph, each method handing back its
 * Dagger-supplied argument unchanged. Three of them widen the concrete use case to the shared
 * Usecase type and are told apart only by @Named keys; the other four keep their concrete type, so
 * injection points ask for the class itself.
 */
package org.landetia.smssync.presentation.di.module;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import javax.inject.Named;

import org.landetia.smssync.domain.usecase.message.DeleteMessageUsecase;
import org.landetia.smssync.domain.usecase.message.ImportMessagesUsecase;
import org.landetia.smssync.domain.usecase.message.ListMessageUsecase;
import org.landetia.smssync.domain.usecase.message.ListPublishedMessageUsecase;
import org.landetia.smssync.domain.usecase.message.PublishAllMessagesUsecase;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.domain.usecase.message.UpdateMessageUsecase;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    @Provides
    @ActivityScope
    @Named("messageList")
    Usecase provideListMessageUseCase(ListMessageUsecase listMessageUsecase) {
        return listMessageUsecase;
    }

    @Provides
    @ActivityScope
    PublishMessageUsecase providePublishedMessageUsecase(PublishMessageUsecase publishMessageUsecase) {
        return publishMessageUsecase;
    }

    /**
     * Despite the method name, this binds PublishAllMessagesUsecase under "messagePublishAll",
     * distinct from the single-message binding above.
     */
    @Provides
    @ActivityScope
    @Named("messagePublishAll")
    Usecase providePublishedMessagesUsecase(PublishAllMessagesUsecase publishAllMessagesUsecase) {
        return publishAllMessagesUsecase;
    }

    @Provides
    @ActivityScope
    DeleteMessageUsecase provideDeleteMessageUsecase(DeleteMessageUsecase deleteMessageUsecase) {
        return deleteMessageUsecase;
    }

    /**
     * Binds ImportMessagesUsecase under "messageImport"; a missing or misspelled name at the
     * injection point leaves Dagger reporting a missing binding.
     */
    @Provides
    @ActivityScope
    @Named("messageImport")
    Usecase provideImportMessageUsecase(ImportMessagesUsecase importMessagesUsecase) {
        return importMessagesUsecase;
    }

    @Provides
    @ActivityScope
    ListPublishedMessageUsecase provideListPublishedMessageUsecase(ListPublishedMessageUsecase listPublishedMessageUsecase) {
        return listPublishedMessageUsecase;
    }

    @Provides
    @ActivityScope
    UpdateMessageUsecase provideUpdateMessageUsecase(UpdateMessageUsecase updateMessageUsecase) {
        return updateMessageUsecase;
    }
}
