/*
 * Describes a resource as a tree node, with parent and child nodes held in lists under string
 * keys, so the structure nests recursively.
 */
package com.hp.tpd.resources.index.uiview.v1.model.tree;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Index tree resource from parents and children
 */
public interface IndexTreeV1 {
    @JsonProperty("children")
    public Map<String, List<IndexTreeV1>> getChildren();

    @JsonProperty("parents")
    public Map<String, List<IndexTreeV1>> getParents();

    @JsonProperty("resource")
    public TreeResourceV1 getResource();
}
