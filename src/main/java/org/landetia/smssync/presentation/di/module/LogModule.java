/*
 * Exposes the log list and log delete use cases as activity-scoped Usecase bindings, each returned
 * unchanged from its argument.
 */
package org.landetia.smssync.presentation.di.module;

import com.landetia.android.raiburari.domain.usecase.Usecase;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import javax.inject.Named;

import org.landetia.smssync.domain.usecase.log.DeleteLogUsecase;
import org.landetia.smssync.domain.usecase.log.ListLogUsecase;

import dagger.Module;
import dagger.Provides;

@Module
public class LogModule {

    @Provides
    @ActivityScope
    @Named("logList")
    Usecase provideListLogUseCase(ListLogUsecase listLogUsecase) {
        return listLogUsecase;
    }

    @Provides
    @ActivityScope
    @Named("deleteLog")
    Usecase provideDeleteLogUseCase(DeleteLogUsecase deleteLogUsecase) {
        return deleteLogUsecase;
    }
}
