/*
 * Gives an AddWebServiceFragment its AddWebServicePresenter through Dagger's MembersInjector
 * contract. create or the constructor stores the provider, and each injectMembers call copies the
 * provider's current value into the fragment's field. The static injectMAddWebServicePresenter
 * does that same single write for callers that hold a provider but no injector.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.webservice.AddWebServicePresenter;

public final class AddWebServiceFragment_MembersInjector implements MembersInjector<AddWebServiceFragment> {
  private final Provider<AddWebServicePresenter> mAddWebServicePresenterProvider;

  public AddWebServiceFragment_MembersInjector(
      Provider<AddWebServicePresenter> mAddWebServicePresenterProvider) {  
    // Checked only when assertions are on; a null provider otherwise passes and fails on the first
    // injection.
    assert mAddWebServicePresenterProvider != null;
    this.mAddWebServicePresenterProvider = mAddWebServicePresenterProvider;
  }

  public static MembersInjector<AddWebServiceFragment> create(
      Provider<AddWebServicePresenter> mAddWebServicePresenterProvider) {  
      return new AddWebServiceFragment_MembersInjector(mAddWebServicePresenterProvider);
  }

  @Override
  public void injectMembers(AddWebServiceFragment instance) {  
    // Throws before touching the provider, so a null fragment never triggers a presenter lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddWebServicePresenter = mAddWebServicePresenterProvider.get();
  }

  public static void injectMAddWebServicePresenter(AddWebServiceFragment instance,
      Provider<AddWebServicePresenter> mAddWebServicePresenterProvider) {        
    instance.mAddWebServicePresenter = mAddWebServicePresenterProvider.get();
  }
}
