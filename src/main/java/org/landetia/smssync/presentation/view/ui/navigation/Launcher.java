/*
 * Moves the app between screens for the activity it is built with. Most targets start an activity,
 * one of them for a result; the others replace the fragment in that activity's container and push
 * the change onto the back stack. The fragment routes need the host to be an AppCompatActivity
 * with a fragment_container view.
 */
package org.landetia.smssync.presentation.view.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.view.ui.activity.AddTwitterKeywordsActivity;
import org.landetia.smssync.presentation.view.ui.activity.AddWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.BasePreferenceActivity;
import org.landetia.smssync.presentation.view.ui.activity.GettingStartedActivity;
import org.landetia.smssync.presentation.view.ui.activity.ListWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.activity.UpdateWebServiceActivity;
import org.landetia.smssync.presentation.view.ui.fragment.AddKeywordFragment;
import org.landetia.smssync.presentation.view.ui.fragment.AddPhoneNumberFilterFragment;
import org.landetia.smssync.presentation.view.ui.fragment.TwitterProfileFragment;

/**
 * Every move between screens.
 */
public class Launcher {

    /**
     * Request code that the getting-started result comes back with in the activity's
     * onActivityResult.
     */
    public static final int GETTING_STARTED_REQUEST = 1;

    /**
     * Every intent and fragment transaction starts from this activity.
     */
    private final Activity mActivity;

    @Inject
    public Launcher(Activity activity) {
        mActivity = activity;
    }

    public void launchListWebServices() {
        mActivity.startActivity(new Intent(mActivity, ListWebServiceActivity.class));
    }

    public void launchAddWebService() {
        mActivity.startActivity(new Intent(mActivity, AddWebServiceActivity.class));
    }

    /**
     * UpdateWebServiceActivity builds the intent that carries the model.
     */
    public void launchUpdateWebService(WebServiceModel webServiceModel) {
        mActivity.startActivity(UpdateWebServiceActivity.getIntent(mActivity, webServiceModel));
    }

    public void launchSettings() {
        mActivity.startActivity(new Intent(mActivity, BasePreferenceActivity.class));
    }

    /**
     * The only route started for a result.
     */
    public void launchGettingStarted() {
        mActivity.startActivityForResult(new Intent(mActivity, GettingStartedActivity.class),
                GETTING_STARTED_REQUEST);
    }

    public void launchTwitterProfile() {
        showFragment(new TwitterProfileFragment());
    }

    public void launchAddTwitterKeywords() {
        mActivity.startActivity(new Intent(mActivity, AddTwitterKeywordsActivity.class));
    }

    public void launchAddPhoneNumbers() {
        showFragment(new AddPhoneNumberFilterFragment());
    }

    public void launchAddKeywords(WebServiceModel webServiceModel) {
        showFragment(AddKeywordFragment.newInstance(webServiceModel));
    }

    /**
     * The cast fails unless the activity is an AppCompatActivity; addToBackStack lets back return
     * to the previous fragment.
     */
    private void showFragment(Fragment fragment) {
        ((AppCompatActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
