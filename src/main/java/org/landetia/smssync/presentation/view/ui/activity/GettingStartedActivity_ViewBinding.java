/*
 * Connects the getting-started activity's layout to its fields and handlers with ButterKnife. The
 * constructor looks up the view pager, the circles container and three buttons in source and
 * stores them on the target. It gives each button a debouncing click listener that calls
 * onSkipped, onDone or onNext. The three button views are also kept here so that unbind can detach
 * their listeners. unbind clears the target's fields first, then the listeners, then the target
 * itself.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;

public class GettingStartedActivity_ViewBinding<T extends GettingStartedActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the skip button's listener; the other two view fields do the
   * same for the done and next buttons.
   */
  private View view2131624060;

  private View view2131624062;

  private View view2131624063;

  @UiThread
  public GettingStartedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.getting_started_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCircles = Utils.findRequiredViewAsType(source, R.id.getting_started_circles, "field 'mCircles'", LinearLayout.class);
    // The description string names the field and the method, and appears in the error thrown if
    // the id is not found in source.
    view = Utils.findRequiredView(source, R.id.getting_started_skip, "field 'mSkip' and method 'onSkipped'");
    target.mSkip = Utils.castView(view, R.id.getting_started_skip, "field 'mSkip'", Button.class);
    view2131624060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipped();
      }
    });
    view = Utils.findRequiredView(source, R.id.getting_started_done, "field 'mDone' and method 'onDone'");
    target.mDone = Utils.castView(view, R.id.getting_started_done, "field 'mDone'", Button.class);
    view2131624062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.getting_started_next, "field 'mNext' and method 'onNext'");
    target.mNext = Utils.castView(view, R.id.getting_started_next, "field 'mNext'", ImageButton.class);
    view2131624063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null last, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mCircles = null;
    target.mSkip = null;
    target.mDone = null;
    target.mNext = null;

    view2131624060.setOnClickListener(null);
    view2131624060 = null;
    view2131624062.setOnClickListener(null);
    view2131624062 = null;
    view2131624063.setOnClickListener(null);
    view2131624063 = null;

    this.target = null;
  }
}
