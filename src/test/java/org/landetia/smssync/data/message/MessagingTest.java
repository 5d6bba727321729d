/*
 * Drives the message pipeline end to end under Robolectric. Each test registers web services that
 * point at one MockWebServer through the component's repository, queues canned responses, and then
 * calls the publish, sync, task, result, alert or Twitter paths. It then checks both the recorded
 * HTTP requests and the rows in the message database. Responses are handed out in enqueue order,
 * so each test enqueues as many bodies as the requests it expects, and takeRequest blocks until
 * the next request arrives. The helpers publish, addWebService, task, filter and sms build the
 * inputs that all tests share.
 */
package org.landetia.smssync.data.message;

import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import java.util.Date;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.data.database.FilterDatabaseHelper;
import org.landetia.smssync.data.database.MessageDatabaseHelper;
import org.landetia.smssync.data.entity.Filter;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.domain.entity.SyncScheme;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.di.component.AppComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /**
     * Reply that the sync code accepts as a successful upload; the failure cases below vary the
     * success flag or the HTTP status instead.
     */
    private static final String OK = "{\"payload\":{\"success\":true,\"error\":null}}";

    /**
     * Obtained for the same Robolectric application as the database helper, so rows written
     * through the component's use cases are read back through mMessages within one test.
     */
    private final AppComponent mComponent = App.getAppComponent(
            RuntimeEnvironment.getApplication());

    private final MockWebServer mServer = new MockWebServer();

    private final MessageDatabaseHelper mMessages = new MessageDatabaseHelper(
            RuntimeEnvironment.getApplication());

    @After
    public void tearDown() throws Exception {
        // JUnit creates a new instance, and so a new server, for each test; shutting it down
        // releases its port.
        mServer.shutdown();
    }

    @Test
    public void smsIsForwardedByEachSchemeAndKeptPendingUntilSynced() throws Exception {
        // Device id and line number reappear as the device_id and sent_to form fields asserted
        // below.
        mComponent.prefsFactory().uniqueId().set("phone-1");
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(
                Context.TELEPHONY_SERVICE)).setLine1Number("5550100");
        // PUT with a JSON body and a renamed message key; the /json assertion expects the text
        // field to be called text rather than message.
        SyncScheme put = new SyncScheme();
        put.method = SyncScheme.SyncMethod.PUT;
        put.dataFormat = SyncScheme.SyncDataFormat.JSON;
        put.messageKey = "text";
        addWebService("/form", "s3cret", new SyncScheme(), true);
        addWebService("/json", "", put, true);
        for (SyncScheme.SyncDataFormat format : new SyncScheme.SyncDataFormat[]{
                SyncScheme.SyncDataFormat.XML, SyncScheme.SyncDataFormat.YAML}) {
            SyncScheme scheme = new SyncScheme();
            scheme.dataFormat = format;
            // The path comes from the enum's toString, so these two services live at /XML and
            // /YAML.
            addWebService("/" + format, "", scheme, true);
        }
        addWebService("/off", "", new SyncScheme(), false);
        // One response for each enabled service (form, json, XML, YAML); the disabled /off service
        // must receive none.
        for (int i = 0; i < 4; i++) {
            mServer.enqueue(new MockResponse().setBody(OK));
        }

        // The body holds <, > and & so that each encoding's escaping shows: percent escapes in the
        // form body, entities in XML.
        Message message = sms("555", "a <b> & c");
        assertTrue(publish(message));

        // The checks don't depend on which service was called first: the four requests are joined
        // into one string and searched with contains.
        String[] bodies = new String[4];
        for (int i = 0; i < 4; i++) {
            RecordedRequest request = mServer.takeRequest();
            bodies[i] = request.getMethod() + " " + request.getPath() + " "
                    + request.getBody().readUtf8();
        }
        String all = String.join("\n", bodies);
        // The default scheme posts form fields in the order secret, from, message; %20 and %3C are
        // the encoded space and <.
        assertTrue(all, all.contains("POST /form secret=s3cret&from=555&message=a%20%3Cb%3E"));
        assertTrue(all, all.contains("&sent_to=5550100&message_id="));
        assertTrue(all, all.contains("device_id=phone-1"));
        assertTrue(all, all.contains("PUT /json {\"secret\":\"\",\"from\":\"555\",\"text\":"));
        assertTrue(all, all.contains("<message>a &lt;b&gt; &amp; c</message>"));
        assertTrue(all, all.contains("from: \"555\""));
        assertFalse(all, all.contains("/off"));
        assertEquals(Message.Status.PUBLISHED, mMessages.getByUuid(message.messageUuid).status);

        // In the second round one service answers success false and another answers HTTP 500, so
        // publish returns false and the row is stored as FAILED even though two services
        // succeeded.
        mServer.enqueue(new MockResponse().setBody(OK));
        mServer.enqueue(new MockResponse().setBody("{\"payload\":{\"success\":false}}"));
        mServer.enqueue(new MockResponse().setResponseCode(500));
        mServer.enqueue(new MockResponse().setBody(OK));
        Message failed = sms("556", "later");
        assertFalse(publish(failed));
        assertEquals(Message.Status.FAILED, mMessages.getByUuid(failed.messageUuid).status);

        // syncPending resends the failed row to all four services, so four more responses are
        // needed; afterwards no pending row remains.
        for (int i = 0; i < 4; i++) {
            mServer.enqueue(new MockResponse().setBody(OK));
        }
        assertTrue(mComponent.processMessage().syncPending(mComponent.tweetMessage()));
        assertEquals(Message.Status.PUBLISHED, mMessages.getByUuid(failed.messageUuid).status);
        assertTrue(mMessages.getPending().isEmpty());
    }

    @Test
    public void filtersHoldBackSendersAndMessagesWithoutKeywords() throws Exception {
        // Keywords are comma separated; the message "Sun today" passes the keyword "sun", so case
        // does not matter.
        WebServiceEntity webService = addWebService("/sync", "", new SyncScheme(), true);
        webService.keywords = "rain, sun";
        webService.keywordStatus = WebServiceEntity.KeywordStatus.ENABLED;
        mComponent.webServiceRepository().updateEntity(webService).toBlocking().single();
        FilterDatabaseHelper filters = new FilterDatabaseHelper(
                RuntimeEnvironment.getApplication());
        // A blacklisted sender is dropped before storage: publish returns false and no row exists.
        filters.put(filter("666", Filter.Status.BLACKLIST));
        mServer.enqueue(new MockResponse().setBody(OK));

        Message blocked = sms("666", "rain");
        assertFalse(publish(blocked));
        assertNull(mMessages.getByUuid(blocked.messageUuid));
        // A message without a keyword still returns true but sends nothing, so three publishes
        // leave exactly one recorded request.
        assertTrue(publish(sms("555", "no keyword here")));
        assertTrue(publish(sms("555", "Sun today")));
        assertTrue(mServer.takeRequest().getBody().readUtf8().contains("message=Sun%20today"));
        assertEquals(1, mServer.getRequestCount());

        // Once a whitelist entry exists, a sender not on it is rejected even with a keyword, while
        // the whitelisted sender gets through.
        filters.put(filter("777", Filter.Status.WHITELIST));
        assertFalse(publish(sms("555", "rain")));
        mServer.enqueue(new MockResponse().setBody(OK));
        assertTrue(publish(sms("777", "rain")));
        assertEquals(2, mServer.getRequestCount());
    }

    @Test
    public void tasksInAnswersAndTaskChecksAreSentAsSms() throws Exception {
        addWebService("/sync", "s3cret", new SyncScheme(), true);
        // 200 copies of x, too long for one SMS, so the number is sent a multipart message of 2
        // parts.
        String longText = new String(new char[200]).replace('\0', 'x');
        mServer.enqueue(new MockResponse().setBody("{\"payload\":{\"success\":true,"
                + "\"messages\":[{\"to\":\"123\",\"message\":\"" + longText
                + "\",\"uuid\":\"t-1\"}]}}"));
        // The messages array in the sync reply is sent as SMS and stored with type TASK under the
        // given uuid.
        publish(sms("555", "hi"));
        ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault())
                .getLastSentMultipartTextMessageParams();
        assertEquals("123", sent.getDestinationAddress());
        assertEquals(2, sent.getParts().size());
        assertEquals(Message.Type.TASK, mMessages.getByUuid("t-1").messageType);

        // Two task replies are queued in advance: the first answers with a secret that differs
        // from the service's, the second with the matching one.
        mServer.enqueue(new MockResponse().setBody(task("wrong", "t-2")));
        mServer.enqueue(new MockResponse().setBody(task("s3cret", "t-3")));
        // Consumes the POST from the publish above, so the next takeRequest returns the task
        // check.
        mServer.takeRequest();
        mComponent.processMessage().performTask();
        RecordedRequest check = mServer.takeRequest();
        assertEquals("GET", check.getMethod());
        // A task check is a GET that carries task=send and the service secret in the query.
        assertTrue(check.getPath(), check.getPath().startsWith("/sync?task=send&secret=s3cret"));
        // A reply whose secret does not match is ignored, so no row is stored for t-2.
        assertNull(mMessages.getByUuid("t-2"));
        mComponent.processMessage().performTask();
        assertEquals("t-3", mMessages.getByUuid("t-3").messageUuid);
        assertEquals("456", shadowOf(SmsManager.getDefault())
                .getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    @Test
    public void resultsOfTheQueuedMessagesHeldArePosted() throws Exception {
        addWebService("/sync", "", new SyncScheme(), true);
        Message held = sms("555", "hi");
        held.messageType = Message.Type.TASK;
        held.status = Message.Status.PUBLISHED;
        held.sentResultCode = -1;
        held.sentResultMessage = "sent";
        mMessages.put(held);
        mMessages.put(sms("555", "not queued"));
        // Only stored rows whose uuid appears in queued_messages are reported; the unqueued row
        // and the unknown uuid add nothing.
        mServer.enqueue(new MockResponse().setBody("{\"queued_messages\":[\""
                + held.messageUuid + "\",\"unknown\"]}"));
        mServer.enqueue(new MockResponse().setBody(OK));

        // First a GET with task=result fetches the queued uuids, then a POST sends the results for
        // the matching rows.
        mComponent.processMessageResult().processMessageResult();

        assertEquals("/sync?task=result", mServer.takeRequest().getPath());
        RecordedRequest post = mServer.takeRequest();
        assertEquals("POST", post.getMethod());
        // The delivery fields were never set on the row, so they are serialised as JSON null.
        assertEquals("{\"message_result\":[{\"uuid\":\"" + held.messageUuid
                        + "\",\"sent_result_code\":-1,\"sent_result_message\":\"sent\","
                        + "\"delivery_result_code\":null,\"delivery_result_message\":null,"
                        + "\"delivered_result_date\":null}]}",
                post.getBody().readUtf8());
    }

    @Test
    public void messagesPassingTheKeywordsAreTweetedWhileSignedIn() throws Exception {
        TwitterClient twitter = mComponent.twitterClient();
        // Points the client's API calls at the mock server so the OAuth and tweet requests are
        // recorded.
        twitter.setApiBaseUrl(mServer.url("/").toString());
        // While not signed in, publish still succeeds and no request at all is made.
        assertTrue(publish(sms("555", "not signed in")));
        assertEquals(0, mServer.getRequestCount());

        // Replies to the request-token and access-token steps, in that order: requestPinUrl uses
        // the first, and logIn with the PIN uses the second.
        mServer.enqueue(new MockResponse().setBody(
                "oauth_token=req&oauth_token_secret=reqs&oauth_callback_confirmed=true"));
        mServer.enqueue(new MockResponse().setBody(
                "oauth_token=acc&oauth_token_secret=accs&user_id=1&screen_name=gateway"));
        assertEquals(mServer.url("/oauth/authorize?oauth_token=req").toString(),
                twitter.requestPinUrl());
        assertTrue(twitter.logIn("1234"));
        assertEquals("gateway", twitter.getScreenName());
        // Drains the two OAuth requests so the next takeRequest returns the tweet.
        mServer.takeRequest();
        mServer.takeRequest();

        // With the keyword filter on, "nothing" is not tweeted, while "Alert now" matches "alert"
        // regardless of case.
        mComponent.prefsFactory().enableTwitterKeywordFilter().set(true);
        mComponent.prefsFactory().twitterKeywords().set("alert");
        assertTrue(publish(sms("555", "nothing")));
        mServer.enqueue(new MockResponse().setBody("{\"id\":1,\"text\":\"Alert now\","
                + "\"created_at\":\"Wed Dec 16 10:00:00 +0000 2026\"}"));
        assertTrue(publish(sms("555", "Alert now")));
        RecordedRequest tweet = mServer.takeRequest();
        assertEquals("/1.1/statuses/update.json", tweet.getPath());
        assertTrue(tweet.getBody().readUtf8().contains("status=Alert%20now"));

        twitter.logOut();
        assertTrue(publish(sms("555", "Alert again")));
        // After logOut no tweet is sent: the count stays at the two OAuth calls plus one tweet.
        assertEquals(3, mServer.getRequestCount());
    }

    @Test
    public void lowBatteryAlertReachesOnlyEnabledWebServices() throws Exception {
        addWebService("/on", "s3cret", new SyncScheme(), true);
        addWebService("/off", "", new SyncScheme(), false);
        mServer.enqueue(new MockResponse().setBody(OK));

        // 9 is passed as the battery level; only the enabled /on service receives the form POST
        // with task=alert.
        mComponent.alertPresenter().lowBatteryLevelRequest(9);

        RecordedRequest alert = mServer.takeRequest();
        assertEquals("POST /on?task=alert", alert.getMethod() + " " + alert.getPath());
        assertTrue(alert.getBody().readUtf8().startsWith("secret=s3cret&device_id="));
        assertEquals(1, mServer.getRequestCount());
    }

    /**
     * Publishes one message through the enabled web services and the tweet path; as the failure
     * round above shows, it returns false when one service fails.
     */
    private boolean publish(Message message) {
        return mComponent.processMessage().publish(message, mComponent.tweetMessage());
    }

    /**
     * Saves the service through the repository and keeps the returned id on the entity, so a later
     * updateEntity call targets the same row.
     */
    private WebServiceEntity addWebService(String path, String secret, SyncScheme scheme,
            boolean enabled) {
        WebServiceEntity webService = new WebServiceEntity();
        webService.title = path;
        webService.url = mServer.url(path).toString();
        webService.secret = secret;
        webService.syncScheme = scheme;
        webService.status = enabled ? WebServiceEntity.Status.ENABLED
                : WebServiceEntity.Status.DISABLED;
        webService._id = mComponent.webServiceRepository().addEntity(webService).toBlocking()
                .single();
        return webService;
    }

    /**
     * Builds a task-check reply that asks for one SMS to 456 with the given uuid; the secret
     * decides whether the reply is acted on.
     */
    private static String task(String secret, String uuid) {
        return "{\"payload\":{\"task\":\"send\",\"secret\":\"" + secret + "\",\"messages\":"
                + "[{\"to\":\"456\",\"message\":\"task\",\"uuid\":\"" + uuid + "\"}]}}";
    }

    private static Filter filter(String number, Filter.Status status) {
        Filter filter = new Filter();
        filter.phoneNumber = number;
        filter.status = status;
        return filter;
    }

    /**
     * Fixed date, a fresh random uuid, PENDING type and UNCONFIRMED status; callers either publish
     * the message or store it directly.
     */
    private static Message sms(String from, String body) {
        Message message = new Message();
        message.messageFrom = from;
        message.messageBody = body;
        message.messageDate = new Date(1000);
        message.messageUuid = UUID.randomUUID().toString();
        message.messageType = Message.Type.PENDING;
        message.status = Message.Status.UNCONFIRMED;
        return message;
    }
}
