/*
 * Extends the base tree category with an aggregate over several entities: a total count,
 * per-status counts and an association to a parent. The increment methods, the association setter
 * and addContainedURI change this state and are kept out of JSON, while total, status and
 * association are serialized.
 */
package com.hp.tpd.resources.index.uiview.v1.model.tree;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Represents aggregate category for several entities
 */
public interface TreeCategoryTotalV1 extends TreeCategoryV1 {
    @JsonProperty("total")
    int getTotal();
    
    @JsonProperty("status")
    TotalStatus getStatus();
    
    @JsonProperty("association")
    TreeLinksAssociationV1 getAssociation();
    
    @JsonIgnore
    void incrementTotal();
    
    @JsonIgnore
    void incrementOK();
    
    @JsonIgnore
    void incrementWarning();
    
    @JsonIgnore
    void incrementCritical();
    
    @JsonIgnore
    void incrementUnknown();
    
    @JsonIgnore
    void setAssociation(TreeLinksAssociationV1 association);
    
    /**
     * Returns a boolean giving the outcome of adding the URI.
     */
    @JsonIgnore
    boolean addContainedURI(String containedURI);
    
    /**
     * Serialized as an object with the keys OK, Warning, Critical and Unknown, each holding one
     * count.
     */
    public interface TotalStatus {
        @JsonProperty("OK")
        int getOK();
        
        @JsonProperty("Warning")
        int getWarning();
        
        @JsonProperty("Critical")
        int getCritical();
        
        @JsonProperty("Unknown")
        int getUnknown();
    }
}
