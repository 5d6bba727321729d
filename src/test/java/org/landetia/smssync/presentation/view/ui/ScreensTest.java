/*
 * Robolectric tests of MainActivity's drawer screens and the web service activities, seeding and
 * checking state through the app component and answering sync calls from the shared MockWebServer.
 * They cover opening each screen from the drawer, and pending messages imported from a fake SMS
 * inbox, published and deleted. They also cover the published list, phone number filters and
 * per-service keywords, the logs screen with phone status, and the web service form through
 * validation, QR fill-in, connection testing, adding, editing, disabling and deleting.
 */
package org.landetia.smssync.presentation.view.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.R;
import org.landetia.smssync.domain.entity.FilterEntity;
import org.landetia.smssync.domain.entity.MessageEntity;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.presentation.view.ui.activity.AddWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.ListWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.landetia.smssync.presentation.view.ui.activity.QrcodeReaderActivity;
import org.landetia.smssync.presentation.view.ui.fragment.AddKeywordFragment;
import org.landetia.smssync.presentation.view.ui.fragment.AddPhoneNumberFilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.FilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.LogFragment;
import org.landetia.smssync.presentation.view.ui.fragment.MessageFragment;
import org.landetia.smssync.presentation.view.ui.fragment.PublishedMessageFragment;
import org.landetia.smssync.presentation.view.ui.widget.FilterKeywordsView;
import org.landetia.smssync.presentation.view.ui.widget.KeywordView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ScreenTestBase {

    /**
     * Success body queued for each publish request the server should accept.
     */
    private static final String OK = "{\"payload\":{\"success\":true}}";

    /** Stands in for the phone's SMS inbox. */
    public static class InboxProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            // Ignores its arguments and always returns the same three rows; for example, i = 2
            // gives address "552", body "inbox 2" and date 2000.
            MatrixCursor cursor = new MatrixCursor(new String[]{"address", "body", "date"});
            for (int i = 1; i <= 3; i++) {
                cursor.addRow(new Object[]{"55" + i, "inbox " + i, 1000L * i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert gives null and delete and update report zero rows, so each
         * query still returns the three rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MainActivity startMain() {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment open(MainActivity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        return shownFragment(activity);
    }

    @Test
    public void appStartsOnThePendingMessagesAndTheDrawerOpensEachScreen() {
        MainActivity activity = startMain();
        // The permission request must list exactly these four, in this order.
        assertEquals(Arrays.asList(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.CAMERA), Arrays.asList(
                shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertTrue(shownFragment(activity) instanceof MessageFragment);
        assertTrue(open(activity, R.id.nav_published) instanceof PublishedMessageFragment);
        assertTrue(open(activity, R.id.nav_filters) instanceof FilterFragment);
        assertTrue(open(activity, R.id.nav_logs) instanceof LogFragment);
        // The logs screen also sets the activity title.
        assertEquals("Logs", activity.getTitle().toString());
        assertTrue(open(activity, R.id.nav_messages) instanceof MessageFragment);
    }

    @Test
    public void messagesAreImportedPublishedAndDeleted() throws Exception {
        // Registers the fake inbox under the authority "sms".
        Robolectric.setupContentProvider(InboxProvider.class, "sms");
        addWebService("Sync", true);
        Fragment messages = shownFragment(startMain());
        // Before any import the pending list is empty, so its empty view shows.
        View empty = messages.getView().findViewById(android.R.id.empty);
        await(() -> empty.getVisibility() == View.VISIBLE);

        // Clicking the empty view imports the three inbox rows.
        click(empty);
        await(() -> itemCount(messages) == 3);
        chooseAction(messages, 0, R.string.delete);
        await(() -> itemCount(messages) == 2);

        chooseAction(messages, 0, R.string.publish);
        // With the service disabled, publishing only shows the enable-service toast and sends
        // nothing.
        assertEquals(messages.getString(R.string.enable_service), toast());

        // Once the service is enabled, the publish goes to the server and the message leaves the
        // pending list, 2 to 1.
        mComponent.prefsFactory().serviceEnabled().set(true);
        mServer.enqueue(new MockResponse().setBody(OK));
        chooseAction(messages, 0, R.string.publish);
        await(() -> itemCount(messages) == 1);
        assertEquals("Published", toast());
        mServer.enqueue(new MockResponse().setBody(OK));
        click(messages.getView().findViewById(R.id.messages_fab));
        await(() -> empty.getVisibility() == View.VISIBLE);
        // The floating button publishes the last message, so two requests in total reach the
        // server, one per published message.
        assertEquals(2, mServer.getRequestCount());
    }

    @Test
    public void publishedMessagesAreListedAndDeleted() throws Exception {
        MessageEntity message = new MessageEntity();
        message.messageFrom = "555";
        message.messageBody = "hi";
        message.messageDate = new Date();
        message.messageUuid = "uuid-1";
        message.messageType = MessageEntity.Type.PENDING;
        message.status = MessageEntity.Status.PUBLISHED;
        // updateEntity stores a new message already marked published, so it shows only in the
        // published list.
        mComponent.messageRepository().updateEntity(message).toBlocking().single();
        Fragment published = open(startMain(), R.id.nav_published);
        await(() -> itemCount(published) == 1);

        chooseAction(published, 0, R.string.delete);
        await(() -> itemCount(published) == 0);
        assertEquals(View.VISIBLE,
                published.getView().findViewById(android.R.id.empty).getVisibility());
    }

    private static void type(KeywordView keywordView, String text) {
        ((EditText) keywordView.getChildAt(0)).setText(text);
    }

    private List<FilterEntity> filters() {
        return mComponent.filterRepository().getEntities().toBlocking().single();
    }

    @Test
    public void filtersAndKeywordsAreEdited() throws Exception {
        // One enabled web service gives one route row on the filters screen.
        WebServiceEntity webService = addWebService("Sync", true);
        MainActivity activity = startMain();
        Fragment filters = open(activity, R.id.nav_filters);
        FilterKeywordsView whiteList = filters.getView().findViewById(R.id.white_list);
        click(whiteList.getEditButton());
        Fragment numbers = shownFragment(activity);
        assertTrue(numbers instanceof AddPhoneNumberFilterFragment);

        // An empty input only toasts; nothing is stored.
        click(numbers.getView().findViewById(R.id.add_white_list_numbers_btn));
        assertEquals("Enter a phone number", toast());
        KeywordView white = numbers.getView().findViewById(R.id.filter_white_list_container);
        KeywordView black = numbers.getView().findViewById(R.id.filter_black_list_container);
        type(white, "111");
        click(numbers.getView().findViewById(R.id.add_white_list_numbers_btn));
        type(black, "222");
        click(numbers.getView().findViewById(R.id.add_black_list_numbers_btn));
        await(() -> white.getItemCount() == 1 && black.getItemCount() == 1);
        // One white-listed and one black-listed number give two stored filters.
        assertEquals(2, filters().size());
        // Child 1 of the white-list view holds the added entries; clicking the first one deletes
        // "111", leaving only the black-listed filter.
        click(((ViewGroup) white.getChildAt(1)).getChildAt(0));
        await(() -> filters().size() == 1);
        assertEquals(FilterEntity.Status.BLACKLIST, filters().get(0).status);

        // Going back shows the filters screen again, which reloads the black list as "222".
        activity.getSupportFragmentManager().popBackStackImmediate();
        Fragment shownFilters = shownFragment(activity);
        FilterKeywordsView blackList = shownFilters.getView().findViewById(R.id.black_list);
        await(() -> blackList.getKeywords().toString().equals("222"));
        ViewGroup routes = shownFilters.getView().findViewById(
                R.id.custom_integration_filter_container);
        await(() -> routes.getChildCount() == 1);
        FilterKeywordsView sync = (FilterKeywordsView) routes.getChildAt(0);
        // The route switch stores KEYWORD status ENABLED on the web service.
        click(sync.getFilterSwitch());
        await(() -> storedWebService().keywordStatus == WebServiceEntity.KeywordStatus.ENABLED);

        click(sync.getEditButton());
        Fragment keywords = shownFragment(activity);
        assertTrue(keywords instanceof AddKeywordFragment);
        click(keywords.getView().findViewById(R.id.add_keyword_btn));
        assertEquals("Enter a keyword", toast());
        type(keywords.getView().findViewById(R.id.keywords_container), "rain");
        click(keywords.getView().findViewById(R.id.add_keyword_btn));
        // The keyword is saved on that service; the id check shows the existing row was updated.
        await(() -> "rain".equals(storedWebService().keywords));
        assertEquals(webService._id, storedWebService()._id);
    }

    private WebServiceEntity storedWebService() {
        // Takes the first stored service; these tests store only one.
        return mComponent.webServiceRepository().getEntities().toBlocking().single().get(0);
    }

    @Test
    public void logsFollowTheSwitchAndShowThePhoneStatus() throws Exception {
        // Sent as a sticky broadcast before launch so the logs screen can read it; level 42 of
        // scale 100 shows as 42%.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                        .putExtra(BatteryManager.EXTRA_SCALE, 100));
        MainActivity activity = startMain();
        Fragment logs = open(activity, R.id.nav_logs);
        View view = logs.getView();
        assertEquals("Battery level: 42%",
                ((TextView) view.findViewById(R.id.battery_level_status)).getText().toString());
        // Only the prefix is checked, since the connection state depends on the test environment.
        assertTrue(((TextView) view.findViewById(R.id.data_connection_status)).getText()
                .toString().startsWith("Data connection: "));
        assertTrue(((TextView) view.findViewById(R.id.log_location)).getText().toString()
                .endsWith("log.txt"));

        ((SwitchCompat) view.findViewById(R.id.start_logs)).setChecked(true);
        // Turning logging on sets the pref and one log entry appears.
        await(() -> itemCount(logs) == 1);
        assertTrue(mComponent.prefsFactory().enableLog().get());
        // The delete_log menu item clears the list.
        shadowOf(activity).clickMenuItem(R.id.delete_log);
        await(() -> itemCount(logs) == 0);
    }

    private static void fill(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static CharSequence error(Activity activity, int layout) {
        // Returns the layout's error text, null when no error is set.
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void webServicesAreValidatedTestedAddedEditedDisabledAndDeleted() throws Exception {
        Activity add = Robolectric.buildActivity(AddWebServiceActivity.class).setup().get();
        fill(add, R.id.add_custom_web_service_url, "not a url");
        click(add.findViewById(R.id.add_custom_web_service_add));
        // An empty title and a malformed URL each set an error on their own field.
        assertEquals("Enter a title", error(add, R.id.service_title_text_input_layout));
        assertEquals("Enter a valid http or https URL",
                error(add, R.id.service_url_text_input_layout));

        click(add.findViewById(R.id.qr_code_scanner));
        // The scanner starts for a result; the JSON fed back as EXTRA_RESULT fills the form,
        // including the secret.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(QrcodeReaderActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(
                QrcodeReaderActivity.EXTRA_RESULT, "{\"title\":\"Sync\",\"url\":\""
                        + mServer.url("/sync") + "\",\"secret\":\"s3cret\"}"));
        assertEquals("s3cret", ((EditText) add.findViewById(R.id.add_custom_web_service_secret))
                .getText().toString());

        mServer.enqueue(new MockResponse().setBody("ok"));
        click(add.findViewById(R.id.test_integration));
        // A queued reply gives the success toast; after the server is shut down the same button
        // gives the failure toast.
        await(() -> "The web service answered".equals(toast()));
        mServer.shutdown();
        click(add.findViewById(R.id.test_integration));
        await(() -> "The web service could not be reached".equals(toast()));

        // Saving stores the service as ENABLED with its secret and finishes the activity.
        click(add.findViewById(R.id.add_custom_web_service_add));
        await(add::isFinishing);
        assertEquals("s3cret", storedWebService().secret);
        assertEquals(WebServiceEntity.Status.ENABLED, storedWebService().status);

        Activity listActivity = Robolectric.buildActivity(ListWebServiceActivity.class).setup()
                .get();
        Fragment list = shownFragment(listActivity);
        await(() -> itemCount(list) == 1);
        chooseAction(list, 0, R.string.edit);
        // The edit action starts the update screen; building it from that intent prefills the
        // stored title.
        Intent edit = shadowOf(listActivity).getNextStartedActivity();
        Activity update = Robolectric.buildActivity(
                org.landetia.smssync.presentation.view.ui.activity.UpdateWebServiceActivity.class,
                edit).setup().get();
        assertEquals("Sync", ((EditText) update.findViewById(R.id.add_custom_web_service_title))
                .getText().toString());
        fill(update, R.id.add_custom_web_service_title, "Renamed");
        click(update.findViewById(R.id.add_custom_web_service_add));
        // Renaming updates the same row; the count stays at one.
        await(() -> "Renamed".equals(storedWebService().title));
        assertEquals(1, mComponent.webServiceRepository().getEntities().toBlocking().single()
                .size());

        // The edit happened in another activity, so onResume is called by hand to reload the list.
        list.onResume();
        // Waits until the first row is bound and its text starts with the new title.
        await(() -> list(list).findViewHolderForAdapterPosition(0) != null
                && ((TextView) list(list).findViewHolderForAdapterPosition(0).itemView).getText()
                .toString().startsWith("Renamed"));
        // Disable stores DISABLED; delete then empties the list.
        chooseAction(list, 0, R.string.disable);
        await(() -> storedWebService().status == WebServiceEntity.Status.DISABLED);
        chooseAction(list, 0, R.string.delete);
        await(() -> itemCount(list) == 0);
    }
}
