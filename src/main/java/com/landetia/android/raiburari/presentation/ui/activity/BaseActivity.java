/*
 * Gives subclasses a layout and an options menu, each passed to the constructor as a resource id
 * with zero meaning none, plus a helper that swaps fragments.
 */
package com.landetia.android.raiburari.presentation.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    private final int mLayout;

    private final int mMenu;

    protected BaseActivity(int layout, int menu) {
        mLayout = layout;
        mMenu = menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mLayout != 0) {
            setContentView(mLayout);
            // Binding must follow setContentView, since the bound views exist only once the layout
            // is inflated.
            ButterKnife.bind(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mMenu != 0) {
            getMenuInflater().inflate(mMenu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    protected void replaceFragment(int containerViewId, Fragment fragment, String tag) {
        // commit schedules the swap rather than running it at once; any fragment already in the
        // container is removed.
        getSupportFragmentManager().beginTransaction()
                .replace(containerViewId, fragment, tag).commit();
    }
}
