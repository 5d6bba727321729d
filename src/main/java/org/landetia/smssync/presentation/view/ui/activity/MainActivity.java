/*
 * Serves as the app's main screen. onCreate builds five feature components on one shared app
 * component and activity module, wires a navigation drawer, shows the messages screen on a fresh
 * start, and launches the getting started flow once. Drawer choices pass through
 * onNavigationItemSelected, which either swaps the content fragment or, for settings, launches a
 * separate screen. showScreen reuses that same path when code navigates, and a getting started
 * result can jump straight to integrations.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.presentation.di.component.AppComponent;
import org.landetia.smssync.presentation.di.component.DaggerFilterComponent;
import org.landetia.smssync.presentation.di.component.DaggerIntegrationComponent;
import org.landetia.smssync.presentation.di.component.DaggerLogComponent;
import org.landetia.smssync.presentation.di.component.DaggerMessageComponent;
import org.landetia.smssync.presentation.di.component.DaggerWebServiceComponent;
import org.landetia.smssync.presentation.di.component.FilterComponent;
import org.landetia.smssync.presentation.di.component.IntegrationComponent;
import org.landetia.smssync.presentation.di.component.LogComponent;
import org.landetia.smssync.presentation.di.component.MessageComponent;
import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.view.ui.fragment.FilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.IntegrationFragment;
import org.landetia.smssync.presentation.view.ui.fragment.LogFragment;
import org.landetia.smssync.presentation.view.ui.fragment.MessageFragment;
import org.landetia.smssync.presentation.view.ui.fragment.PublishedMessageFragment;
import org.landetia.smssync.presentation.view.ui.navigation.Launcher;

/**
 * The main screen: a drawer to every screen, and the components its fragments are injected from.
 */
public class MainActivity extends BaseAppActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout mDrawerLayout;

    private ActionBarDrawerToggle mDrawerToggle;

    public MainActivity() {
        super(R.layout.activity_main, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // One app component and one activity module are shared by every component built below.
        AppComponent appComponent = getAppComponent();
        ActivityModule activityModule = getActivityModule();
        // Only the message component injects this activity, and its launcher is used again later
        // for getting started and settings.
        addComponent(MessageComponent.class, DaggerMessageComponent.builder()
                .appComponent(appComponent).activityModule(activityModule).build()).inject(this);
        addComponent(FilterComponent.class, DaggerFilterComponent.builder()
                .appComponent(appComponent).activityModule(activityModule).build());
        addComponent(LogComponent.class, DaggerLogComponent.builder()
                .appComponent(appComponent).activityModule(activityModule).build());
        addComponent(WebServiceComponent.class, DaggerWebServiceComponent.builder()
                .appComponent(appComponent).activityModule(activityModule).build());
        addComponent(IntegrationComponent.class, DaggerIntegrationComponent.builder()
                .appComponent(appComponent).activityModule(activityModule).build());
        // All components exist before super.onCreate, so fragments restored during it can find
        // theirs through getComponent.
        super.onCreate(savedInstanceState);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open_drawer,
                R.string.close_drawer);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Matches the drawer indicator to the drawer's current open or closed state.
        mDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // After recreation the restored fragment stays; only a fresh start shows messages.
        if (savedInstanceState == null) {
            showScreen(R.id.nav_messages);
        }
        PrefsFactory.BooleanPreference firstLaunchDone = appComponent.prefsFactory()
                .firstLaunchDone();
        if (!firstLaunchDone.get()) {
            // Set before launching, so the getting started screen opens only on the first create.
            firstLaunchDone.set(true);
            getComponent(MessageComponent.class).launcher().launchGettingStarted();
        }
        // Asked on every create with request code 0, for receiving, reading and sending SMS, plus
        // the camera.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.CAMERA}, 0);
    }

    private void showScreen(int itemId) {
        // Routes through the drawer handler, so the fragment, the title and the closing drawer
        // match a tap on that item.
        onNavigationItemSelected(((NavigationView) findViewById(R.id.navigation_view)).getMenu()
                .findItem(itemId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When getting started reports RESULT_FIRST_USER, the user goes straight to the
        // integrations screen.
        if (requestCode == Launcher.GETTING_STARTED_REQUEST && resultCode == RESULT_FIRST_USER) {
            showScreen(R.id.nav_integrations);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Built before the settings check; createScreen has no case for settings and returns null
        // for it.
        Fragment fragment = createScreen(item.getItemId());
        if (item.getItemId() == R.id.nav_settings) {
            getComponent(MessageComponent.class).launcher().launchSettings();
        } else if (fragment != null) {
            replaceFragment(R.id.fragment_container, fragment, null);
            setTitle(item.getTitle());
        }
        // The drawer closes and true is returned for every item, even one with no screen.
        mDrawerLayout.closeDrawers();
        return true;
    }

    private Fragment createScreen(int itemId) {
        if (itemId == R.id.nav_messages) {
            return new MessageFragment();
        } else if (itemId == R.id.nav_published) {
            return new PublishedMessageFragment();
        } else if (itemId == R.id.nav_filters) {
            return new FilterFragment();
        } else if (itemId == R.id.nav_logs) {
            return new LogFragment();
        } else if (itemId == R.id.nav_integrations) {
            return new IntegrationFragment();
        }
        // Unknown ids and settings get null, which leaves the current content as it is.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press that opens or closes the drawer; anything else
        // goes to the base activity.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
