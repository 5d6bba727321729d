/*
 * Declares an activity-scoped component for the settings screens, built on AppComponent together
 * with the activity and settings modules, that injects the preference activity and fragment bases.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.di.module.SettingsModule;
import org.landetia.smssync.presentation.presenter.AddLogPresenter;
import org.landetia.smssync.presentation.view.ui.activity.BasePreferenceActivity;
import org.landetia.smssync.presentation.view.ui.fragment.BasePreferenceFragmentCompat;

/**
 * An {@link ActivityScope} component. Injects the settings screens.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class,
    SettingsModule.class
})
public interface SettingsComponent extends AppActivityComponent {

    // Fills the injectable members of a preference activity passed as this base type.
    void inject(BasePreferenceActivity basePreferenceActivity);


    // Fills the injectable members of a preference fragment passed as this base type.
    void inject(BasePreferenceFragmentCompat basePreferenceFragmentCompat);

    // Exposes a presenter for adding log entries from the settings screens.
    AddLogPresenter addLogPresenter();
}
