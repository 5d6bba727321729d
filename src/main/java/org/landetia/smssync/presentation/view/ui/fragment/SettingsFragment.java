/*
 * Shows the settings screen by loading its preference hierarchy from one XML resource.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;

import org.landetia.smssync.R;

/**
 * Preference fragment used for the Settings screen.
 */
public class SettingsFragment extends BasePreferenceFragmentCompat {

    public static final String SETTINGS_FRAGMENT_TAG = "settings_fragment_tag";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // rootKey is passed through unchanged, so a non-null key shows only the preference subtree
        // with that key instead of the whole hierarchy.
        setPreferencesFromResource(R.xml.preference_headers_legacy, rootKey);
    }
}
