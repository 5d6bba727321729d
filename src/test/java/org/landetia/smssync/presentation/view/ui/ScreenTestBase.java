/*
 * Base for the Robolectric screen tests. It holds the app component, whose prefs and repositories
 * the tests seed and check, and a MockWebServer that is shut down after each test. Its helpers
 * idle the main looper so posted work runs, poll until a condition holds, click views, read the
 * shown fragment and toasts, lay out RecyclerViews so their rows exist, trigger popup menu
 * actions, and store web services that point at the mock server.
 */
package org.landetia.smssync.presentation.view.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.landetia.smssync.R;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.di.component.AppComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: waiting for use cases, lists, item actions and toasts. */
public abstract class ScreenTestBase {

    /**
     * Taken from the Robolectric application, so the tests see the same repositories and prefs the
     * screens use.
     */
    protected final AppComponent mComponent = App.getAppComponent(
            RuntimeEnvironment.getApplication());

    protected final MockWebServer mServer = new MockWebServer();

    @After
    public void shutDownServer() throws Exception {
        mServer.shutdown();
    }

    /**
     * Polls at most 250 times with 20 ms sleeps, about 5 s, idling the main looper each time so
     * results from background work get delivered. A final idle and assert fail the test if the
     * condition still does not hold.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks a view once the click debouncing of earlier clicks has ended. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idling afterwards runs whatever the click posted, so callers can assert at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment shownFragment(Activity activity) {
        // Idling commits pending fragment transactions first; the result is null if the container
        // is empty.
        shadowOf(Looper.getMainLooper()).idle();
        return ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    protected static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(android.R.id.list);
        // An explicit measure and layout at 1000 by 2000 px binds view holders for rows that fit,
        // so findViewHolderForAdapterPosition can return them; rows beyond that height stay
        // unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    protected static int itemCount(Fragment fragment) {
        return list(fragment).getAdapter().getItemCount();
    }

    /** Clicks a list item, then the action of its menu that has the given title. */
    protected static void chooseAction(Fragment fragment, int position, int action) {
        // The item click must show a popup menu. findItem looks actions up by item id, so the
        // R.string values callers pass must be the menu's item ids.
        click(list(fragment).findViewHolderForAdapterPosition(position).itemView);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called directly rather than the popup being clicked.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(
                popup.getMenu().findItem(action));
    }

    protected static String toast() {
        // Toasts posted to the main looper are shown only after an idle; the result is null if no
        // toast has appeared.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected WebServiceEntity addWebService(String title, boolean enabled) {
        WebServiceEntity webService = new WebServiceEntity();
        webService.title = title;
        // Every stored service points at the mock server's /sync path.
        webService.url = mServer.url("/sync").toString();
        webService.status = enabled ? WebServiceEntity.Status.ENABLED
                : WebServiceEntity.Status.DISABLED;
        // Blocks on the repository insert and keeps the returned id on the entity.
        webService._id = mComponent.webServiceRepository().addEntity(webService).toBlocking()
                .single();
        return webService;
    }
}
