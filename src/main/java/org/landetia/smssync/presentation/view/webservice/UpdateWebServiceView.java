/*
 * Web service form callback once an existing service is updated.
 */
package org.landetia.smssync.presentation.view.webservice;

public interface UpdateWebServiceView extends TestWebServiceView {

    void onUpdated(Long id);
}
