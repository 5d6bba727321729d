/*
 * Base for the settings screens. While the screen is resumed, each change to a shared preference
 * reruns the scheduled services through ServiceControl and adds a log line naming the key and its
 * new value. Dependencies come from the host's SettingsComponent, and the fragment serves as the
 * view of its own log presenter.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.di.component.SettingsComponent;
import org.landetia.smssync.presentation.presenter.AddLogPresenter;
import org.landetia.smssync.presentation.service.ServiceControl;
import org.landetia.smssync.presentation.view.log.AddLogView;
import org.landetia.smssync.presentation.view.ui.activity.BaseAppActivity;

/**
 * Applies each changed setting to the scheduled services and logs it.
 */
public abstract class BasePreferenceFragmentCompat extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener, AddLogView {

    @Inject
    PrefsFactory mPrefs;

    @Inject
    ServiceControl mServiceControl;

    @Inject
    AddLogPresenter mAddLogPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BaseAppActivity) getActivity()).getComponent(SettingsComponent.class).inject(this);
        // Injection and setView run before super.onCreate, which calls onCreatePreferences, so
        // subclasses can use the injected fields there.
        mAddLogPresenter.setView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only between onResume and onPause, so changes made while the
        // screen is paused are not handled here.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(
                this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
                this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAddLogPresenter.destroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for every key, whichever setting changed.
        mServiceControl.runServices();
        // The value is read through getAll(), so it is logged whatever its type. A removed key
        // logs null.
        mAddLogPresenter.addLog(getString(R.string.setting_changed, key,
                sharedPreferences.getAll().get(key)));
    }

    @Override
    public void onAdded(Long id) {
        // The log screen lists it
    }

    @Override
    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(String message) {
        // A setting is applied even when it cannot be logged
    }
}
