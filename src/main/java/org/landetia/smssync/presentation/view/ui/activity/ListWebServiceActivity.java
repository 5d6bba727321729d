/*
 * Lists web services in the shared web service host and adds a menu whose add item opens the add
 * web service screen through the injected launcher.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.support.v4.app.Fragment;
import android.view.MenuItem;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.view.ui.fragment.ListWebServiceFragment;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

public class ListWebServiceActivity extends BaseWebServiceActivity {

    @Inject
    Launcher mLauncher;

    public ListWebServiceActivity() {
        super(R.menu.list_web_service);
    }

    @Override
    protected void inject(WebServiceComponent webServiceComponent) {
        webServiceComponent.inject(this);
    }

    @Override
    protected Fragment createFragment() {
        return new ListWebServiceFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item is handled here; any other item falls through to the base activity and
        // takes its result.
        if (item.getItemId() == R.id.add_web_service) {
            mLauncher.launchAddWebService();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
