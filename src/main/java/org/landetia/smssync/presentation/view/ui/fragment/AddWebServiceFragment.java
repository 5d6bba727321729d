/*
 * Drives the form for a custom web service, moving data between the input fields and one
 * WebServiceModel that is kept in a field. onViewCreated gives a new model default values and
 * shows it. Validating reads the fields back into that model and hands it to the presenter, which
 * calls back onAdded. Testing checks only the URL and calls back webServiceTested. A QR code scan,
 * returned through onActivityResult, fills in the title, URL and secret.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.domain.entity.SyncScheme;
import org.landetia.smssync.presentation.di.component.WebServiceComponent;
import org.landetia.smssync.presentation.model.WebServiceModel;
import org.landetia.smssync.presentation.presenter.webservice.AddWebServicePresenter;
import org.landetia.smssync.presentation.validator.RequiredValidator;
import org.landetia.smssync.presentation.validator.UrlValidator;
import org.landetia.smssync.presentation.validator.Validator;
import org.landetia.smssync.presentation.view.ui.activity.QrcodeReaderActivity;
import org.landetia.smssync.presentation.view.webservice.AddWebServiceView;

/**
 * The form of a custom web service: validated, tested, filled from a QR code, and added.
 */
public class AddWebServiceFragment extends BaseFragment implements AddWebServiceView {

    /**
     * Request code for the scanner; onActivityResult ignores results that carry any other code.
     */
    static final int QR_CODE_REQUEST = 1;

    @Inject
    AddWebServicePresenter mAddWebServicePresenter;

    EditText mEditTextTitle;

    EditText mEditTextUrl;

    EditText mEditTextSecret;

    Spinner mSpinnerMethods;

    Spinner mSpinnerDataFormats;

    EditText mKeySecret;

    EditText mKeyFrom;

    EditText mKeyMessage;

    EditText mKeySentTimeStamp;

    EditText mKeySentTo;

    EditText mKeyMessageID;

    EditText mKeyDeviceID;

    TextInputLayout mTitleTextInputLayout;

    TextInputLayout mUrlTextInputLayout;

    TextInputLayout mSecretTextInputLayout;

    TextInputLayout mKSecretTextIputLayout;

    TextInputLayout mKFromTextInputLayout;

    TextInputLayout mKMessageIdTextInputLayout;

    TextInputLayout mKMessageTextInputLayout;

    TextInputLayout mKSentTimestampTextInputLayout;

    TextInputLayout mKSentToTextInputLayout;

    TextInputLayout mKDeviceIdTextInputLayout;

    ProgressBar mProgressBar;

    /**
     * Shown by showWebService and overwritten by readWebService, so the fields and this model stay
     * in step through one instance.
     */
    protected WebServiceModel mWebService = new WebServiceModel();

    public AddWebServiceFragment() {
        // Menu 0 makes BaseFragment turn off the options menu.
        super(R.layout.fragment_add_web_service, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the presenter is set before onViewCreated uses
        // it.
        inject(getComponent(WebServiceComponent.class));
    }

    protected void inject(WebServiceComponent webServiceComponent) {
        webServiceComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must have its view before any save or test can call back.
        setPresenterView();
        mSpinnerMethods.setAdapter(ArrayAdapter.createFromResource(getContext(),
                R.array.sync_methods, android.R.layout.simple_spinner_dropdown_item));
        mSpinnerDataFormats.setAdapter(ArrayAdapter.createFromResource(getContext(),
                R.array.sync_data_formats, android.R.layout.simple_spinner_dropdown_item));
        // A new form starts enabled with a default SyncScheme, whose method and format set the
        // spinners' first positions.
        mWebService.status = WebServiceModel.Status.ENABLED;
        mWebService.syncScheme = new SyncScheme();
        showWebService();
    }

    protected void setPresenterView() {
        mAddWebServicePresenter.setView(this);
    }

    protected void showWebService() {
        SyncScheme scheme = mWebService.syncScheme;
        mEditTextTitle.setText(mWebService.title);
        mEditTextUrl.setText(mWebService.url);
        mEditTextSecret.setText(mWebService.secret);
        // Spinner positions are enum ordinals, so the entries in R.array.sync_methods and
        // sync_data_formats must stay in the same order as the enum constants.
        mSpinnerMethods.setSelection(scheme.method.ordinal());
        mSpinnerDataFormats.setSelection(scheme.dataFormat.ordinal());
        mKeySecret.setText(scheme.secretKey);
        mKeyFrom.setText(scheme.fromKey);
        mKeyMessage.setText(scheme.messageKey);
        mKeySentTimeStamp.setText(scheme.sentTimestampKey);
        mKeySentTo.setText(scheme.sentToKey);
        mKeyMessageID.setText(scheme.messageIdKey);
        mKeyDeviceID.setText(scheme.deviceIdKey);
    }

    /**
     * Writes the trimmed field values into mWebService and returns that same object. The scheme is
     * rebuilt on each call, and each spinner position maps back to its enum through values().
     */
    private WebServiceModel readWebService() {
        mWebService.title = text(mEditTextTitle);
        mWebService.url = text(mEditTextUrl);
        mWebService.secret = text(mEditTextSecret);
        SyncScheme scheme = new SyncScheme();
        scheme.method = SyncScheme.SyncMethod.values()[mSpinnerMethods.getSelectedItemPosition()];
        scheme.dataFormat = SyncScheme.SyncDataFormat.values()[
                mSpinnerDataFormats.getSelectedItemPosition()];
        scheme.secretKey = text(mKeySecret);
        scheme.fromKey = text(mKeyFrom);
        scheme.messageKey = text(mKeyMessage);
        scheme.sentTimestampKey = text(mKeySentTimeStamp);
        scheme.sentToKey = text(mKeySentTo);
        scheme.messageIdKey = text(mKeyMessageID);
        scheme.deviceIdKey = text(mKeyDeviceID);
        mWebService.syncScheme = scheme;
        return mWebService;
    }

    private static String text(EditText editText) {
        // Trimming turns a field that holds only spaces into an empty string.
        return editText.getText().toString().trim();
    }

    private boolean isValid(TextInputLayout layout, EditText editText, Validator validator,
            int error) {
        // Sets the error text on the layout when the check fails and clears it when it passes, so
        // a fixed field loses its old error.
        boolean valid = validator.isValid(editText.getText());
        layout.setError(valid ? null : getString(error));
        return valid;
    }

    private boolean isUrlValid() {
        return isValid(mUrlTextInputLayout, mEditTextUrl, new UrlValidator(), R.string.invalid_url);
    }

    private boolean isFormValid() {
        Validator required = new RequiredValidator();
        // Uses & and &= instead of && so that every field is checked and shows its error. For
        // example, with an empty title and a bad URL, both errors appear at once.
        boolean valid = isValid(mTitleTextInputLayout, mEditTextTitle, required,
                R.string.title_required) & isUrlValid();
        // These two arrays are parallel: index i pairs a key field with its layout, so both must
        // be reordered together.
        TextInputLayout[] keyLayouts = {mKSecretTextIputLayout, mKFromTextInputLayout,
                mKMessageTextInputLayout, mKSentTimestampTextInputLayout, mKSentToTextInputLayout,
                mKMessageIdTextInputLayout, mKDeviceIdTextInputLayout};
        EditText[] keys = {mKeySecret, mKeyFrom, mKeyMessage, mKeySentTimeStamp, mKeySentTo,
                mKeyMessageID, mKeyDeviceID};
        for (int i = 0; i < keys.length; i++) {
            valid &= isValid(keyLayouts[i], keys[i], required, R.string.key_required);
        }
        return valid;
    }

    boolean onTouch() {
        mUrlTextInputLayout.setError(null);
        // Returns false so the touch is not consumed and the field still gets focus; it only
        // clears a URL error.
        return false;
    }

    void onCheckedChanged(CompoundButton button, boolean checked) {
        // TYPE_CLASS_TEXT is needed for the variation to apply. When checked, the secret is shown
        // as plain text; otherwise it is masked.
        mEditTextSecret.setInputType(InputType.TYPE_CLASS_TEXT | (checked
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    void onClickValidate() {
        if (isFormValid()) {
            // Saves only when every required field and the URL pass; the screen then stays open
            // until onAdded.
            save(readWebService());
        }
    }

    boolean onEditorAction(TextView textView, int actionId) {
        onClickValidate();
        // Returns true to consume the editor action, so any keyboard action submits the form.
        return true;
    }

    void onClickCancel() {
        getActivity().finish();
    }

    void onQrCodeScannerClick() {
        startActivityForResult(new Intent(getActivity(), QrcodeReaderActivity.class),
                QR_CODE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan leaves the form unchanged.
        if (requestCode != QR_CODE_REQUEST || resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            // Expects a JSON object with string members title, url and secret. A missing member, a
            // non-object, malformed JSON or null data all throw a RuntimeException, which is
            // caught. Fields set before the failing member keep their new text.
            JsonObject scanned = JsonParser.parseString(
                    data.getStringExtra(QrcodeReaderActivity.EXTRA_RESULT)).getAsJsonObject();
            mEditTextTitle.setText(scanned.get("title").getAsString());
            mEditTextUrl.setText(scanned.get("url").getAsString());
            mEditTextSecret.setText(scanned.get("secret").getAsString());
        } catch (RuntimeException e) {
            showToast(R.string.invalid_qr_code);
        }
    }

    void testIntegration() {
        // Only the URL is checked here, because a reachability test needs nothing else.
        // readWebService still copies every field into mWebService.
        if (isUrlValid()) {
            // Hidden again in webServiceTested.
            mProgressBar.setVisibility(View.VISIBLE);
            test(readWebService());
        }
    }

    protected void save(WebServiceModel webServiceModel) {
        mAddWebServicePresenter.addWebService(webServiceModel);
    }

    protected void test(WebServiceModel webServiceModel) {
        mAddWebServicePresenter.testWebService(webServiceModel);
    }

    @Override
    public void webServiceTested(boolean reachable) {
        // Hides the progress bar shown by testIntegration, whichever way the test went.
        mProgressBar.setVisibility(View.GONE);
        showToast(reachable ? R.string.test_succeeded : R.string.test_failed);
    }

    @Override
    public void onAdded(Long id) {
        showToast(R.string.saved);
        // Closes the form once the presenter reports the new row.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyPresenter();
    }

    protected void destroyPresenter() {
        // Releases the presenter after the fragment's own teardown in onDestroy.
        mAddWebServicePresenter.destroy();
    }
}
