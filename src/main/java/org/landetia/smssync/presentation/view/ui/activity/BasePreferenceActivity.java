/*
 * Hosts the settings fragment and registers a settings component, which injects this activity and
 * stays available to fragments through getComponent.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.os.Bundle;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.DaggerSettingsComponent;
import org.landetia.smssync.presentation.di.component.SettingsComponent;
import org.landetia.smssync.presentation.view.ui.fragment.SettingsFragment;

public class BasePreferenceActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so a settings fragment restored there already finds
        // the component.
        addComponent(SettingsComponent.class, DaggerSettingsComponent.builder()
                .appComponent(getAppComponent()).activityModule(getActivityModule()).build())
                .inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The tag lets this fragment be found again through the fragment manager.
            replaceFragment(R.id.fragment_container, new SettingsFragment(),
                    SettingsFragment.SETTINGS_FRAGMENT_TAG);
        }
    }
}
