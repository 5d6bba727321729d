/*
 * Loading-capable view told through onMessageUpdated that an update completed.
 */
package org.landetia.smssync.presentation.view.message;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

public interface UpdateMessageView extends LoadDataView {

    void onMessageUpdated();
}
