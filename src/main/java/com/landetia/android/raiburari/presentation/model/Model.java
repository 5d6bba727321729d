/*
 * Base type for presentation models, holding a nullable Long identifier.
 */
package com.landetia.android.raiburari.presentation.model;

public class Model {

    public Long _id;

    /**
     * Protected, so only subclasses or same-package code can create instances.
     */
    protected Model() {
        // EMPTY
    }
}
