/*
 * Holds an association name and its parent URI for an aggregated tree node;
 * TreeCategoryTotalWrapperV1.build fills both from a device map entry when that entry names an
 * association.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeLinksAssociationV1;
import com.hp.tpd.share.web.AssociationNames;

public class TreeLinksAssociationWrapperV1 implements TreeLinksAssociationV1 {

    private AssociationNames name = null;
    private String parentUri = null;

    @Override
    public AssociationNames getName() {
        return this.name;
    }

    @Override
    public String getParentUri() {
        return this.parentUri;
    }

    public void setName(final AssociationNames name) {
        this.name = name;
    }

    public void setParentUri(final String parentUri) {
        this.parentUri = parentUri;
    }
}
