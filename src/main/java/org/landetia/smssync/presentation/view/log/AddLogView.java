/*
 * View callback whose onAdded receives the Long id of an added log.
 */
package org.landetia.smssync.presentation.view.log;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface AddLogView extends UiView {

    void onAdded(Long id);
}
