/*
 * Data view that receives the loaded web services to show in a list.
 */
package org.landetia.smssync.presentation.view.webservice;

import com.landetia.android.raiburari.presentation.ui.view.LoadDataView;

import java.util.List;

import org.landetia.smssync.presentation.model.WebServiceModel;

public interface ListWebServiceView extends LoadDataView {

    void showWebServices(List<WebServiceModel> webServiceModels);
}
