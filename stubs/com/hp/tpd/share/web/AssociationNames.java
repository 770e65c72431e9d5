/*
 * Two plain association names.
 */
package com.hp.tpd.share.web;

/**
 * Stand-in for the association names of the larger program. The sources name no constant, so it
 * holds two plain ones.
 */
public enum AssociationNames {
    CONTAINS,
    MEMBER_OF
}
