/*
 * Posts a low-battery alert to each web service the repository returns for the ENABLED status. The
 * message is formatted once, then each service gets a form carrying its secret, the device's
 * unique id and the message, and the outcome per service is appended through the FileManager.
 * Nothing is subscribed, so destroy has nothing to release.
 */
package org.landetia.smssync.presentation.presenter;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.message.PostMessage;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.domain.entity.WebServiceEntity;
import org.landetia.smssync.domain.repository.WebServiceRepository;

/**
 * Alerts the enabled web services, such as when the battery runs low.
 */
public class AlertPresenter extends BasePresenter {

    private final Context mContext;

    private final PrefsFactory mPrefsFactory;

    private final AppHttpClient mAppHttpClient;

    private final WebServiceRepository mWebServiceRepository;

    private final FileManager mFileManager;

    @Inject
    public AlertPresenter(Context context, PrefsFactory prefsFactory, AppHttpClient appHttpClient,
            PostMessage processMessage, WebServiceRepository webServiceRepository,
            FileManager fileManager) {
        mContext = context;
        mPrefsFactory = prefsFactory;
        mAppHttpClient = appHttpClient;
        mWebServiceRepository = webServiceRepository;
        mFileManager = fileManager;
    }

    public void lowBatteryLevelRequest(int batteryLevel) {
        // The level is a format argument of the string resource, e.g. a level of 15 is passed as
        // the first argument of battery_level_low.
        String message = mContext.getString(R.string.battery_level_low, batteryLevel);
        // toBlocking().single() blocks until the repository's observable emits and throws unless
        // it emits exactly one list; that exception is outside the try, so it ends the whole call.
        for (WebServiceEntity webService : mWebServiceRepository
                .getByStatus(WebServiceEntity.Status.ENABLED).toBlocking().single()) {
            // LinkedHashMap keeps insertion order, so the form body is encoded as secret,
            // device_id, then message.
            Map<String, String> body = new LinkedHashMap<>();
            body.put("secret", webService.secret);
            body.put("device_id", mPrefsFactory.uniqueId().get());
            body.put("message", message);
            // Each service has its own try, so a failing request is logged and the loop moves on
            // to the next service.
            try {
                mAppHttpClient.request("POST", webService.url,
                        Collections.singletonMap("task", "alert"),
                        "application/x-www-form-urlencoded", AppHttpClient.formEncode(body));
                mFileManager.append("Alerted " + webService.title + ": " + message);
            } catch (Exception e) {
                mFileManager.append("Alerting " + webService.title + " failed: "
                        + e.getMessage());
            }
        }
    }

    @Override
    public void destroy() {
        // Do nothing
    }
}
