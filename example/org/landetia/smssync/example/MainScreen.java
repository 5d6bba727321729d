/*
 * Builds and starts MainActivity under Robolectric and lets queued work settle. It then prints the
 * title, the drawer's item titles, the pending list's item count and the empty view's text to
 * standard output.
 */
package org.landetia.smssync.example;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetia.smssync.R;
import org.landetia.smssync.presentation.view.ui.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does (the App, then the launcher activity) and prints what the main
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreen {

    @Test
    public void show() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fifty rounds of idling the main looper and sleeping 20 ms, at least one second in all,
        // let work that background threads post reach the main thread before the views are read.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Screen: " + activity.getTitle());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < drawer.size(); i++) {
            // Puts a comma before every title but the first, so items A and B print as A, B.
            items.append(i == 0 ? "" : ", ").append(drawer.getItem(i).getTitle());
        }
        System.out.println("Drawer: " + items);
        RecyclerView list = activity.findViewById(android.R.id.list);
        System.out.println("Pending messages: " + list.getAdapter().getItemCount());
        TextView empty = activity.findViewById(android.R.id.empty);
        System.out.println("Shows: " + empty.getText());
    }
}
