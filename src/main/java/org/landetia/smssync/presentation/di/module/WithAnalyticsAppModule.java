/*
 * Binds each domain repository interface to its data-layer class, so code that injects
 * FilterRepository, MessageRepository, WebServiceRepository or LogRepository receives the data
 * repository Dagger built, returned unchanged. Each binding is @Singleton, so within a
 * singleton-scoped component all requests for one interface share one instance.
 */
package org.landetia.smssync.presentation.di.module;

import javax.inject.Singleton;

import org.landetia.smssync.data.repository.FilterDataRepository;
import org.landetia.smssync.data.repository.LogDataRepository;
import org.landetia.smssync.data.repository.MessageDataRepository;
import org.landetia.smssync.data.repository.WebServiceDataRepository;
import org.landetia.smssync.domain.repository.FilterRepository;
import org.landetia.smssync.domain.repository.LogRepository;
import org.landetia.smssync.domain.repository.MessageRepository;
import org.landetia.smssync.domain.repository.WebServiceRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class WithAnalyticsAppModule {

    /**
     * Dagger constructs the data repository itself; this method only narrows its type to the
     * interface.
     */
    @Provides
    @Singleton
    FilterRepository provideFilterRepository(FilterDataRepository filterDataRepository) {
        return filterDataRepository;
    }

    @Provides
    @Singleton
    MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        return messageDataRepository;
    }

    @Provides
    @Singleton
    WebServiceRepository providesInternalWebServiceRepository(
            WebServiceDataRepository webServiceRepository) {
        return webServiceRepository;
    }

    @Provides
    @Singleton
    LogRepository provideLogRepository(LogDataRepository logDataRepository) {
        return logDataRepository;
    }
}
