/*
 * Binds a MessageFragment to its layout via ButterKnife. The floating action button is stored in
 * the fragment and its clicks call syncItems, and the empty-state view is stored and its clicks
 * call importItems. Both views are also kept in this binding so that unbind can remove their click
 * listeners after clearing the fragment's fields.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  private View messagesFabView;

  private View emptyViewClickView;

  @UiThread
  public MessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.messages_fab, "field 'mFab' and method 'syncItems'");
    target.mFab = Utils.castView(view, R.id.messages_fab, "field 'mFab'", FloatingActionButton.class);
    messagesFabView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // start syncItems twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncItems();
      }
    });
    view = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView' and method 'importItems'");
    // The empty view is stored as a plain View with no type cast, so a view of any type with this
    // id is accepted.
    target.mEmptyView = view;
    emptyViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importItems();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after a successful unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFab = null;
    target.mEmptyView = null;

    messagesFabView.setOnClickListener(null);
    messagesFabView = null;
    emptyViewClickView.setOnClickListener(null);
    emptyViewClickView = null;

    this.target = null;
  }
}
