/*
 * Shared host for the web service screens. onCreate builds and registers one web service
 * component, passes it to the subclass's inject, then shows the subclass's fragment.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.DaggerWebServiceComponent;
import org.landetia.smssync.presentation.di.component.WebServiceComponent;

/**
 * Hosts one web service screen, injected from its own web service component.
 */
public abstract class BaseWebServiceActivity extends BaseAppActivity {

    protected BaseWebServiceActivity(int menu) {
        super(R.layout.activity_fragment, menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate, so fragments restored there can already get the component.
        inject(addComponent(WebServiceComponent.class, DaggerWebServiceComponent.builder()
                .appComponent(getAppComponent()).activityModule(getActivityModule()).build()));
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            replaceFragment(R.id.fragment_container, createFragment(), null);
        }
    }

    protected abstract void inject(WebServiceComponent webServiceComponent);

    /**
     * Called only on a fresh start; after recreation the restored fragment is kept.
     */
    protected abstract Fragment createFragment();
}
