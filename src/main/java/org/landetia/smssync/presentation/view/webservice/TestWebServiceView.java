/*
 * Data view told whether a tested web service answered.
 */
package org.landetia.smssync.presentation.view.webservice;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

public interface TestWebServiceView extends LoadDataView {

    void webServiceTested(boolean reachable);
}
