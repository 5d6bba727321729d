/*
 * Looks up the empty-state ViewGroup in a PublishedMessageFragment's layout with ButterKnife and
 * stores it in the fragment. unbind clears that field and the fragment reference, and throws if it
 * is called a second time.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PublishedMessageFragment_ViewBinding<T extends PublishedMessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PublishedMessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyView = null;

    this.target = null;
  }
}
