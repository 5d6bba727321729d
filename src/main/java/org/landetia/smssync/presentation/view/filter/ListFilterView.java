/*
 * UI view fed two separate lists: filter models through showFilters and web service models through
 * showCustomWebService.
 */
package org.landetia.smssync.presentation.view.filter;

import com.landetia.android.raiburari.presentation.ui.view.UiView;

import java.util.List;

import org.landetia.smssync.presentation.model.FilterModel;
import org.landetia.smssync.presentation.model.WebServiceModel;

public interface ListFilterView extends UiView {

    void showFilters(List<FilterModel> listCollection);

    void showCustomWebService(List<WebServiceModel> webServiceModels);
}
