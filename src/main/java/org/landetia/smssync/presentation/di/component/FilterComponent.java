/*
 * Declares the activity-scoped Dagger graph for the filter screens, built from AppComponent's
 * exposed bindings plus ActivityModule and FilterModule. The two inject methods fill the @Inject
 * fields of the filter fragments, and the four accessors hand presenters and the delete use case
 * from the same graph to callers that fetch them directly.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.di.module.FilterModule;
import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase;
import org.landetia.smssync.presentation.presenter.filter.AddFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;
import org.landetia.smssync.presentation.view.ui.fragment.AddPhoneNumberFilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.FilterFragment;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class,
    FilterModule.class
})
public interface FilterComponent extends AppActivityComponent {

    void inject(FilterFragment filterFragment);

    void inject(AddPhoneNumberFilterFragment addPhoneNumberFilterFragment);

    ListFilterPresenter listFilterPresenter();

    AddFilterPresenter addFilterPresenter();

    DeleteFilterUsecase deleteFilterUsecase();

    // WebServiceComponent exposes this presenter type too, but each component resolves it from its
    // own modules, so the two graphs do not share one scoped instance.
    UpdateWebServiceKeywordsPresenter updateWebServiceKeywordsPresenter();
}
