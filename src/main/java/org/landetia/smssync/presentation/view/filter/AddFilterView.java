/*
 * View callback whose onAdded receives the Long id of an added filter.
 */
package org.landetia.smssync.presentation.view.filter;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface AddFilterView extends UiView {

    void onAdded(Long id);
}
