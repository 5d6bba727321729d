/*
 * Keeps built components in a map keyed by their class. Subclasses register them with
 * addComponent, and any code that holds the activity reads them back with getComponent.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.App;
import org.landetia.smssync.presentation.di.component.AppComponent;

/**
 * An activity that builds the components its fragments are injected from.
 */
public abstract class BaseAppActivity extends BaseActivity {

    private final Map<Class<?>, Object> mComponents = new HashMap<>();

    protected BaseAppActivity(int layout, int menu) {
        super(layout, menu);
    }

    protected BaseAppActivity() {
        this(R.layout.activity_fragment, 0);
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent(this);
    }

    protected ActivityModule getActivityModule() {
        // Each call builds a new module.
        return new ActivityModule(this);
    }

    protected <C> C addComponent(Class<C> type, C component) {
        // One component per class: adding a second one for the same class replaces the first.
        mComponents.put(type, component);
        return component;
    }

    public <C> C getComponent(Class<C> type) {
        // Returns null when nothing was added for the class, because Class.cast passes null
        // through.
        return type.cast(mComponents.get(type));
    }
}
