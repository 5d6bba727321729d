/*
 * Loading-capable view, through LoadDataView, that receives a list of log models through showLogs.
 */
package org.landetia.smssync.presentation.view.log;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

import java.util.List;

import org.landetia.smssync.presentation.model.LogModel;

public interface ListLogView extends LoadDataView {
    void showLogs(List<LogModel> listCollection);
}
