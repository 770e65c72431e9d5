/*
 * Extends the individual tree category with the full resource record: description, state,
 * category, and created and modified values, all serialized to JSON.
 */
package com.hp.tpd.resources.index.uiview.v1.model.tree;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Resource data contained in the tree 
 */
public interface TreeResourceV1 extends TreeCategoryIndividualV1 {
    @JsonProperty("description")
    public String getDescription();

    @JsonProperty("state")
    public String getState();

    @JsonProperty("category")
    public String getCategory();

    @JsonProperty("created")
    public String getCreated();

    @JsonProperty("modified")
    public String getModified();
}
