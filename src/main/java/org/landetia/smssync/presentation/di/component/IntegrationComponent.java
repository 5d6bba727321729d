/*
 * Activity-scoped Dagger graph for the integration fragment and the Twitter keywords activity. It
 * has no feature module, so everything they inject must come from ActivityModule or from bindings
 * that AppComponent exposes.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.view.ui.activity.AddTwitterKeywordsActivity;
import org.landetia.smssync.presentation.view.ui.fragment.IntegrationFragment;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface IntegrationComponent extends AppActivityComponent {

    void inject(IntegrationFragment integrationFragment);

    void inject(AddTwitterKeywordsActivity addTwitterKeywordsActivity);
}
