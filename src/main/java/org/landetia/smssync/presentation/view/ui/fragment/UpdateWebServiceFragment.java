/*
 * Reuses the add form to edit a stored web service. newInstance puts the model into the arguments,
 * showWebService reads it back into mWebService before handing over to the base form, and save,
 * test and the result callback go to UpdateWebServicePresenter instead of the add path.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;

import javax.inject.Inject;

import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter;
import org.landetia.smssync.presentation.view.webservice.UpdateWebServiceView;

/**
 * The form of an existing web service.
 */
public class UpdateWebServiceFragment extends AddWebServiceFragment
        implements UpdateWebServiceView {

    private static final String ARG_WEB_SERVICE = "web_service";

    @Inject
    UpdateWebServicePresenter mUpdateWebServicePresenter;

    /**
     * The model travels as a serializable argument, so it comes back with the fragment after
     * recreation.
     */
    public static UpdateWebServiceFragment newInstance(WebServiceModel webServiceModel) {
        UpdateWebServiceFragment fragment = new UpdateWebServiceFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_WEB_SERVICE, webServiceModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Injects into this subclass so the update presenter field is filled.
     */
    @Override
    protected void inject(WebServiceComponent webServiceComponent) {
        webServiceComponent.inject(this);
    }

    @Override
    protected void setPresenterView() {
        mUpdateWebServicePresenter.setView(this);
    }

    @Override
    protected void showWebService() {
        // Reads the model back from the arguments each time the form is shown, then lets the base
        // class show it.
        mWebService = (WebServiceModel) getArguments().getSerializable(ARG_WEB_SERVICE);
        super.showWebService();
    }

    @Override
    protected void save(WebServiceModel webServiceModel) {
        mUpdateWebServicePresenter.updateWebService(webServiceModel);
    }

    @Override
    protected void test(WebServiceModel webServiceModel) {
        mUpdateWebServicePresenter.testWebService(webServiceModel);
    }

    @Override
    public void onUpdated(Long id) {
        // An update ends the same way as an add, by passing the id to onAdded.
        onAdded(id);
    }

    @Override
    protected void destroyPresenter() {
        mUpdateWebServicePresenter.destroy();
    }
}
