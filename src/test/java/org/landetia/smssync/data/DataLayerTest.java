/*
 * Runs the data layer against real SQLite helpers and a file-backed log under Robolectric, with no
 * mocks. Each test writes through a repository or database helper and reads back with
 * toBlocking().single(), so every observable is waited on before the next step. It then deletes to
 * check that the store empties. Filters, web services, messages and logs each get one test; the
 * shared preferences wrapped by PrefsFactory switch logging on for the log test.
 */
package org.landetia.smssync.data;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.database.FilterDatabaseHelper;
import org.landetia.smssync.data.database.MessageDatabaseHelper;
import org.landetia.smssync.data.database.WebServiceDatabaseHelper;
import org.landetia.smssync.data.entity.Filter;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.entity.mapper.FilterDataMapper;
import org.landetia.smssync.data.entity.mapper.LogDataMapper;
import org.landetia.smssync.data.entity.mapper.WebServiceDataMapper;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.repository.FilterDataRepository;
import org.landetia.smssync.data.repository.LogDataRepository;
import org.landetia.smssync.data.repository.WebServiceDataRepository;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.log.LogDataSourceFactory;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSourceFactory;
import org.landetia.smssync.domain.entity.FilterEntity;
import org.landetia.smssync.domain.entity.LogEntity;
import org.landetia.smssync.domain.entity.SyncScheme;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric supplies the Android context, so database and preference code runs on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Default shared preferences wrapped by PrefsFactory; the log test flips its enableLog
     * setting.
     */
    private final PrefsFactory mPrefs = new PrefsFactory(mContext,
            PreferenceManager.getDefaultSharedPreferences(mContext));

    @Test
    public void filtersAreKeptListedByStatusAndDeleted() {
        FilterDatabaseHelper helper = new FilterDatabaseHelper(mContext);
        FilterDataRepository repository = new FilterDataRepository(new FilterDataMapper(),
                new FilterDataSourceFactory(helper));
        // The whitelist filter's id is kept so it can be deleted by id later.
        Long white = repository.addEntity(filter("111", FilterEntity.Status.WHITELIST))
                .toBlocking().single();
        repository.addEntity(filter("222", FilterEntity.Status.BLACKLIST)).toBlocking().single();
        repository.addEntity(filter("333", FilterEntity.Status.BLACKLIST)).toBlocking().single();

        // All three filters come back whatever their status.
        assertEquals(3, repository.getEntities().toBlocking().single().size());
        List<Filter> black = helper.fetchByStatus(Filter.Status.BLACKLIST).toBlocking().single();
        assertEquals(2, black.size());
        // Only the first row's status is checked; the size already shows both blacklist entries
        // were matched.
        assertEquals(Filter.Status.BLACKLIST, black.get(0).status);

        // Deleting the whitelist entry by id leaves the two blacklist entries.
        repository.deleteEntity(white).toBlocking().single();
        assertEquals(0, helper.fetchByStatus(Filter.Status.WHITELIST).toBlocking().single()
                .size());
        // deleteAllBlackList reports how many rows it removed, here the two blacklist filters.
        assertEquals(2, (int) helper.deleteAllBlackList().toBlocking().single());
        // With the whitelist entry gone as well, no filter is left.
        assertTrue(helper.getFilters().isEmpty());
    }

    @Test
    public void webServicesRoundTripTheirSchemeAndStatus() {
        WebServiceDataRepository repository = new WebServiceDataRepository(
                new WebServiceDataSourceFactory(new WebServiceDatabaseHelper(mContext)),
                new WebServiceDataMapper(), new AppHttpClient(mContext));
        WebServiceEntity webService = new WebServiceEntity();
        webService.title = "Sync";
        webService.url = "http://127.0.0.1/sync";
        webService.status = WebServiceEntity.Status.ENABLED;
        webService.syncScheme = new SyncScheme();
        webService.syncScheme.method = SyncScheme.SyncMethod.PUT;
        webService.syncScheme.messageKey = "text";
        // The returned row id is written back so the later update and delete reach this row.
        webService._id = repository.addEntity(webService).toBlocking().single();
        WebServiceEntity disabled = new WebServiceEntity();
        disabled.title = "Off";
        disabled.url = "http://127.0.0.1/off";
        // This entity has no status set; the disabled query later counts it, so the test expects
        // it to be stored as disabled.
        repository.addEntity(disabled).toBlocking().single();

        assertEquals(2, repository.getEntities().toBlocking().single().size());
        // Only the first service is enabled, so it is the single result.
        WebServiceEntity stored = repository.getByStatus(WebServiceEntity.Status.ENABLED)
                .toBlocking().single().get(0);
        assertEquals(SyncScheme.SyncMethod.PUT, stored.syncScheme.method);
        assertEquals("text", stored.syncScheme.messageKey);
        // The test expects device_id although deviceIdKey was never set.
        assertEquals("device_id", stored.syncScheme.deviceIdKey);

        stored.keywords = "rain,sun";
        stored.keywordStatus = WebServiceEntity.KeywordStatus.ENABLED;
        stored.status = WebServiceEntity.Status.DISABLED;
        // Disabling the stored service moves it into the disabled query beside the other one.
        repository.updateEntity(stored).toBlocking().single();
        List<WebServiceEntity> all = repository.getByStatus(WebServiceEntity.Status.DISABLED)
                .toBlocking().single();
        assertEquals(2, all.size());
        // The updated service is expected second in the disabled list, with its keywords and
        // keyword status kept.
        assertEquals("rain,sun", all.get(1).keywords);
        assertEquals(WebServiceEntity.KeywordStatus.ENABLED, all.get(1).keywordStatus);

        // Deleting by the id set at insert leaves only the other service.
        repository.deleteEntity(stored._id).toBlocking().single();
        assertEquals(1, repository.getEntities().toBlocking().single().size());
    }

    @Test
    public void messagesAreListedByKindUpdatedAndDeleted() {
        MessageDatabaseHelper helper = new MessageDatabaseHelper(mContext);
        // A failed message counts as pending; its id is kept for the update and delete below.
        Message pending = message("uuid-1", Message.Status.FAILED);
        pending._id = helper.put(pending);
        helper.put(message("uuid-2", Message.Status.PUBLISHED));

        // The failed message is listed as pending and the published one only as published.
        assertEquals("uuid-1", helper.fetchPending().toBlocking().single().get(0).messageUuid);
        assertEquals(1, helper.getPending().size());
        assertEquals("uuid-2", helper.fetchPublished().toBlocking().single().get(0).messageUuid);

        // Result codes, result message and delivery date are set to check that putEntity stores
        // them.
        pending.sentResultCode = -1;
        pending.sentResultMessage = "sent";
        pending.deliveryResultCode = -1;
        pending.deliveredDate = new Date(5000);
        helper.putEntity(pending).toBlocking().single();
        Message updated = helper.getByUuid("uuid-1");
        assertEquals("sent", updated.sentResultMessage);
        // The delivery date survives as milliseconds, 5000 in and 5000 out.
        assertEquals(5000, updated.deliveredDate.getTime());

        // After the delete, lookup by uuid returns null and no pending message is left.
        helper.deleteEntity(pending._id).toBlocking().single();
        assertNull(helper.getByUuid("uuid-1"));
        assertTrue(helper.getPending().isEmpty());
    }

    @Test
    public void logsAreWrittenOnlyWhileLoggingIsOn() {
        FileManager fileManager = new FileManager(mContext, mPrefs);
        LogDataRepository repository = new LogDataRepository(new LogDataMapper(),
                new LogDataSourceFactory(fileManager));
        // With logging off, addLog still completes but keeps nothing, so the list stays empty.
        repository.addLog(log("not kept")).toBlocking().single();
        assertEquals(Collections.emptyList(), repository.getLogs().toBlocking().single());

        // Turning the preference on makes the next writes stick.
        mPrefs.enableLog().set(true);
        repository.addLog(log("first")).toBlocking().single();
        repository.addLog(log("second")).toBlocking().single();
        List<LogEntity> logs = repository.getLogs().toBlocking().single();
        assertEquals(2, logs.size());
        // Stored lines carry text before the message, so only the ending is compared; order
        // follows writing order.
        assertTrue(logs.get(1).message.endsWith(" second"));

        // deleteLog clears the whole log.
        repository.deleteLog().toBlocking().single();
        assertTrue(repository.getLogs().toBlocking().single().isEmpty());
    }

    /**
     * Helpers build the smallest entities each test needs.
     */
    private static FilterEntity filter(String number, FilterEntity.Status status) {
        FilterEntity filter = new FilterEntity();
        filter.phoneNumber = number;
        filter.status = status;
        return filter;
    }

    /**
     * The status is the one field the message test varies; sender, body and type are fixed.
     */
    private static Message message(String uuid, Message.Status status) {
        Message message = new Message();
        message.messageUuid = uuid;
        message.messageBody = "hello";
        message.messageFrom = "555";
        message.messageDate = new Date();
        message.messageType = Message.Type.PENDING;
        message.status = status;
        return message;
    }

    private static LogEntity log(String message) {
        LogEntity log = new LogEntity();
        log.message = message;
        return log;
    }
}
