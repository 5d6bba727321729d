package org.landetia.smssync.presentation.presenter.integration;

import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.service.ServiceControl;
import org.landetia.smssync.presentation.service.SyncPendingMessagesService;
import org.landetia.smssync.presentation.view.integration.IntegrationView;

public class IntegrationPresenter extends BasePresenter {

    private final GetActiveWebServiceUsecase mGetActiveWebServiceUsecase;

    private final PrefsFactory mPrefsFactory;

    private final ServiceControl mServiceControl;

    private IntegrationView mView;

    @Inject
    public IntegrationPresenter(GetActiveWebServiceUsecase getActiveWebServiceUsecase,
            PrefsFactory prefsFactory, ServiceControl serviceControl) {
        mGetActiveWebServiceUsecase = getActiveWebServiceUsecase;
        mPrefsFactory = prefsFactory;
        mServiceControl = serviceControl;
    }

    public void setView(@NonNull IntegrationView view) {
        mView = view;
    }

    public void loadActiveWebServices() {
        // The callback reads mView when the results arrive, not when this call is made. It reports
        // the list size (for example 3 for a three-item list) to whichever view is set at that
        // moment.
        mGetActiveWebServiceUsecase.execute(new DefaultSubscriber<List<WebServiceEntity>>(mView,
                webServices -> mView.totalActiveWebService(webServices.size())));
    }

    public boolean isServiceEnabled() {
        return mPrefsFactory.serviceEnabled().get();
    }

    /** Switches the service; switched on, it schedules its services and syncs what is pending. */
    public void enableService(boolean enabled) {
        // The preference is written before runServices is called, so anything that reads it during
        // that call sees the new value. runServices is called for both true and false; only the
        // extra service start depends on enabled.
        mPrefsFactory.serviceEnabled().set(enabled);
        mServiceControl.runServices();
        if (enabled) {
            mView.getActivityContext().startService(new Intent(mView.getActivityContext(),
                    SyncPendingMessagesService.class));
        }
    }

    @Override
    public void destroy() {
        mGetActiveWebServiceUsecase.unsubscribe();
    }
}
