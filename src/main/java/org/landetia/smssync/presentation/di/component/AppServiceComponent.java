/*
 * Declares a service-scoped component layered on AppComponent that injects the app's background
 * services and hands out the three message presenters. ServiceModule supplies service-level
 * bindings, and everything else comes from AppComponent's provision methods.
 */
package org.landetia.smssync.presentation.di.component;

import dagger.Component;

import org.landetia.smssync.presentation.di.module.ServiceModule;
import org.landetia.smssync.presentation.di.qualifier.ServiceScope;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter;
import org.landetia.smssync.presentation.service.AutoSyncScheduledService;
import org.landetia.smssync.presentation.service.BaseWakefulIntentService;
import org.landetia.smssync.presentation.service.CheckTaskService;
import org.landetia.smssync.presentation.service.DeleteMessageService;
import org.landetia.smssync.presentation.service.MessageResultsService;
import org.landetia.smssync.presentation.service.SmsReceiverService;
import org.landetia.smssync.presentation.service.SyncPendingMessagesService;
import org.landetia.smssync.presentation.service.UpdateMessageService;

/**
 * Depending on AppComponent means this component can use only what AppComponent exposes, so a
 * binding added to an app module stays out of reach here until a matching provision method is
 * added.
 */
@ServiceScope
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface AppServiceComponent {

    void inject(SmsReceiverService smsReceiverService);

    /**
     * Only members declared on BaseWakefulIntentService and its supertypes are filled through this
     * overload.
     */
    void inject(BaseWakefulIntentService baseWakefulIntentService);

    void inject(CheckTaskService checkTaskService);

    void inject(DeleteMessageService deleteMessageService);

    void inject(MessageResultsService messageResultsService);

    void inject(UpdateMessageService updateMessageService);

    void inject(SyncPendingMessagesService syncPendingMessagesService);

    void inject(AutoSyncScheduledService autoSyncScheduledService);

    UpdateMessagePresenter updateMessagePresenter();

    DeleteMessagePresenter deleteMessagePresenter();

    PublishMessagePresenter publishMessagePresenter();
}
