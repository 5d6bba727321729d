/*
 * Shows the add web service fragment inside the shared web service host, injected from the web
 * service component.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.support.v4.app.Fragment;

import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.view.ui.fragment.AddWebServiceFragment;

public class AddWebServiceActivity extends BaseWebServiceActivity {

    public AddWebServiceActivity() {
        // Passes 0 where ListWebServiceActivity passes its menu resource.
        super(0);
    }

    @Override
    protected void inject(WebServiceComponent webServiceComponent) {
        webServiceComponent.inject(this);
    }

    @Override
    protected Fragment createFragment() {
        return new AddWebServiceFragment();
    }
}
