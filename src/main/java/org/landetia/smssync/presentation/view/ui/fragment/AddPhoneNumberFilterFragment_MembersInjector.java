/*
 * Fills the list, delete and add filter presenter fields of an AddPhoneNumberFilterFragment
 * through Dagger's MembersInjector contract. The constructor stores one provider per field.
 * injectMembers then asks each provider for a value in the fixed order list, delete, add, and
 * writes it into the fragment. The three static helpers each set a single field from a provider
 * the caller passes in, for code that injects fields one at a time.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.filter.AddFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.DeleteFilterPresenter;
import org.landetia.smssync.presentation.presenter.filter.ListFilterPresenter;

public final class AddPhoneNumberFilterFragment_MembersInjector implements MembersInjector<AddPhoneNumberFilterFragment> {
  private final Provider<ListFilterPresenter> mListFilterPresenterProvider;

  private final Provider<DeleteFilterPresenter> mDeleteFilterPresenterProvider;

  private final Provider<AddFilterPresenter> mAddFilterPresenterProvider;

  /**
   * The three providers have distinct type arguments, so passing them in the wrong order does not
   * compile.
   */
  public AddPhoneNumberFilterFragment_MembersInjector(
      Provider<ListFilterPresenter> mListFilterPresenterProvider,
      Provider<DeleteFilterPresenter> mDeleteFilterPresenterProvider,
      Provider<AddFilterPresenter> mAddFilterPresenterProvider) {  
    // These asserts run only with assertions enabled; without them a null provider is accepted
    // here and fails later, when get is called in injectMembers.
    assert mListFilterPresenterProvider != null;
    this.mListFilterPresenterProvider = mListFilterPresenterProvider;
    assert mDeleteFilterPresenterProvider != null;
    this.mDeleteFilterPresenterProvider = mDeleteFilterPresenterProvider;
    assert mAddFilterPresenterProvider != null;
    this.mAddFilterPresenterProvider = mAddFilterPresenterProvider;
  }

  public static MembersInjector<AddPhoneNumberFilterFragment> create(
      Provider<ListFilterPresenter> mListFilterPresenterProvider,
      Provider<DeleteFilterPresenter> mDeleteFilterPresenterProvider,
      Provider<AddFilterPresenter> mAddFilterPresenterProvider) {  
      return new AddPhoneNumberFilterFragment_MembersInjector(mListFilterPresenterProvider, mDeleteFilterPresenterProvider, mAddFilterPresenterProvider);
  }

  @Override
  public void injectMembers(AddPhoneNumberFilterFragment instance) {  
    // A null fragment is rejected before any provider is asked, so a failed injection makes no get
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one after another; if a provider throws, the earlier fields stay set and
    // the later ones keep whatever value they had.
    instance.mListFilterPresenter = mListFilterPresenterProvider.get();
    instance.mDeleteFilterPresenter = mDeleteFilterPresenterProvider.get();
    instance.mAddFilterPresenter = mAddFilterPresenterProvider.get();
  }

  public static void injectMListFilterPresenter(AddPhoneNumberFilterFragment instance,
      Provider<ListFilterPresenter> mListFilterPresenterProvider) {        
    instance.mListFilterPresenter = mListFilterPresenterProvider.get();
  }

  public static void injectMDeleteFilterPresenter(AddPhoneNumberFilterFragment instance,
      Provider<DeleteFilterPresenter> mDeleteFilterPresenterProvider) {        
    instance.mDeleteFilterPresenter = mDeleteFilterPresenterProvider.get();
  }

  public static void injectMAddFilterPresenter(AddPhoneNumberFilterFragment instance,
      Provider<AddFilterPresenter> mAddFilterPresenterProvider) {        
    instance.mAddFilterPresenter = mAddFilterPresenterProvider.get();
  }
}
