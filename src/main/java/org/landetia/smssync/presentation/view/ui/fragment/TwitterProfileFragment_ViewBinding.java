/*
 * Binds a TwitterProfileFragment with ButterKnife. The text view for the logged-in user is stored
 * in the fragment. The logout view is not stored in the fragment; it is held here so its clicks
 * can call onTwitterClicked and its listener can be removed in unbind.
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

public class TwitterProfileFragment_ViewBinding<T extends TwitterProfileFragment> implements Unbinder {
  protected T target;

  private View twitterLogoutView;

  @UiThread
  public TwitterProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLoggedInUser = Utils.findRequiredViewAsType(source, R.id.twitter_logged_user, "field 'mLoggedInUser'", AppCompatTextView.class);
    View view;
    // Only a click handler is bound to this id, so a missing view fails with a message that names
    // the method rather than a field.
    view = Utils.findRequiredView(source, R.id.twitter_logout, "method 'onTwitterClicked'");
    twitterLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoggedInUser = null;

    twitterLogoutView.setOnClickListener(null);
    twitterLogoutView = null;

    this.target = null;
  }
}
