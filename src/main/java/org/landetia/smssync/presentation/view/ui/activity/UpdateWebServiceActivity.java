/*
 * Shows the update fragment for one web service, taking the model from the intent that getIntent
 * builds.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.view.ui.fragment.UpdateWebServiceFragment;

public class UpdateWebServiceActivity extends BaseWebServiceActivity {

    private static final String EXTRA_WEB_SERVICE = "web_service";

    public UpdateWebServiceActivity() {
        super(0);
    }

    /**
     * The model travels as a Serializable extra under a private key, so callers should open this
     * screen only through this method.
     */
    public static Intent getIntent(Context context, WebServiceModel webServiceModel) {
        return new Intent(context, UpdateWebServiceActivity.class)
                .putExtra(EXTRA_WEB_SERVICE, webServiceModel);
    }

    @Override
    protected void inject(WebServiceComponent webServiceComponent) {
        webServiceComponent.inject(this);
    }

    @Override
    protected Fragment createFragment() {
        // Read only on a fresh start; a restored fragment keeps its own arguments.
        return UpdateWebServiceFragment.newInstance(
                (WebServiceModel) getIntent().getSerializableExtra(EXTRA_WEB_SERVICE));
    }
}
