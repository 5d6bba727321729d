/*
 * Binds the web-service add, test, list, delete and update use cases into an activity-scoped
 * graph. Each method returns its Dagger-supplied argument unchanged, so its only effect is to
 * attach the activity scope to that concrete type; none are qualified because every return type is
 * distinct.
 */
package org.landetia.smssync.presentation.di.module;

import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.DeleteWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.ListWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.UpdateWebServiceUsecase;

import dagger.Module;
import dagger.Provides;

@Module
public class WebServiceModule {

    /**
     * Adding a second binding for any of these types in the same component would need a qualifier
     * to avoid a duplicate-binding error.
     */
    @Provides
    @ActivityScope
    AddWebServiceUsecase provideAddWebServiceUseCase(AddWebServiceUsecase addWebServiceUsecase) {
        return addWebServiceUsecase;
    }

    @Provides
    @ActivityScope
    TestWebServiceUsecase provideTestWebServiceUsecase(TestWebServiceUsecase testWebServiceUsecase) {
        return testWebServiceUsecase;
    }

    @Provides
    @ActivityScope
    ListWebServiceUsecase provideListWebServiceUseCase(ListWebServiceUsecase listWebServiceUsecase) {
        return listWebServiceUsecase;
    }

    @Provides
    @ActivityScope
    DeleteWebServiceUsecase provideDeleteWebServiceUseCase(DeleteWebServiceUsecase deleteWebServiceUsecase) {
        return deleteWebServiceUsecase;
    }

    @Provides
    @ActivityScope
    UpdateWebServiceUsecase provideUpdateWebServiceUseCase(UpdateWebServiceUsecase updateWebServiceUsecase) {
        return updateWebServiceUsecase;
    }
}
