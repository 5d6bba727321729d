/*
 * Shows whether a Twitter account is signed in, and drives sign-in by PIN or logout through one
 * button. The client comes from the app component when the view is created, and showProfile
 * redraws the label and the button text from the client's current state after every change.
 * Network calls run on the io scheduler and report on the main thread; their subscriptions are
 * collected here and cleared when the view is destroyed.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.landetia.smssync.R;
import org.landetia.smssync.data.twitter.TwitterClient;
import org.landetia.smssync.presentation.App;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The Twitter account: signed in, its name and a logout; signed out, a sign-in with a PIN.
 */
public class TwitterProfileFragment extends BaseFragment {

    AppCompatTextView mLoggedInUser;

    private TwitterClient mTwitterClient;

    /**
     * Holds every pending sign-in call so onDestroyView can drop them together.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public TwitterProfileFragment() {
        super(R.layout.fragment_twitter_profile, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTwitterClient = App.getAppComponent(getContext()).twitterClient();
        showProfile();
    }

    private void showProfile() {
        // Login state is read fresh on each call, so the same button reads log out or sign in.
        boolean loggedIn = mTwitterClient.isLoggedIn();
        mLoggedInUser.setText(loggedIn ? getString(R.string.twitter_user,
                mTwitterClient.getScreenName()) : getString(R.string.twitter_signed_out));
        ((Button) getView().findViewById(R.id.twitter_logout)).setText(
                loggedIn ? R.string.log_out : R.string.sign_in);
    }

    void onTwitterClicked() {
        // Logout makes no background call, so the profile is redrawn at once.
        if (mTwitterClient.isLoggedIn()) {
            mTwitterClient.logOut();
            showProfile();
            return;
        }
        mSubscriptions.add(inBackground(Observable.fromCallable(mTwitterClient::requestPinUrl))
                .subscribe(url -> {
            // The PIN page opens in a browser first; the dialog built next asks for the PIN.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            EditText pin = new EditText(getContext());
            pin.setHint(R.string.twitter_pin);
            // The entered PIN is trimmed and checked on a background thread; the toast and the
            // redrawn profile follow on the main thread.
            new AlertDialog.Builder(getContext()).setTitle(R.string.sign_in).setView(pin)
                    .setPositiveButton(R.string.sign_in, (dialog, which) -> mSubscriptions.add(
                            inBackground(Observable.fromCallable(() -> mTwitterClient.logIn(
                                    pin.getText().toString().trim()))).subscribe(signedIn -> {
                                        showToast(signedIn ? R.string.twitter_signed_in
                                                : R.string.twitter_sign_in_failed);
                                        showProfile();
                                    }))).show();
        }, error -> showError(error.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rather than unsubscribing drops pending calls while leaving the set usable if
        // the view is created again.
        mSubscriptions.clear();
    }

    private static <T> Observable<T> inBackground(Observable<T> observable) {
        // Runs the work on the io scheduler and delivers results on the main thread, where views
        // may be touched.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
