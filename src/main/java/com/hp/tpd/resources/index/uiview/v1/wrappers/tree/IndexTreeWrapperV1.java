/*
 * Holds one tree node: a resource plus its parent and child nodes grouped by tree name, so a node
 * can sit in several named trees at once. The add methods create the list for a tree name on first
 * use and then append to it. The setters keep the caller's map itself, so later adds write into
 * that map.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.hp.tpd.resources.index.uiview.v1.model.tree.IndexTreeV1;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeResourceV1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexTreeWrapperV1 implements IndexTreeV1 {
    private Map<String, List<IndexTreeV1>> children = new HashMap<>();
    private Map<String, List<IndexTreeV1>> parents = new HashMap<>();
    private TreeResourceV1 resource = null;

    @Override
    public Map<String, List<IndexTreeV1>> getChildren() {
        return this.children;
    }

    @Override
    public Map<String, List<IndexTreeV1>> getParents() {
        return this.parents;
    }

    @Override
    public TreeResourceV1 getResource() {
        return this.resource;
    }

    public void setChildren(final Map<String, List<IndexTreeV1>> children) {
        this.children = children;
    }

    public void addChild(final String treeName, final IndexTreeV1 child) {
        if (!this.children.containsKey(treeName)) {
            this.children.put(treeName, new ArrayList<>());
        }
        // Duplicates are not checked, so adding the same child twice lists it twice.
        this.children.get(treeName).add(child);
    }

    public void setParents(final Map<String, List<IndexTreeV1>> parents) {
        this.parents = parents;
    }

    public void addParent(final String treeName, final IndexTreeV1 parent) {
        if (!this.parents.containsKey(treeName)) {
            this.parents.put(treeName, new ArrayList<>());
        }
        this.parents.get(treeName).add(parent);
    }

    public void setResource(final TreeResourceV1 resource) {
        this.resource = resource;
    }
}
