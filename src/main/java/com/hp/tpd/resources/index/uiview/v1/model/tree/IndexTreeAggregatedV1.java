package com.hp.tpd.resources.index.uiview.v1.model.tree;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Index tree resources aggregated by category, links (path) and root URI.
 */
public interface IndexTreeAggregatedV1 {
    /**
     * Category entries grouped under a string key, serialized as "categories".
     */
    @JsonProperty("categories")
    Map<String, Collection<TreeCategoryV1>> getTreeCategories();

    @JsonProperty("links")
    List<TreeLinksV1> getLinks();

    @JsonProperty("rootUri")
    String getRootUri();
}
