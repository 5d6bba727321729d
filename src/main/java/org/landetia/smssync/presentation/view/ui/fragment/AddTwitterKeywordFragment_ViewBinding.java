/*
 * Binds an AddTwitterKeywordFragment to the same view ids the plain keyword screen uses: the title
 * text, the keyword container, and an add button that calls onAddKeywordClicked. The constructor
 * must run after the layout is inflated, because every lookup is required. unbind clears what the
 * constructor set and can run only once.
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

public class AddTwitterKeywordFragment_ViewBinding<T extends AddTwitterKeywordFragment> implements Unbinder {
  protected T target;

  private View addKeywordBtn;

  @UiThread
  public AddTwitterKeywordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Fields are assigned directly on target, so the fragment must not declare them private; a
    // missing or mistyped view throws here and stops the binding.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebServiceTitleTextView = null;
    target.mKeywordsView = null;

    // Removing the listener lets the fragment be collected even if the button view outlives this
    // binding.
    addKeywordBtn.setOnClickListener(null);
    addKeywordBtn = null;

    this.target = null;
  }
}
