/*
 * Four states, each with display text.
 */
package com.hp.tpd.share.web.wrappers.base;

/**
 * Stand-in for the resource states of the larger program, each with its display text.
 */
public enum AtlasState {
    OK("OK"),
    WARNING("Warning"),
    CRITICAL("Critical"),
    UNKNOWN("Unknown");

    private final String localizedString;

    AtlasState(final String localizedString) {
        this.localizedString = localizedString;
    }

    public String getLocalizedString() {
        return this.localizedString;
    }
}
