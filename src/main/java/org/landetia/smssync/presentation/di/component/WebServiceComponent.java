/*
 * Activity-scoped Dagger graph for adding, listing, updating and keyword-editing web services,
 * built from AppComponent's exposed bindings plus ActivityModule and WebServiceModule. Three
 * activities and four fragments receive their @Inject fields through the inject overloads. Dagger
 * picks an overload by the argument's static type, so a subclass passed as its parent type only
 * gets the parent's fields. The five presenter accessors expose the same graph to callers that
 * look presenters up by hand.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.di.module.WebServiceModule;
import org.landetia.smssync.presentation.presenter.webservice.AddWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.DeleteWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.ListWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter;
import org.landetia.smssync.presentation.view.ui.activity.AddWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.ListWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.UpdateWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.fragment.AddKeywordFragment;
import org.landetia.smssync.presentation.view.ui.fragment.AddWebServiceFragment;
import org.landetia.smssync.presentation.view.ui.fragment.ListWebServiceFragment;
import org.landetia.smssync.presentation.view.ui.fragment.UpdateWebServiceFragment;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class,
    WebServiceModule.class
})
public interface WebServiceComponent extends AppActivityComponent {

    void inject(AddWebServiceActivity addWebServiceActivity);

    void inject(AddWebServiceFragment addWebServiceFragment);

    void inject(ListWebServiceActivity listWebServiceActivity);

    void inject(UpdateWebServiceActivity updateWebServiceActivity);

    void inject(ListWebServiceFragment listWebServiceFragment);

    void inject(UpdateWebServiceFragment updateWebServiceFragment);

    void inject(AddKeywordFragment addKeywordFragment);

    UpdateWebServicePresenter updateWebServicePresenter();

    // FilterComponent exposes this type too, but each built component resolves it from its own
    // modules, so the two screens never share a scoped instance.
    UpdateWebServiceKeywordsPresenter updateWebServiceKeywordsPresenter();

    ListWebServicePresenter listWebServicePresenter();

    DeleteWebServicePresenter deleteWebServicePresenter();

    AddWebServicePresenter addWebServicePresenter();
}
