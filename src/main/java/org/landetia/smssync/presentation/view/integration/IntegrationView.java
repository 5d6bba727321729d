/*
 * View that is given a count of active web services and exposes its Activity.
 */
package org.landetia.smssync.presentation.view.integration;

import android.app.Activity;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

public interface IntegrationView extends UiView {

    void totalActiveWebService(int totalActiveWebservice);

    Activity getActivityContext();
}
