package org.landetia.smssync.presentation.presenter;

import com.landetia.android.raiburari.presentation.presenter.Presenter;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.domain.repository.WebServiceRepository;

public class DebugPresenter implements Presenter {

    @Inject
    public DebugPresenter(PrefsFactory prefsFactory, AppHttpClient appHttpClient,
            PostMessage processMessage, WebServiceRepository webServiceRepository,
            FileManager fileManager) {
    }

    @Override
    public void resume() {
        // Do nothing
    }

    @Override
    public void pause() {
        // Do nothing
    }

    @Override
    public void destroy() {
        // Do nothing
    }
}
