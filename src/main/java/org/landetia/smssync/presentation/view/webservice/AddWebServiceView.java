/*
 * Web service form callback once a new service is stored.
 */
package org.landetia.smssync.presentation.view.webservice;

public interface AddWebServiceView extends TestWebServiceView {

    void onAdded(Long id);
}
