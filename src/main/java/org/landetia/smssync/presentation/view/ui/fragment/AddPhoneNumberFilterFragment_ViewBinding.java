/*
 * Binds an AddPhoneNumberFilterFragment to its layout through ButterKnife. The white-list and
 * black-list keyword containers go into fragment fields, and the two add buttons call
 * onWhiteListClicked and onBlackListClicked when tapped. Both buttons are kept in fields so unbind
 * can remove their listeners, after which the binding cannot be used again.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;

public class AddPhoneNumberFilterFragment_ViewBinding<T extends AddPhoneNumberFilterFragment> implements Unbinder {
  protected T target;

  private View whiteListBtn;

  private View blackListBtn;

  @UiThread
  public AddPhoneNumberFilterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWhiteListKeywordView = Utils.findRequiredViewAsType(source, R.id.filter_white_list_container, "field 'mWhiteListKeywordView'", KeywordView.class);
    target.mBlackListKeywordView = Utils.findRequiredViewAsType(source, R.id.filter_black_list_container, "field 'mBlackListKeywordView'", KeywordView.class);
    View view;
    // The same local view is reused for both buttons; the white-list button is saved to its field
    // before view is reassigned to the black-list button.
    view = Utils.findRequiredView(source, R.id.add_white_list_numbers_btn, "method 'onWhiteListClicked'");
    whiteListBtn = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled, so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhiteListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_black_list_numbers_btn, "method 'onBlackListClicked'");
    blackListBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlackListClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeat call throws here rather than calling
    // setOnClickListener on the nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWhiteListKeywordView = null;
    target.mBlackListKeywordView = null;

    whiteListBtn.setOnClickListener(null);
    whiteListBtn = null;
    blackListBtn.setOnClickListener(null);
    blackListBtn = null;

    // Cleared last, so a failure in the steps above leaves the binding still marked as bound.
    this.target = null;
  }
}
