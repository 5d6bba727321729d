/*
 * Declares an activity-scoped component that depends on AppComponent, uses ActivityModule, injects
 * MainActivity and exposes a Launcher.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AppActivityComponent {

    void inject(MainActivity mainActivity);

    /**
     * Lets code outside field injection obtain a Launcher directly from the component.
     */
    Launcher launcher();
}
