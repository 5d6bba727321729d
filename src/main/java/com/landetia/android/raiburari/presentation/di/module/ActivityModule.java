package com.landetia.android.raiburari.presentation.di.module;

import android.app.Activity;

import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {

    /**
     * Kept for the module's lifetime; every Activity injected from this graph is this same
     * instance, so it must not outlive the activity's component.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @ActivityScope
    Activity activity() {
        return mActivity;
    }
}
