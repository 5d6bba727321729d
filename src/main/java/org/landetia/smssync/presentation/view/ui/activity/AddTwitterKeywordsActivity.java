/*
 * Hosts the Twitter keyword fragment and exposes its injected preferences through a public getter.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.os.Bundle;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.di.component.DaggerIntegrationComponent;
import org.landetia.smssync.presentation.view.ui.fragment.AddTwitterKeywordFragment;

public class AddTwitterKeywordsActivity extends BaseAppActivity {

    @Inject
    PrefsFactory mPrefsFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the preferences are set before any fragment
        // restored there can ask for them.
        DaggerIntegrationComponent.builder().appComponent(getAppComponent())
                .activityModule(getActivityModule()).build().inject(this);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            replaceFragment(R.id.fragment_container, new AddTwitterKeywordFragment(), null);
        }
    }

    public PrefsFactory getPrefsFactory() {
        return mPrefsFactory;
    }
}
