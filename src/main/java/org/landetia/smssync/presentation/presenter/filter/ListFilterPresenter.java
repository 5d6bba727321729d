/*
 * Fills a ListFilterView from two separate use cases: loadFilters runs the one injected as
 * filterList and shows the mapped FilterModel list, while loadActiveWebServices runs the one
 * injected as activeWebServiceList and shows the mapped WebServiceModel list. Each call builds its
 * own DefaultSubscriber, which shows loading when built and hides it when that call ends,
 * regardless of the other. setView must run before either load, and destroy unsubscribes both use
 * cases.
 */
package org.landetia.smssync.presentation.presenter.filter;

import android.support.annotation.NonNull;

import com.landetia.android.raiburari.domain.usecase.Usecase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.landetia.smssync.domain.entity.FilterEntity;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.presentation.model.mapper.FilterModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.presenter.BasePresenter;
import org.landetia.smssync.presentation.presenter.DefaultSubscriber;
import org.landetia.smssync.presentation.view.filter.ListFilterView;

public class ListFilterPresenter extends BasePresenter {

    private final Usecase mListFilterUsecase;

    private final Usecase mGetActiveWebServiceUsecase;

    private final FilterModelDataMapper mFilterModelDataMapper;

    private final WebServiceModelDataMapper mWebServiceModelDataMapper;

    private ListFilterView mView;

    @Inject
    public ListFilterPresenter(@Named("filterList") Usecase listFilterUsecase,
            @Named("activeWebServiceList") Usecase getActiveWebServiceUsecase,
            FilterModelDataMapper filterModelDataMapper,
            WebServiceModelDataMapper webServiceModelDataMapper) {
        mListFilterUsecase = listFilterUsecase;
        mGetActiveWebServiceUsecase = getActiveWebServiceUsecase;
        mFilterModelDataMapper = filterModelDataMapper;
        mWebServiceModelDataMapper = webServiceModelDataMapper;
    }

    public void setView(@NonNull ListFilterView view) {
        mView = view;
    }

    public void loadFilters() {
        mListFilterUsecase.execute(new DefaultSubscriber<List<FilterEntity>>(mView,
                filters -> mView.showFilters(mFilterModelDataMapper.map(filters))));
    }

    public void loadActiveWebServices() {
        // Each emitted list is mapped to WebServiceModel objects before it reaches the view, whose
        // method for them is showCustomWebService.
        mGetActiveWebServiceUsecase.execute(new DefaultSubscriber<List<WebServiceEntity>>(mView,
                webServices -> mView.showCustomWebService(
                        mWebServiceModelDataMapper.map(webServices))));
    }

    /**
     * Both use cases are unsubscribed, since the two loads are started independently and either
     * may have been executed.
     */
    @Override
    public void destroy() {
        mListFilterUsecase.unsubscribe();
        mGetActiveWebServiceUsecase.unsubscribe();
    }
}
