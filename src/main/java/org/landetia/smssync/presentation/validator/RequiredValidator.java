/*
 * Accepts text that is not null and not only whitespace.
 */
package org.landetia.smssync.presentation.validator;

public class RequiredValidator implements Validator {

    @Override
    public boolean isValid(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
