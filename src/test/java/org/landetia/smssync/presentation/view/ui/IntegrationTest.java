/*
 * Robolectric tests that drive MainActivity and its sibling activities end to end, using the app
 * component's prefs and repositories and the MockWebServer from ScreenTestBase. The first test
 * covers the integrations screen: the service switch, which starts a service and schedules an
 * alarm, and the web service count. The second covers Twitter sign-in over OAuth against queued
 * server responses, keyword saving, logout, and a late server reply after the profile screen has
 * gone. The third covers the getting-started flow, which appears only on a first launch, and its
 * paging.
 */
package org.landetia.smssync.presentation.view.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.R;
import org.landetia.smssync.presentation.service.SyncPendingMessagesService;
import org.landetia.smssync.presentation.view.ui.activity.AddTwitterKeywordsActivity;
import org.landetia.smssync.presentation.view.ui.activity.GettingStartedActivity;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.fragment.IntegrationFragment;
import org.landetia.smssync.presentation.view.ui.fragment.TwitterProfileFragment;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegrationTest extends ScreenTestBase {

    /**
     * Marks the first launch as done before building the activity. The getting-started test skips
     * this flag, and there MainActivity also starts GettingStartedActivity.
     */
    private MainActivity startMain() {
        mComponent.prefsFactory().firstLaunchDone().set(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fires the drawer's menu action directly instead of opening the drawer. shownFragment idles
     * the main looper so the fragment transaction commits before the container is read.
     */
    private static Fragment openIntegrations(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.nav_integrations, 0);
        return shownFragment(activity);
    }

    @Test
    public void theSwitchRunsTheServiceAndTheCountFollowsTheWebServices() throws Exception {
        // Two of the three services are enabled, so the label must read "(2 enabled)"; the
        // disabled one is not counted.
        addWebService("One", true);
        addWebService("Two", true);
        addWebService("Off", false);
        mComponent.prefsFactory().enableAutoSync().set(true);
        MainActivity activity = startMain();
        Fragment integrations = openIntegrations(activity);
        assertTrue(integrations instanceof IntegrationFragment);
        TextView webServices = integrations.getView().findViewById(R.id.integration_web_service);
        // The count arrives asynchronously from a use case, so the test polls instead of asserting
        // right away.
        await(() -> webServices.getText().toString().contains("(2 enabled)"));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);

        ((SwitchCompat) integrations.getView().findViewById(R.id.start_service_checkbox))
                .setChecked(true);
        // Checking the switch stores the service pref, starts SyncPendingMessagesService and
        // schedules exactly one alarm.
        assertTrue(mComponent.prefsFactory().serviceEnabled().get());
        assertEquals(SyncPendingMessagesService.class.getName(), shadowOf(activity)
                .getNextStartedService().getComponent().getClassName());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ((SwitchCompat) integrations.getView().findViewById(R.id.start_service_checkbox))
                .setChecked(false);
        assertFalse(mComponent.prefsFactory().serviceEnabled().get());
        // Unchecking clears the pref and cancels that alarm, so none remain scheduled.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // The web service row opens the web service list; the class is compared by its name
        // string.
        click(webServices);
        assertEquals("org.landetia.smssync.presentation.view.ui.activity.ListWebServiceActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twitterSignsInShowsTheNameTakesKeywordsAndLogsOut() throws Exception {
        // Points the Twitter client at the mock server so both OAuth calls reach it.
        mComponent.twitterClient().setApiBaseUrl(mServer.url("/").toString());
        // Queued responses are served in order: first the request token "req", then the access
        // token whose screen_name "gateway" the profile later shows.
        mServer.enqueue(new MockResponse().setBody("oauth_token=req&oauth_token_secret=s"));
        mServer.enqueue(new MockResponse().setBody(
                "oauth_token=acc&oauth_token_secret=s&user_id=1&screen_name=gateway"));
        MainActivity activity = startMain();
        // The Twitter row replaces the integrations fragment with the Twitter profile fragment.
        click(openIntegrations(activity).getView().findViewById(R.id.integration_twitter));
        Fragment profile = shownFragment(activity);
        assertTrue(profile instanceof TwitterProfileFragment);
        TextView user = profile.getView().findViewById(R.id.twitter_logged_user);
        assertEquals("Not signed in to Twitter", user.getText().toString());

        // While signed out, this button starts sign-in. It fetches a request token, starts an
        // activity on the authorize URL carrying that token, and shows a PIN dialog.
        click(profile.getView().findViewById(R.id.twitter_logout));
        // The request token is fetched off the main thread, so the dialog appears only after
        // polling.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(mServer.url("/oauth/authorize?oauth_token=req").toString(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        AlertDialog pinDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is found by searching its whole view tree, not by id.
        findEditText(pinDialog.getWindow().getDecorView()).setText("1234");
        pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the PIN fetches the access token; the label then shows the screen name from
        // the second queued response.
        await(() -> user.getText().toString().equals("Signed in as @gateway"));
        // takeRequest returns requests in arrival order: the request-token call first, then the
        // access-token call, whose body carries the PIN as oauth_verifier.
        assertTrue(mServer.takeRequest().getPath().endsWith("oauth/request_token"));
        assertEquals("oauth_verifier=1234", mServer.takeRequest().getBody().readUtf8());

        Activity keywords = Robolectric.buildActivity(AddTwitterKeywordsActivity.class).setup()
                .get();
        // The keyword screen's first KeywordView child is its text input; adding stores the text
        // as the single pref value "alert".
        Fragment keywordFragment = shownFragment(keywords);
        ((EditText) ((KeywordView) keywordFragment.getView().findViewById(
                R.id.keywords_container)).getChildAt(0)).setText("alert");
        click(keywordFragment.getView().findViewById(R.id.add_keyword_btn));
        assertEquals("alert", mComponent.prefsFactory().twitterKeywords().get());

        // When signed in, the same button logs out synchronously, so the label is checked without
        // waiting.
        click(profile.getView().findViewById(R.id.twitter_logout));
        assertFalse(mComponent.twitterClient().isLoggedIn());
        assertEquals("Not signed in to Twitter", user.getText().toString());

        // The 200 ms body delay makes the request-token reply arrive after the profile fragment
        // has been popped.
        mServer.enqueue(new MockResponse().setBody("oauth_token=req&oauth_token_secret=s")
                .setBodyDelay(200, TimeUnit.MILLISECONDS));
        // A one-slot array lets the lambda record any uncaught exception on the test thread.
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        click(profile.getView().findViewById(R.id.twitter_logout));
        // Leaves the profile screen right after sign-in has started, before the reply is back.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Blocks until the server has received the request, so the delay timer is running.
        mServer.takeRequest();
        // Sleeping 500 ms, longer than the 200 ms delay, lets the reply land; idling then runs any
        // callback it posted against the departed fragment.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the handler before asserting, so later tests are not affected by it.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gettingStartedWalksItsPagesOnceOnTheFirstLaunch() throws Exception {
        // Built without startMain's flag, so this counts as the first launch.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes intents in start order. The first one has no component;
        // only the second names GettingStartedActivity.
        assertNull(shadowOf(first).getNextStartedActivity().getComponent());
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(GettingStartedActivity.class.getName(),
                started.getComponent().getClassName());
        // A second launch starts only the componentless intent, so the first launch has recorded
        // itself as done.
        ShadowActivity second = shadowOf(Robolectric.buildActivity(MainActivity.class).setup()
                .get());
        assertNull(second.getNextStartedActivity().getComponent());
        assertNull(second.getNextStartedActivity());

        // Built from the intent MainActivity started.
        GettingStartedActivity gettingStarted = Robolectric.buildActivity(
                GettingStartedActivity.class, started).setup().get();
        ViewPager pager = gettingStarted.findViewById(R.id.getting_started_view_pager);
        LinearLayout circles = gettingStarted.findViewById(R.id.getting_started_circles);
        // Circle i is selected while page i shows; each "next" moves the pager and the selection
        // together.
        assertTrue(circles.getChildAt(0).isSelected());
        click(gettingStarted.findViewById(R.id.getting_started_next));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(circles.getChildAt(1).isSelected() && !circles.getChildAt(0).isSelected());
        // After the second "next", the done button appears and skip is gone; both checks are made
        // on the same page.
        click(gettingStarted.findViewById(R.id.getting_started_next));
        assertEquals(View.VISIBLE,
                gettingStarted.findViewById(R.id.getting_started_done).getVisibility());
        assertEquals(View.GONE,
                gettingStarted.findViewById(R.id.getting_started_skip).getVisibility());
        click(gettingStarted.findViewById(R.id.getting_started_done));
        assertTrue(gettingStarted.isFinishing());

        // Built without an intent; skip finishes the activity from the first page.
        GettingStartedActivity skipped = Robolectric.buildActivity(GettingStartedActivity.class)
                .setup().get();
        click(skipped.findViewById(R.id.getting_started_skip));
        assertTrue(skipped.isFinishing());
    }
}
