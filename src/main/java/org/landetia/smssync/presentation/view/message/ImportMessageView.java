/*
 * Loading-capable view that receives message models as one list through showMessages.
 */
package org.landetia.smssync.presentation.view.message;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

import java.util.List;

import org.landetia.smssync.presentation.model.MessageModel;

public interface ImportMessageView extends LoadDataView {
    void showMessages(List<MessageModel> messageModels);
}
