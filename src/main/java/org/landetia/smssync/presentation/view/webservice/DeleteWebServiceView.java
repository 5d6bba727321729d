/*
 * Callback once a web service is deleted, with its id.
 */
package org.landetia.smssync.presentation.view.webservice;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface DeleteWebServiceView extends UiView {

    void onWebServiceDeleted(Long id);
}
