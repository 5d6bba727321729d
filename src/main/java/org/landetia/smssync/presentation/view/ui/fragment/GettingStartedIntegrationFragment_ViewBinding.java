/*
 * Wires the getting-started screen's two choices, Twitter and a custom web service, to fragment
 * click handlers. The two views are stored only so unbind can detach their listeners; no fragment
 * fields are set.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;

public class GettingStartedIntegrationFragment_ViewBinding<T extends GettingStartedIntegrationFragment> implements Unbinder {
  protected T target;

  private View twitterView;

  private View customWebServiceView;

  /**
   * The target parameter is final because the anonymous listeners capture it, so they keep calling
   * the fragment passed in here regardless of the target field.
   */
  @UiThread
  public GettingStartedIntegrationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onTwitterClicked'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_web_service, "method 'onCustomWebServiceClicked'");
    customWebServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomWebServiceClicked();
      }
    });  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field directly; once unbind has run the field is null and a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    twitterView.setOnClickListener(null);
    twitterView = null;
    customWebServiceView.setOnClickListener(null);
    customWebServiceView = null;

    target = null;
  }
}
