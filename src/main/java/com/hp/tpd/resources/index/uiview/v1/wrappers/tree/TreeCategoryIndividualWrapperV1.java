/*
 * Represents a single, non-aggregated device node in the tree, carrying its name, localized status
 * and URI, with its description exposed as the model attribute. Instances come from build, which
 * reads these values from a device map entry.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.hp.tpd.foundation.map.DeviceMapEntry;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeCategoryIndividualV1;
import com.hp.tpd.share.web.wrappers.base.AtlasState;

public class TreeCategoryIndividualWrapperV1 extends TreeCategoryWrapperV1 implements TreeCategoryIndividualV1 {

    private String status = null;
    private String name = null;
    private String description = null;

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public TreeCategoryIndividualV1.Attributes getAttributes() {
        // A new object is returned on each call and reads the description only when asked, so a
        // later setDescription is reflected.
        return new TreeCategoryIndividualV1.Attributes() {
            @Override
            public String getModel() {
                return TreeCategoryIndividualWrapperV1.this.description;
            }
        };
    }

    public void setStatus(final String status) {
        this.status = status;
    }


    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public static TreeCategoryIndividualWrapperV1 build(DeviceMapEntry mapEntry) {
        if (mapEntry.isAggregateNode()) {
            // Aggregate entries belong to the total wrapper, so callers get null here.
            return null;
        }
        TreeCategoryIndividualWrapperV1 instance = new TreeCategoryIndividualWrapperV1();
        instance.setName(mapEntry.getSingleNodeName());
        // Enum valueOf throws IllegalArgumentException if the status string names no AtlasState
        // constant, and NullPointerException on null.
        AtlasState state = AtlasState.valueOf(mapEntry.getSingleNodeStatus());
        instance.setStatus(state.getLocalizedString());
        instance.setURI(mapEntry.getUri());
        instance.setDescription(mapEntry.getSingleNodeDescription());
        return instance;
    }


}
