/*
 * Describes an association between tree entries as an association name and a parent URI, both
 * serialized.
 */
package com.hp.tpd.resources.index.uiview.v1.model.tree;

import com.hp.tpd.share.web.AssociationNames;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Represents association to preserve relation between parents
 */
public interface TreeLinksAssociationV1 {
    @JsonProperty("name")
    public AssociationNames getName();

    @JsonProperty("parentUri")
    public String getParentUri();
}
