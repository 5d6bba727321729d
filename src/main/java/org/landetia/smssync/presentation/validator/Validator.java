/*
 * Single-method check: isValid reports whether the given text passes.
 */
package org.landetia.smssync.presentation.validator;

public interface Validator {
    boolean isValid(CharSequence text);
}
