/*
 * Presentation-side log entry: one message text alongside the inherited id.
 */
package org.landetia.smssync.presentation.model;

import com.landetia.android.raiburari.presentation.model.Model;

public class LogModel extends Model {

    public String message;
}
