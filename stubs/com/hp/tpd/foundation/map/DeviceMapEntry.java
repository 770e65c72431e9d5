/*
 * Holds either a single node's name, status and description or an aggregate node's total, status
 * counts and association, depending on which constructor runs. The fields of the other kind stay
 * null or zero.
 */
package com.hp.tpd.foundation.map;

import com.hp.tpd.share.web.AssociationNames;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for one entry of the larger program's device map: either a single node or an aggregate
 * node that stands for several.
 */
public class DeviceMapEntry {
    private final String category;
    private final String uri;
    private final boolean aggregateNode;

    private String singleNodeName;
    private String singleNodeStatus;
    private String singleNodeDescription;

    private int aggregateNodeTotal;
    private Map<String, AtomicInteger> aggregateNodeStatusCounts;
    private AssociationNames aggregateNodeAssociationName;
    private String aggregateNodeAssociationURI;

    /**
     * A single node; status is the name of an AtlasState constant.
     */
    public DeviceMapEntry(final String category, final String uri, final String name, final String status,
            final String description) {
        this.category = category;
        this.uri = uri;
        this.aggregateNode = false;
        this.singleNodeName = name;
        this.singleNodeStatus = status;
        this.singleNodeDescription = description;
    }

    /**
     * An aggregate node; status counts are keyed by AtlasState constant names, and the association
     * name may be null.
     */
    public DeviceMapEntry(final String category, final String uri, final int total,
            final Map<String, AtomicInteger> statusCounts, final AssociationNames associationName,
            final String associationURI) {
        this.category = category;
        this.uri = uri;
        this.aggregateNode = true;
        this.aggregateNodeTotal = total;
        this.aggregateNodeStatusCounts = statusCounts;
        this.aggregateNodeAssociationName = associationName;
        this.aggregateNodeAssociationURI = associationURI;
    }

    public String getCategory() {
        return this.category;
    }

    public String getUri() {
        return this.uri;
    }

    public boolean isAggregateNode() {
        return this.aggregateNode;
    }

    public String getSingleNodeName() {
        return this.singleNodeName;
    }

    public String getSingleNodeStatus() {
        return this.singleNodeStatus;
    }

    public String getSingleNodeDescription() {
        return this.singleNodeDescription;
    }

    public int getAggregateNodeTotal() {
        return this.aggregateNodeTotal;
    }

    public Map<String, AtomicInteger> getAggregateNodeStatusCounts() {
        return this.aggregateNodeStatusCounts;
    }

    public AssociationNames getAggregateNodeAssociationName() {
        return this.aggregateNodeAssociationName;
    }

    public String getAggregateNodeAssociationURI() {
        return this.aggregateNodeAssociationURI;
    }
}
