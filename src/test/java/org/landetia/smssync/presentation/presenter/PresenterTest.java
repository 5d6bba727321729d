/*
 * Exercises presenters against real use cases taken from the app component, with each view
 * interface replaced by a java.lang.reflect.Proxy that logs its calls into mCalls. Use cases run
 * on the component's thread executor and hand results back through its post-execution thread.
 * Tests that wait for results therefore poll with awaitCall, which idles the Robolectric main
 * looper between short sleeps until a call with the given name is logged. The logged strings show
 * both the order of view calls and, through the OFF MAIN suffix, whether any of them ran off the
 * main thread.
 */
package org.landetia.smssync.presentation.presenter;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.domain.usecase.log.ListLogUsecase;
import org.landetia.smssync.domain.usecase.message.PublishAllMessagesUsecase;
import org.landetia.smssync.domain.usecase.message.PublishMessageUsecase;
import org.landetia.smssync.domain.usecase.webservice.AddWebServiceUsecase;
import org.landetia.smssync.domain.usecase.webservice.TestWebServiceUsecase;
import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.di.component.AppComponent;
import org.landetia.smssync.presentation.model.LogModel;
import org.landetia.smssync.presentation.model.MessageModel;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.model.mapper.LogModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.MessageModelDataMapper;
import org.landetia.smssync.presentation.model.mapper.WebServiceModelDataMapper;
import org.landetia.smssync.presentation.presenter.message.PublishAllMessagesPresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;
import org.landetia.smssync.presentation.presenter.webservice.AddWebServicePresenter;
import org.landetia.smssync.presentation.view.log.ListLogView;
import org.landetia.smssync.presentation.view.message.PublishAllMessagesView;
import org.landetia.smssync.presentation.view.message.PublishMessageView;
import org.landetia.smssync.presentation.view.webservice.AddWebServiceView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    private final AppComponent mComponent = App.getAppComponent(
            RuntimeEnvironment.getApplication());

    /** Records each call a presenter makes on its view, and whether it ran on the main thread. */
    private final List<String> mCalls = new ArrayList<>();

    /**
     * Builds a stub for any view interface: getAppContext returns the application, and every other
     * call is logged and returns null.
     */
    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAppContext")) {
                        return RuntimeEnvironment.getApplication();
                    }
                    // Calls may come from executor threads, so the list is guarded by its own
                    // lock, which awaitCall also takes when it reads.
                    synchronized (mCalls) {
                        // Logs the method name followed by its first argument, or by that
                        // argument's size when it is a List; for example showLogs with a two-entry
                        // list becomes showLogs2 and webServiceTested(true) becomes
                        // webServiceTestedtrue.
                        mCalls.add(method.getName() + (args == null ? "" : args[0] instanceof List
                                ? ((List<?>) args[0]).size() : args[0])
                                + (Looper.myLooper() == Looper.getMainLooper() ? "" : " OFF MAIN"));
                    }
                    return null;
                });
    }

    /**
     * Tries up to 200 rounds of 20 ms, about four seconds, and returns quietly on timeout, so the
     * assertEquals that follows reports the failure.
     */
    private void awaitCall(String name) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Idling runs the tasks posted to the main looper, which is where results are
            // delivered to the view.
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (mCalls) {
                if (mCalls.stream().anyMatch(call -> call.startsWith(name))) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void publishingWhileTheServiceIsOffAsksToSwitchItOn() throws Exception {
        // The server gets no queued response; the check below expects no request, because both
        // presenters only ask the view to switch the service on.
        MockWebServer server = new MockWebServer();
        WebServiceEntity webService = new WebServiceEntity();
        webService.title = "Sync";
        webService.url = server.url("/").toString();
        webService.status = WebServiceEntity.Status.ENABLED;
        mComponent.webServiceRepository().addEntity(webService).toBlocking().single();
        MessageModel message = new MessageModel();
        message.messageFrom = "555";
        message.messageBody = "hi";
        message.messageDate = new Date();
        message.messageUuid = UUID.randomUUID().toString();

        PublishMessagePresenter publish = new PublishMessagePresenter(new PublishMessageUsecase(
                mComponent.messageRepository(), mComponent.threadExecutor(),
                mComponent.postExecutionThread()), new MessageModelDataMapper(),
                mComponent.prefsFactory());
        publish.setView(view(PublishMessageView.class));
        publish.publishMessage(message);
        PublishAllMessagesPresenter publishAll = new PublishAllMessagesPresenter(
                new PublishAllMessagesUsecase(mComponent.messageRepository(),
                        mComponent.threadExecutor(), mComponent.postExecutionThread()),
                new MessageModelDataMapper(), mComponent.prefsFactory());
        publishAll.setView(view(PublishAllMessagesView.class));
        publishAll.publishMessages();

        // No looper idling is needed here: both calls are already logged when publish returns, and
        // the first carries a text starting "Switch the service on".
        assertEquals(2, mCalls.size());
        assertTrue(mCalls.get(0).startsWith("showEnableServiceMessageSwitch the service on"));
        assertTrue(mCalls.get(1).startsWith("showEnableServiceMessage"));
        assertEquals(0, server.getRequestCount());
        server.shutdown();
    }

    @Test
    public void useCaseResultsReachTheViewOnTheMainThread() throws Exception {
        // Turns logging on and appends two lines, so the list use case yields two entries, logged
        // as showLogs2.
        mComponent.prefsFactory().enableLog().set(true);
        mComponent.fileManager().append("one");
        mComponent.fileManager().append("two");
        ListLogPresenter presenter = new ListLogPresenter(new ListLogUsecase(
                mComponent.logRepository(), mComponent.threadExecutor(),
                mComponent.postExecutionThread()), new LogModelDataMapper());
        presenter.setView(view(ListLogView.class));

        presenter.loadLogs();
        awaitCall("hideLoading");

        // The order proves that loading is shown before the results and hidden after them; no OFF
        // MAIN suffix appears, so all three calls ran on the main thread.
        assertEquals(Arrays.asList("showLoading", "showLogs2", "hideLoading"), mCalls);
    }

    @Test
    public void testingAWebServiceReportsWhetherItAnswers() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one response is queued: the first test gets it, and then the server is shut down so
        // the second test gets no answer and reports false.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("ok"));
        AddWebServicePresenter presenter = new AddWebServicePresenter(
                new AddWebServiceUsecase(mComponent.webServiceRepository(),
                        mComponent.threadExecutor(), mComponent.postExecutionThread()),
                new WebServiceModelDataMapper(), new TestWebServiceUsecase(
                mComponent.webServiceRepository(), mComponent.threadExecutor(),
                mComponent.postExecutionThread()));
        presenter.setView(view(AddWebServiceView.class));
        WebServiceModel webService = new WebServiceModel();
        webService.url = server.url("/sync").toString();

        presenter.testWebService(webService);
        awaitCall("webServiceTested");
        assertEquals(Arrays.asList("showLoading", "webServiceTestedtrue", "hideLoading"), mCalls);
        server.shutdown();
        mCalls.clear();
        presenter.testWebService(webService);
        awaitCall("webServiceTested");

        assertEquals(Arrays.asList("showLoading", "webServiceTestedfalse", "hideLoading"), mCalls);
        // The count read after shutdown still includes the single request that reached the server.
        assertEquals(1, server.getRequestCount());
    }
}
