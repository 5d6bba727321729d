/*
 * Declares an activity-scoped component for the log screen that takes its shared objects from
 * AppComponent and its bindings from the activity and log modules.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.di.module.LogModule;
import org.landetia.smssync.presentation.presenter.DeleteLogPresenter;
import org.landetia.smssync.presentation.presenter.ListLogPresenter;
import org.landetia.smssync.presentation.view.ui.fragment.LogFragment;

/**
 * An {@link ActivityScope} component. Provides log specific presenters.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class,
    LogModule.class
})
public interface LogComponent extends AppActivityComponent {

    // Fills the injectable members of the given log fragment.
    void inject(LogFragment logFragment);

    // Exposes presenters for listing and for deleting logs to callers holding this component.
    ListLogPresenter listLogPresenter();

    DeleteLogPresenter deleteLogPresenter();
}
