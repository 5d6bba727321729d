package org.landetia.smssync.presentation.validator;

import okhttp3.HttpUrl;

/**
 * An http or https URL that the HTTP client can request.
 */
public class UrlValidator implements Validator {

    @Override
    public boolean isValid(CharSequence text) {
        return text != null && HttpUrl.parse(text.toString().trim()) != null;
    }
}
