/*
 * Binds the IntegrationFragment's start-service switch to a field and forwards its checked state
 * to the fragment. Clicks on the Twitter and web-service entries are forwarded to fragment methods
 * as well. The three listener views are stored privately so unbind can remove their listeners
 * after nulling the switch field. unbind may run once; target is cleared last so a repeat call
 * throws.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;

public class IntegrationFragment_ViewBinding<T extends IntegrationFragment> implements Unbinder {
  protected T target;

  private View startServiceView;

  private View twitterView;

  private View webServiceView;

  @UiThread
  public IntegrationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The switch is found as a plain View first because it serves both the field and the listener;
    // castView then throws if it is not a SwitchCompat.
    view = Utils.findRequiredView(source, R.id.start_service_checkbox, "field 'mStartServiceCheckBox' and method 'onChecked'");
    target.mStartServiceCheckBox = Utils.castView(view, R.id.start_service_checkbox, "field 'mStartServiceCheckBox'", SwitchCompat.class);
    startServiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.integration_twitter, "method 'onTwitterClicked'");
    twitterView = view;
    // Debounced, so a quick double tap calls onTwitterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.integration_web_service, "method 'onCustomWebServiceClicked'");
    webServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomWebServiceClicked();
      }
    });  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mStartServiceCheckBox = null;

    ((CompoundButton) startServiceView).setOnCheckedChangeListener(null);
    startServiceView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    webServiceView.setOnClickListener(null);
    webServiceView = null;

    this.target = null;
  }
}
