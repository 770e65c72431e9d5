/*
 * Represents an aggregated tree node that sums up many devices as one: a total plus a count per
 * status, an optional association to a parent URI, and the inherited URI and child links. build
 * fills these values from a device map entry, and the increment methods let callers raise the
 * counts one device at a time afterwards. Equality and hash code look only at the total and the
 * set of aggregated UIDs, so two nodes with equal totals and UID sets match even when their URIs
 * or status counts differ.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.hp.tpd.foundation.map.DeviceMapEntry;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeCategoryTotalV1;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeLinksAssociationV1;
import com.hp.tpd.share.web.AssociationNames;
import com.hp.tpd.share.web.wrappers.base.AtlasState;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TreeCategoryTotalWrapperV1 extends TreeCategoryWrapperV1 implements TreeCategoryTotalV1 {

    private int total = 0;
    private TotalStatusWrapper status = new TotalStatusWrapper();
    private TreeLinksAssociationV1 association = null;

    @Deprecated
    private Set<String> containedURIs = new HashSet<>();

    private Set<String> aggregatedUIDs = new HashSet<>();

    private String parentUri = null;


    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public TotalStatus getStatus() {
        return status;
    }

    /**
     * Inner class, so its counters belong to the enclosing node and are written directly by the
     * increment methods and by build.
     */
    public class TotalStatusWrapper implements TotalStatus {
        private int ok = 0;
        private int warning = 0;
        private int critical = 0;
        private int unknown = 0;

        @Override
        public int getOK() {
            return this.ok;
        }

        @Override
        public int getWarning() {
            return this.warning;
        }

        @Override
        public int getCritical() {
            return this.critical;
        }

        @Override
        public int getUnknown() {
            return this.unknown;
        }
    }

    @Override
    public void incrementTotal() {
        this.total++;
    }

    @Override
    public void incrementOK() {
        this.status.ok++;
    }

    @Override
    public void incrementWarning() {
        this.status.warning++;
    }

    @Override
    public void incrementCritical() {
        this.status.critical++;
    }

    @Override
    public void incrementUnknown() {
        this.status.unknown++;
    }

    @Override
    public TreeLinksAssociationV1 getAssociation() {
        return association;
    }

    @Override
    public void setAssociation(TreeLinksAssociationV1 association) {
        this.association = association;
    }

    @Override
    public boolean addContainedURI(final String URI) {
        // Returns false when the URI was already present, as with any Set add.
        return this.containedURIs.add(URI);
    }

    public boolean containsUid(final String uid) {
        return this.aggregatedUIDs.contains(uid);
    }

    public void setParentUri(final String parentUri) {
        this.parentUri = parentUri;
    }

    public String getParentUri() {
        return this.parentUri;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike.
        return new HashCodeBuilder().append(total).append(aggregatedUIDs).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TreeCategoryTotalWrapperV1 other = (TreeCategoryTotalWrapperV1) o;

        if (total != other.total) {
            return false;
        }
        if (!(this.aggregatedUIDs.equals(other.aggregatedUIDs))) {
            return false;
        }
        return true;
    }

    public static TreeCategoryTotalWrapperV1 build(DeviceMapEntry mapEntry) {
        if (!mapEntry.isAggregateNode()) {
            // Non-aggregate entries belong to the individual wrapper, so callers get null here.
            return null;
        }
        TreeCategoryTotalWrapperV1 instance = new TreeCategoryTotalWrapperV1();
        instance.total = mapEntry.getAggregateNodeTotal();
        Map<String, AtomicInteger> statusCounts = mapEntry.getAggregateNodeStatusCounts();
        // Each status name goes through AtlasState.valueOf, which throws for a name that matches
        // no constant; any state other than OK, WARNING or CRITICAL is stored as unknown. For
        // example, counts {OK:3, CRITICAL:1} give ok 3, critical 1, warning 0 and unknown 0, while
        // total comes separately from the entry.
        statusCounts.forEach((status, count) -> {
            AtlasState atlasState = AtlasState.valueOf(status);
            switch (atlasState) {
            case OK:
                instance.status.ok = count.intValue();
                break;
            case WARNING:
                instance.status.warning = count.intValue();
                break;
            case CRITICAL:
                instance.status.critical = count.intValue();
                break;
            default:
                instance.status.unknown = count.intValue();
            }
        });
        instance.setURI(mapEntry.getUri());
        AssociationNames associationName = mapEntry.getAggregateNodeAssociationName();
        // An association is attached only when the entry names one; otherwise getAssociation stays
        // null.
        if (associationName != null) {
            TreeLinksAssociationWrapperV1 association = new TreeLinksAssociationWrapperV1();
            association.setName(associationName);
            association.setParentUri(mapEntry.getAggregateNodeAssociationURI());
            instance.setAssociation(association);
        }
        return instance;
    }
}
