/*
 * Binds the FilterFragment's filter container and its black-list and white-list keyword views from
 * the given layout into the fragment's fields, and unbind nulls those three fields again. No
 * listeners are attached, so apart from the fields only the target reference needs clearing.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.view.ui.widget.FilterKeywordsView;

public class FilterFragment_ViewBinding<T extends FilterFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class, naming the
   * field in the message.
   */
  @UiThread
  public FilterFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFilterViewGroup = Utils
        .findRequiredViewAsType(source, R.id.custom_integration_filter_container,
            "field 'mFilterViewGroup'", LinearLayout.class);
    target.mBlackListFilterKeywordsView = Utils
        .findRequiredViewAsType(source, R.id.black_list, "field 'mBlackListFilterKeywordsView'",
            FilterKeywordsView.class);
    target.mWhiteListFilterKeywordsView = Utils
        .findRequiredViewAsType(source, R.id.white_list, "field 'mWhiteListFilterKeywordsView'",
            FilterKeywordsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFilterViewGroup = null;
    target.mBlackListFilterKeywordsView = null;
    target.mWhiteListFilterKeywordsView = null;

    this.target = null;
  }
}
