/*
 * Supplies an AddKeywordFragment with its UpdateWebServiceKeywordsPresenter through Dagger's
 * MembersInjector contract. The provider is held from construction, and each injectMembers call
 * asks it for a value and writes that value into the fragment's field. The static helper does the
 * same write without needing an injector instance.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.webservice.UpdateWebServiceKeywordsPresenter;

public final class AddKeywordFragment_MembersInjector implements MembersInjector<AddKeywordFragment> {
  private final Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider;

  public AddKeywordFragment_MembersInjector(
      Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider) {  
    // The check is an assert, so it runs only when the JVM has assertions enabled; otherwise a
    // null provider is accepted here and fails later inside injectMembers.
    assert mUpdateWebServiceKeywordsPresenterProvider != null;
    this.mUpdateWebServiceKeywordsPresenterProvider = mUpdateWebServiceKeywordsPresenterProvider;
  }

  public static MembersInjector<AddKeywordFragment> create(
      Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider) {  
      return new AddKeywordFragment_MembersInjector(mUpdateWebServiceKeywordsPresenterProvider);
  }

  @Override
  public void injectMembers(AddKeywordFragment instance) {  
    // Rejects a null fragment with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUpdateWebServiceKeywordsPresenter = mUpdateWebServiceKeywordsPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails on the field
   * write with a NullPointerException that carries no message.
   */
  public static void injectMUpdateWebServiceKeywordsPresenter(AddKeywordFragment instance,
      Provider<UpdateWebServiceKeywordsPresenter> mUpdateWebServiceKeywordsPresenterProvider) {        
    instance.mUpdateWebServiceKeywordsPresenter = mUpdateWebServiceKeywordsPresenterProvider.get();
  }
}
