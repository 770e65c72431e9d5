/*
 * Extends the base tree category with the status, name and model attribute of a single entity.
 */
package com.hp.tpd.resources.index.uiview.v1.model.tree;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Represents category of single static entity 
 */
public interface TreeCategoryIndividualV1 extends TreeCategoryV1 {
    @JsonProperty("status")
    String getStatus();
    
    @JsonProperty("name")
    String getName();
    
    @JsonProperty("attributes")
    public Attributes getAttributes();
    
    /**
     * Nested so that the model value serializes inside an attributes object.
     */
    public interface Attributes {
        @JsonProperty("model")
        String getModel();
    }
}
