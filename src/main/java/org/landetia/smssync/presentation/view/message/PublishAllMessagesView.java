/*
 * Loading-capable view told of a publish result with a sync flag, or handed a text prompt to
 * enable a service.
 */
package org.landetia.smssync.presentation.view.message;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

public interface PublishAllMessagesView extends LoadDataView {

    void successfullyPublished(final boolean sync);

    void showEnableServiceMessage(String message);
}
