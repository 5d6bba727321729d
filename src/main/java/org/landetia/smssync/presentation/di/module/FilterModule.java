/*
 * Binds filter and web-service use cases for an activity-scoped graph; each method returns its
 * Dagger-supplied argument unchanged, so it only decides the key and scope under which that object
 * is exposed. The two methods returning the shared Usecase type need distinct @Named qualifiers,
 * or Dagger would see duplicate bindings for the same key.
 */
package org.landetia.smssync.presentation.di.module;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import javax.inject.Named;

import org.landetia.smssync.domain.usecase.filter.AddFilterUsecase;
import org.landetia.smssync.domain.usecase.filter.DeleteFilterUsecase;
import org.landetia.smssync.domain.usecase.filter.ListFilterUsecase;
import org.landetia.smssync.domain.usecase.webservice.GetActiveWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;

import dagger.Module;
import dagger.Provides;

@Module
public class FilterModule {

    @Provides
    @ActivityScope
    @Named("filterList")
    Usecase provideListFilterUseCase(ListFilterUsecase listFilterUsecase) {
        return listFilterUsecase;
    }

    @Provides
    @ActivityScope
    @Named("activeWebServiceList")
    Usecase provideGetActiveWebServiceUseCase(GetActiveWebServiceUsecase getActiveWebServiceUsecase) {
        return getActiveWebServiceUsecase;
    }

    /**
     * Binds the concrete type to itself, which only attaches the activity scope to it.
     */
    @Provides
    @ActivityScope
    UpdateWebServiceUsecase provideUpdateWebServiceUseCase(UpdateWebServiceUsecase updateWebServiceUsecase) {
        return updateWebServiceUsecase;
    }

    @Provides
    @ActivityScope
    AddFilterUsecase provideAddFilterUseCase(AddFilterUsecase addFilterUsecase) {
        return addFilterUsecase;
    }

    @Provides
    @ActivityScope
    DeleteFilterUsecase provideDeleteFilterUsecase(DeleteFilterUsecase deleteFilterUsecase) {
        return deleteFilterUsecase;
    }
}
