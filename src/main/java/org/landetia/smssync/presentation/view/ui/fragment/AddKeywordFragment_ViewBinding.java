/*
 * Connects an AddKeywordFragment to its inflated layout using ButterKnife. The constructor looks
 * up the title text view and the keyword container into the fragment's fields, and routes taps on
 * the add button to onAddKeywordClicked. unbind reverses this by clearing the fields and the click
 * listener, and it can be called only once per binding.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;

public class AddKeywordFragment_ViewBinding<T extends AddKeywordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener, since the fragment holds no field for this
   * button.
   */
  private View addKeywordBtn;

  @UiThread
  public AddKeywordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the member in that error.
    target.mWebServiceTitleTextView = Utils.findRequiredViewAsType(source, R.id.filter_keyword_integration_title, "field 'mWebServiceTitleTextView'", AppCompatTextView.class);
    target.mKeywordsView = Utils.findRequiredViewAsType(source, R.id.keywords_container, "field 'mKeywordsView'", KeywordView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_keyword_btn, "method 'onAddKeywordClicked'");
    addKeywordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddKeywordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebServiceTitleTextView = null;
    target.mKeywordsView = null;

    // Clearing the listener drops the anonymous class that holds target, so the button no longer
    // keeps the fragment reachable.
    addKeywordBtn.setOnClickListener(null);
    addKeywordBtn = null;

    this.target = null;
  }
}
