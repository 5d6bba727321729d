/*
 * Shows a full-screen camera scanner and finishes with the first decoded text in EXTRA_RESULT.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Reads a QR code with the camera and returns its text.
 */
public class QrcodeReaderActivity extends AppCompatActivity
        implements ZXingScannerView.ResultHandler {

    public static final String EXTRA_RESULT = "result";

    private ZXingScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while the activity is in the foreground: it starts here and stops
        // in onPause.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Finishes on the first result; leaving with back returns the default RESULT_CANCELED and
        // no extra.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.getText()));
        finish();
    }
}
