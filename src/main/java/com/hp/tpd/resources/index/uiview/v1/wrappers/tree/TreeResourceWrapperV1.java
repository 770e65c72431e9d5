/*
 * Adds a resource's state, category and creation and change times to the individual-category data
 * it inherits, forming the resource object of each index tree node. All four fields start null,
 * and Jackson writes them as state, category, created and modified.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeResourceV1;

/**
 * The resource of one index tree: an individual category plus its state, category and
 * timestamps. The description is the one kept by the parent, which also shows it as the model.
 */
public class TreeResourceWrapperV1 extends TreeCategoryIndividualWrapperV1 implements TreeResourceV1 {

    private String state = null;
    private String category = null;
    private String created = null;
    private String modified = null;

    @Override
    public String getDescription() {
        // Reads the inherited model, so the description and the model are one value. C7000 set
        // once as the description comes back both here and as attributes.model.
        return getAttributes().getModel();
    }

    @Override
    public String getState() {
        return this.state;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public String getCreated() {
        return this.created;
    }

    @Override
    public String getModified() {
        return this.modified;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setCreated(final String created) {
        this.created = created;
    }

    public void setModified(final String modified) {
        this.modified = modified;
    }
}
