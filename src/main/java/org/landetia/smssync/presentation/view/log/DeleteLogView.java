/*
 * View callback whose onDeleted receives the Long id of a removed log.
 */
package org.landetia.smssync.presentation.view.log;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface DeleteLogView extends UiView {

    void onDeleted(Long id);
}
