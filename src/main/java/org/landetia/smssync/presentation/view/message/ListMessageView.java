/*
 * Loading-capable view that takes a list of message models through showMessages, with the same
 * signature as the import view.
 */
package org.landetia.smssync.presentation.view.message;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

import java.util.List;

import org.landetia.smssync.presentation.model.MessageModel;

public interface ListMessageView extends LoadDataView {
    void showMessages(List<MessageModel> messageModels);
}
