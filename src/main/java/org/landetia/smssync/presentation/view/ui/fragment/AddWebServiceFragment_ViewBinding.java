/*
 * Connects the web-service form layout to an AddWebServiceFragment. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also routes touch,
 * checked-change, click and editor-action events from six views to fragment methods. It keeps its
 * own references to those six listener views so that unbind can detach each listener later. unbind
 * is meant to run once, after the constructor: it nulls the fragment's view fields and listener
 * views and then clears target, so a second call throws.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.landetia.smssync.R;

/**
 * T lets a subclass of AddWebServiceFragment reuse this binding, with target typed as that
 * subclass.
 */
public class AddWebServiceFragment_ViewBinding<T extends AddWebServiceFragment>
    implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Held only so unbind can remove the touch listener; the other private View fields below serve
   * the same purpose for their own listeners.
   */
  private View urlView;

  private View showPasswordView;

  private View addView;

  private View cancelView;

  private View qrCodeScannerView;

  private View testIntegrationView;

  /**
   * Runs on the UI thread. Each required lookup throws if the layout lacks that id, naming the
   * field or method from its description string, so a missing view is reported here rather than as
   * a later null.
   */
  @UiThread
  public AddWebServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditTextTitle = Utils
        .findRequiredViewAsType(source, R.id.add_custom_web_service_title, "field 'mEditTextTitle'",
            EditText.class);
    // The URL field is both a bound field and a listener source, so it is found once as a plain
    // View, cast to EditText for the field, and kept in urlView for unbinding.
    view = Utils.findRequiredView(source, R.id.add_custom_web_service_url,
        "field 'mEditTextUrl' and method 'onTouch'");
    target.mEditTextUrl = Utils
        .castView(view, R.id.add_custom_web_service_url, "field 'mEditTextUrl'", EditText.class);
    urlView = view;
    // The listener ignores the view and event and returns the fragment's onTouch result, which
    // decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch();
      }
    });
    target.mEditTextSecret = Utils
        .findRequiredViewAsType(source, R.id.add_custom_web_service_secret,
            "field 'mEditTextSecret'",
            EditText.class);
    target.mSpinnerMethods = Utils
        .findRequiredViewAsType(source, R.id.sync_method, "field 'mSpinnerMethods'", Spinner.class);
    target.mSpinnerDataFormats = Utils
        .findRequiredViewAsType(source, R.id.sync_data_format, "field 'mSpinnerDataFormats'",
            Spinner.class);
    target.mKeySecret = Utils
        .findRequiredViewAsType(source, R.id.sync_k_secret, "field 'mKeySecret'", EditText.class);
    target.mKeyFrom = Utils
        .findRequiredViewAsType(source, R.id.sync_k_from, "field 'mKeyFrom'", EditText.class);
    target.mKeyMessage = Utils
        .findRequiredViewAsType(source, R.id.sync_k_message, "field 'mKeyMessage'", EditText.class);
    target.mKeySentTimeStamp = Utils
        .findRequiredViewAsType(source, R.id.sync_k_sent_timestamp, "field 'mKeySentTimeStamp'",
            EditText.class);
    target.mKeySentTo = Utils
        .findRequiredViewAsType(source, R.id.sync_k_sent_to, "field 'mKeySentTo'", EditText.class);
    target.mKeyMessageID = Utils
        .findRequiredViewAsType(source, R.id.sync_k_message_id, "field 'mKeyMessageID'",
            EditText.class);
    target.mKeyDeviceID = Utils
        .findRequiredViewAsType(source, R.id.sync_k_device_id, "field 'mKeyDeviceID'",
            EditText.class);
    target.mTitleTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_title_text_input_layout,
            "field 'mTitleTextInputLayout'", TextInputLayout.class);
    target.mUrlTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_url_text_input_layout,
            "field 'mUrlTextInputLayout'",
            TextInputLayout.class);
    target.mSecretTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_secret_text_input_layout,
            "field 'mSecretTextInputLayout'", TextInputLayout.class);
    target.mKSecretTextIputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_secret_text_input_layout,
            "field 'mKSecretTextIputLayout'", TextInputLayout.class);
    target.mKFromTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_from_text_input_layout,
            "field 'mKFromTextInputLayout'", TextInputLayout.class);
    target.mKMessageIdTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_message_id_text_input_layout,
            "field 'mKMessageIdTextInputLayout'", TextInputLayout.class);
    target.mKMessageTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_message_text_input_layout,
            "field 'mKMessageTextInputLayout'", TextInputLayout.class);
    target.mKSentTimestampTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_sent_timestamp_text_input_layout,
            "field 'mKSentTimestampTextInputLayout'", TextInputLayout.class);
    target.mKSentToTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_sent_to_text_input_layout,
            "field 'mKSentToTextInputLayout'", TextInputLayout.class);
    target.mKDeviceIdTextInputLayout = Utils
        .findRequiredViewAsType(source, R.id.service_k_device_id_text_input_layout,
            "field 'mKDeviceIdTextInputLayout'", TextInputLayout.class);
    target.mProgressBar = Utils
        .findRequiredViewAsType(source, R.id.test_progress_bar, "field 'mProgressBar'",
            ProgressBar.class);
    // The show-password toggle has no field on the fragment; it is found only to attach a
    // listener, and the cast requires the view to be a CompoundButton.
    view = Utils.findRequiredView(source, R.id.add_custom_web_service_show_password,
        "method 'onCheckedChanged'");
    showPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the toggled button and its new checked state straight through to the fragment.
        target.onCheckedChanged(p0, p1);
      }
    });
    // The add view carries two listeners: a click runs validation, and an editor action on the
    // same view is forwarded with its action id while the KeyEvent is dropped.
    view = Utils.findRequiredView(source, R.id.add_custom_web_service_add,
        "method 'onClickValidate' and method 'onEditorAction'");
    addView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onClickValidate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_custom_web_service_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_scanner, "method 'onQrCodeScannerClick'");
    qrCodeScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeScannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_integration, "method 'testIntegration'");
    testIntegrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testIntegration();
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches every listener set in the constructor, so
   * the views no longer call into the fragment; overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of going on to dereference the already-nulled private views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditTextTitle = null;
    target.mEditTextUrl = null;
    target.mEditTextSecret = null;
    target.mSpinnerMethods = null;
    target.mSpinnerDataFormats = null;
    target.mKeySecret = null;
    target.mKeyFrom = null;
    target.mKeyMessage = null;
    target.mKeySentTimeStamp = null;
    target.mKeySentTo = null;
    target.mKeyMessageID = null;
    target.mKeyDeviceID = null;
    target.mTitleTextInputLayout = null;
    target.mUrlTextInputLayout = null;
    target.mSecretTextInputLayout = null;
    target.mKSecretTextIputLayout = null;
    target.mKFromTextInputLayout = null;
    target.mKMessageIdTextInputLayout = null;
    target.mKMessageTextInputLayout = null;
    target.mKSentTimestampTextInputLayout = null;
    target.mKSentToTextInputLayout = null;
    target.mKDeviceIdTextInputLayout = null;
    target.mProgressBar = null;

    // Each listener is removed before its private reference is nulled, because that reference is
    // the only way back to the view.
    urlView.setOnTouchListener(null);
    urlView = null;
    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;
    addView.setOnClickListener(null);
    ((TextView) addView).setOnEditorActionListener(null);
    addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    qrCodeScannerView.setOnClickListener(null);
    qrCodeScannerView = null;
    testIntegrationView.setOnClickListener(null);
    testIntegrationView = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
