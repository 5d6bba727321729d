/*
 * Shows the switch that turns the service on or off, and the count of active custom web services,
 * and opens the Twitter and web service screens. IntegrationPresenter holds the service state and
 * loads the count on every resume, then calls back totalActiveWebService. The switch changes the
 * service only when its state differs from the presenter's.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.IntegrationComponent;
import org.landetia.smssync.presentation.presenter.integration.IntegrationPresenter;
import org.landetia.smssync.presentation.view.integration.IntegrationView;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

/**
 * The service switch and the routes: Twitter and the custom web services.
 */
public class IntegrationFragment extends BaseFragment implements IntegrationView {

    @Inject
    IntegrationPresenter mIntegrationPresenter;

    @Inject
    Launcher mLauncher;

    SwitchCompat mStartServiceCheckBox;

    public IntegrationFragment() {
        super(R.layout.fragment_integration, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(IntegrationComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIntegrationPresenter.setView(this);
        // The switch starts from the presenter's current state.
        mStartServiceCheckBox.setChecked(mIntegrationPresenter.isServiceEnabled());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so services changed on other screens are counted.
        mIntegrationPresenter.loadActiveWebServices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIntegrationPresenter.destroy();
    }

    void onChecked(boolean checked) {
        // A callback that reports the state already in force causes no call to enableService.
        if (checked != mIntegrationPresenter.isServiceEnabled()) {
            mIntegrationPresenter.enableService(checked);
        }
    }

    void onTwitterClicked() {
        mLauncher.launchTwitterProfile();
    }

    void onCustomWebServiceClicked() {
        mLauncher.launchListWebServices();
    }

    @Override
    public void totalActiveWebService(int totalActiveWebservice) {
        ((TextView) getView().findViewById(R.id.integration_web_service)).setText(
                getString(R.string.custom_web_services_active, totalActiveWebservice));
    }

    @Override
    public Activity getActivityContext() {
        // Gives the presenter the hosting activity, not the application context.
        return getActivity();
    }
}
