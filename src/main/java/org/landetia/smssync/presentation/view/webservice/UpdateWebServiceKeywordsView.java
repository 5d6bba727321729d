/*
 * Callback once a web service's keywords are updated, with its id.
 */
package org.landetia.smssync.presentation.view.webservice;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface UpdateWebServiceKeywordsView extends UiView {

    void onUpdated(Long id);
}
