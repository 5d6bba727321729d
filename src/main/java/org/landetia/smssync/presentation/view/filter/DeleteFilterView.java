/*
 * View callback whose onDeleted receives the Long id of a removed filter.
 */
package org.landetia.smssync.presentation.view.filter;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface DeleteFilterView extends UiView {

    void onDeleted(Long id);
}
