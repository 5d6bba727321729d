/*
 * Presenter with no behaviour of its own: its injected constructor accepts the preferences, HTTP
 * client, PostMessage, web service repository and file manager but keeps none of them, and destroy
 * releases nothing because nothing is subscribed.
 */
package org.landetia.smssync.presentation.presenter;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.domain.repository.WebServiceRepository;

public class DebugPresenter extends BasePresenter {

    @Inject
    public DebugPresenter(PrefsFactory prefsFactory, AppHttpClient appHttpClient,
            PostMessage processMessage, WebServiceRepository webServiceRepository,
            FileManager fileManager) {
    }

    @Override
    public void destroy() {
        // Do nothing
    }
}
