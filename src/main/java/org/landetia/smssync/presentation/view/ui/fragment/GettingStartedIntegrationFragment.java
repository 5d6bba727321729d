package org.landetia.smssync.presentation.view.ui.fragment;

import android.app.Activity;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

/**
 * The last getting started page: set up Twitter or a custom web service.
 */
public class GettingStartedIntegrationFragment extends BaseFragment {

    public GettingStartedIntegrationFragment() {
        super(R.layout.fragment_getting_started_integration, 0);
    }

    void onTwitterClicked() {
        getActivity().setResult(Activity.RESULT_FIRST_USER);
        getActivity().finish();
    }

    void onCustomWebServiceClicked() {
        new Launcher(getActivity()).launchListWebServices();
    }
}
