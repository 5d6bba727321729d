/*
 * Supplies an UpdateWebServiceFragment with its single UpdateWebServicePresenter from a Dagger
 * provider. This happens either through an injector built by create and applied with
 * injectMembers, or through the static helper that takes the provider directly.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServicePresenter;

public final class UpdateWebServiceFragment_MembersInjector implements
        MembersInjector<UpdateWebServiceFragment> {
    private final Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider;

    public UpdateWebServiceFragment_MembersInjector(
            Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider) {
        // The assert is active only with assertions enabled; otherwise a null provider is stored
        // and fails at get inside injectMembers.
        assert mUpdateWebServicePresenterProvider != null;
        this.mUpdateWebServicePresenterProvider = mUpdateWebServicePresenterProvider;
    }

    public static MembersInjector<UpdateWebServiceFragment> create(
            Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider) {
        return new UpdateWebServiceFragment_MembersInjector(mUpdateWebServicePresenterProvider);
    }

    @Override
    public void injectMembers(UpdateWebServiceFragment instance) {
        // A null fragment is refused with a NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUpdateWebServicePresenter = mUpdateWebServicePresenterProvider.get();
    }

    public static void injectMUpdateWebServicePresenter(UpdateWebServiceFragment instance,
            Provider<UpdateWebServicePresenter> mUpdateWebServicePresenterProvider) {
        instance.mUpdateWebServicePresenter = mUpdateWebServicePresenterProvider.get();
    }
}
