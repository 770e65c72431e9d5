package com.hp.tpd.resources.index.uiview.v1.model.tree;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Representation path in the tree for child and parent relations
 */
public interface TreeLinksV1 {
    /**
     * One edge of the tree, from a parent URI to a child URI.
     */
    @JsonProperty("parentUri")
    public String getParentUri();

    @JsonProperty("childUri")
    public String getChildUri();
}
