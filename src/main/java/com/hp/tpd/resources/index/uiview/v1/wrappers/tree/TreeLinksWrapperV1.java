/*
 * Carries one parent-to-child edge between two URIs in the index tree. The aggregated tree builds
 * edges with the two-argument constructor, while category wrappers use the no-argument one and set
 * each end separately.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeLinksV1;

public class TreeLinksWrapperV1 implements TreeLinksV1 {

    private String parentUri = null;
    private String childUri = null;

    public TreeLinksWrapperV1(){}

    public TreeLinksWrapperV1(String parentUri,String childUri){
        this.parentUri = parentUri;
        this.childUri = childUri;
    }
    @Override
    public String getParentUri() {
        return this.parentUri;
    }

    @Override
    public String getChildUri() {
        return this.childUri;
    }

    public void setParentUri(final String parentUri) {
        this.parentUri = parentUri;
    }

    public void setChildUri(final String childUri) {
        this.childUri = childUri;
    }


}
