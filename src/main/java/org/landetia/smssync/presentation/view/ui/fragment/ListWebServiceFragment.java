/*
 * Lists the custom web services and lets the user enable, disable, edit or delete each one from a
 * popup of actions. ListWebServicePresenter loads the list on each resume. The delete and update
 * presenters call back onWebServiceDeleted and onUpdated, and each of these reloads the list so
 * that it shows the change. Editing opens another screen through Launcher.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.presenter.webservice.DeleteWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.ListWebServicePresenter;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter;
import org.landetia.smssync.presentation.view.ui.adapter.ListAdapter;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;
import org.landetia.smssync.presentation.view.webservice.DeleteWebServiceView;
import org.landetia.smssync.presentation.view.webservice.ListWebServiceView;
import org.landetia.smssync.presentation.view.webservice.UpdateWebServiceView;

/**
 * The custom web services: enable or disable, edit or delete each.
 */
public class ListWebServiceFragment extends BaseFragment implements ListWebServiceView,
        DeleteWebServiceView, UpdateWebServiceView {

    @Inject
    ListWebServicePresenter mListWebServicePresenter;

    @Inject
    DeleteWebServicePresenter mDeleteWebServicePresenter;

    @Inject
    UpdateWebServicePresenter mUpdateWebServicePresenter;

    @Inject
    PrefsFactory mPrefs;

    @Inject
    Launcher mLauncher;

    /**
     * Set in onViewCreated; showWebServices fills it.
     */
    private ListAdapter<WebServiceModel> mAdapter;

    public ListWebServiceFragment() {
        super(R.layout.fragment_list_web_service, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(WebServiceComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListWebServicePresenter.setView(this);
        mDeleteWebServicePresenter.setView(this);
        mUpdateWebServicePresenter.setView(this);
        // Each line shows title, URL and status. A click offers a toggle, whose label depends on
        // the current status, followed by edit and delete.
        mAdapter = setUpList(view, webService -> getString(R.string.web_service_line,
                webService.title, webService.url, getString(
                        webService.status == WebServiceModel.Status.ENABLED ? R.string.enabled
                                : R.string.disabled)),
                (item, webService) -> showActions(item, action -> onAction(action, webService),
                        webService.status == WebServiceModel.Status.ENABLED ? R.string.disable
                                : R.string.enable, R.string.edit, R.string.delete));
    }

    private void onAction(int action, WebServiceModel webService) {
        // Actions arrive as string resource ids from showActions.
        if (action == R.string.edit) {
            mLauncher.launchUpdateWebService(webService);
        } else if (action == R.string.delete) {
            // Deletes by the row id; the list reloads in onWebServiceDeleted.
            mDeleteWebServicePresenter.deleteWebService(webService._id);
        } else {
            webService.status = action == R.string.enable ? WebServiceModel.Status.ENABLED
                    : WebServiceModel.Status.DISABLED;
            mUpdateWebServicePresenter.updateWebService(webService);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made on the update screen appear.
        mListWebServicePresenter.loadWebServices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListWebServicePresenter.destroy();
        mDeleteWebServicePresenter.destroy();
        mUpdateWebServicePresenter.destroy();
    }

    @Override
    public void showWebServices(List<WebServiceModel> webServiceModels) {
        mAdapter.setItems(webServiceModels);
    }

    @Override
    public void onWebServiceDeleted(Long id) {
        mListWebServicePresenter.loadWebServices();
    }

    @Override
    public void onUpdated(Long id) {
        mListWebServicePresenter.loadWebServices();
    }

    @Override
    public void webServiceTested(boolean reachable) {
        // Web services are tested from their form
    }
}
