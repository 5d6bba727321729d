/*
 * Connects a LogFragment to its inflated layout using ButterKnife. The constructor looks up a
 * list, four status text views and a switch by id, stores them in the fragment's fields, and
 * routes the switch's checked changes to the fragment's onChecked. unbind reverses this by
 * clearing those fields, removing the listener and dropping the reference to the fragment, and it
 * may succeed only once per binding.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landetia.android.raiburari.presentation.ui.widget.BloatedRecyclerView;

import org.landetia.smssync.R;

public class LogFragment_ViewBinding<T extends LogFragment> implements Unbinder {
  protected T target;

  private View startLogsView;

  @UiThread
  public LogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has the wrong type,
    // and the quoted text names the field in that error.
    target.mLogRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mLogRecyclerView'", BloatedRecyclerView.class);
    target.mDataConnection = Utils.findRequiredViewAsType(source, R.id.data_connection_status, "field 'mDataConnection'", TextView.class);
    target.mPhoneStatusLabel = Utils.findRequiredViewAsType(source, R.id.phone_status_label, "field 'mPhoneStatusLabel'", TextView.class);
    target.mBatteryLevelStatus = Utils.findRequiredViewAsType(source, R.id.battery_level_status, "field 'mBatteryLevelStatus'", TextView.class);
    target.mLogLocation = Utils.findRequiredViewAsType(source, R.id.log_location, "field 'mLogLocation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_logs, "field 'mStartCheckBox' and method 'onChecked'");
    target.mStartCheckBox = Utils.castView(view, R.id.start_logs, "field 'mStartCheckBox'", SwitchCompat.class);
    // The switch view is kept here as well, so unbind can still detach its listener after the
    // fragment's field has been set to null.
    startLogsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Only the new checked state is forwarded; the button argument is ignored.
          target.onChecked(p1);
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogRecyclerView = null;
    target.mDataConnection = null;
    target.mPhoneStatusLabel = null;
    target.mBatteryLevelStatus = null;
    target.mLogLocation = null;
    target.mStartCheckBox = null;

    ((CompoundButton) startLogsView).setOnCheckedChangeListener(null);
    startLogsView = null;

    this.target = null;
  }
}
