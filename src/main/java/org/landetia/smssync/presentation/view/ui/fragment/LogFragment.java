/*
 * Shows the log lines, a switch for logging, the log file's location, and the phone's data
 * connection and battery level. The phone status is read once on each resume together with the
 * logs. The delete action in the options menu clears the log through DeleteLogPresenter, whose
 * onDeleted callback reloads the list.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.landetia.android.raiburari.presentation.ui.widget.BloatedRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.presentation.di.component.LogComponent;
import org.landetia.smssync.presentation.model.LogModel;
import org.landetia.smssync.presentation.presenter.DeleteLogPresenter;
import org.landetia.smssync.presentation.presenter.ListLogPresenter;
import org.landetia.smssync.presentation.view.log.DeleteLogView;
import org.landetia.smssync.presentation.view.log.ListLogView;
import org.landetia.smssync.presentation.view.ui.adapter.ListAdapter;

/**
 * The log lines, the logging switch, and the phone's data connection and battery level.
 */
public class LogFragment extends BaseFragment implements ListLogView, DeleteLogView {

    @Inject
    ListLogPresenter mListLogPresenter;

    @Inject
    DeleteLogPresenter mDeleteLogPresenter;

    @Inject
    PrefsFactory mPrefsFactory;

    @Inject
    FileManager mFileManager;

    BloatedRecyclerView mLogRecyclerView;

    TextView mDataConnection;

    TextView mPhoneStatusLabel;

    TextView mBatteryLevelStatus;

    TextView mLogLocation;

    SwitchCompat mStartCheckBox;

    private ListAdapter<LogModel> mAdapter;

    public LogFragment() {
        // Passing R.menu.log turns on the options menu that holds the delete action.
        super(R.layout.fragment_log, R.menu.log);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(LogComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListLogPresenter.setView(this);
        mDeleteLogPresenter.setView(this);
        // Each line shows only the message; a click does nothing.
        mAdapter = setUpList(view, log -> log.message, (item, log) -> { });
        mStartCheckBox.setChecked(mPrefsFactory.enableLog().get());
        mLogLocation.setText(getString(R.string.log_location, mFileManager.getLogPath()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is read once here and is not updated while the screen stays open.
        showPhoneStatus();
        mListLogPresenter.loadLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListLogPresenter.destroy();
        mDeleteLogPresenter.destroy();
    }

    private void showPhoneStatus() {
        mPhoneStatusLabel.setText(R.string.phone_status);
        // getActiveNetworkInfo returns null when there is no network, which shows as not
        // connected.
        NetworkInfo network = ((ConnectivityManager) getAppContext().getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        mDataConnection.setText(getString(R.string.data_connection, getString(
                network != null && network.isConnected() ? R.string.connected
                        : R.string.not_connected)));
        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // battery intent, or null.
        Intent battery = getAppContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Scales the level to a percentage with integer division. For example, level 45 of scale
        // 50 gives 4500 / 50 = 90. A missing level gives -1 * 100 / 100 = -1.
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        mBatteryLevelStatus.setText(getString(R.string.battery_level, level));
    }

    void onChecked(boolean checked) {
        // Acts only on a real change: it saves the setting, appends a line to the log file, then
        // reloads so that the line shows.
        if (checked != mPrefsFactory.enableLog().get()) {
            mPrefsFactory.enableLog().set(checked);
            mFileManager.append(getString(R.string.logging_started));
            mListLogPresenter.loadLogs();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete action is handled here; any other item goes to the base class.
        if (item.getItemId() == R.id.delete_log) {
            mDeleteLogPresenter.deleteLog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLogs(List<LogModel> logModels) {
        mAdapter.setItems(logModels);
    }

    @Override
    public void onDeleted(Long id) {
        // Reloads so that the emptied log shows.
        mListLogPresenter.loadLogs();
    }
}
