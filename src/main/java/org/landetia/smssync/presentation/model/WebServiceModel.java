/*
 * Presentation-side web service settings: title, URL, secret, sync scheme, enabled status and
 * keyword filtering. It is Serializable, and the private writeObject/readObject pair adds the
 * inherited _id after the default fields.
 */
package org.landetia.smssync.presentation.model;

import com.landetia.android.raiburari.presentation.model.Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.landetia.smssync.domain.entity.SyncScheme;

public class WebServiceModel extends Model implements Serializable {

    public String title;

    public String url;

    public String secret;

    /**
     * Default serialization writes this field too, so SyncScheme must be serializable or
     * writeObject throws NotSerializableException.
     */
    public SyncScheme syncScheme;

    public Status status;

    public String keywords;

    public KeywordStatus keywordStatus;

    public enum Status {
        ENABLED, DISABLED
    }

    public enum KeywordStatus {
        ENABLED, DISABLED
    }

    /** Model, the base class, is not Serializable: its _id is written here. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(_id);
    }

    /**
     * Must read in the order writeObject wrote: default fields first, then _id cast back to Long.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        _id = (Long) in.readObject();
    }
}
