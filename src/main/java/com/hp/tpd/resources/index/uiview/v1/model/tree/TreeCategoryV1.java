/*
 * Defines the base category that every tree node exposes: a serialized URI, plus hidden
 * bookkeeping of parent URIs, child URIs grouped by category, per-category child counts and
 * collection URIs, and an association name. Only the URI reaches JSON, and every other member is
 * marked ignored.
 */
package com.hp.tpd.resources.index.uiview.v1.model.tree;

import com.google.common.collect.SetMultimap;
import com.hp.tpd.share.web.AssociationNames;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Base representation of categories for tree
 *
 */
public interface TreeCategoryV1 {
    @JsonProperty("uri")
    String getURI();

    @JsonIgnore
    void setURI(String uri);

    /**
     * Overload that takes a list of URIs instead of a single one.
     */
    @JsonIgnore
    void setURI(List<String> uris);

    @JsonIgnore
    List<TreeLinksV1> getLinks();

    @JsonIgnore
    void addChildURI(String category, String uri);

    /**
     * Child URIs sit in a set multimap keyed by category, so one category can hold many URIs, and
     * a URI repeated under the same category is stored once.
     */
    @JsonIgnore
    void addAllChildURIs(SetMultimap<String, String> childUris);

    @JsonIgnore
    SetMultimap<String, String> getChildURIs();

    @JsonIgnore
    Map<String, Integer> getChildrenCount();

    @JsonIgnore
    void setChildrenCollectionURI(String category, String collectionUri);

    @JsonIgnore
    Map<String, String> getChildrenCategory2collectionURI();

    @JsonIgnore
    Set<String> getParentURIs();

    @JsonIgnore
    String getFirstParentURI();

    @JsonIgnore
    void addParentURI(String parentURI);

    @JsonIgnore
    void addParentURIs(Set<String> parentUris);

    @JsonIgnore
    AssociationNames getAssociationName();

    @JsonIgnore
    void setAssociationName(AssociationNames associationName);
}
