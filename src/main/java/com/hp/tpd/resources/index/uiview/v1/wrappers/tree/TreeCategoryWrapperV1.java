/*
 * Supplies the state shared by the individual and total tree node wrappers: the node URI, child
 * URIs grouped by child category, a collection URI per child category, parent URIs and an
 * association name. The constructor creates the three collections, so subclasses start with empty
 * ones rather than null. getLinks and getChildrenCount build their output from the child multimap
 * on each call, so they reflect every child added so far.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeCategoryV1;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeLinksV1;
import com.hp.tpd.share.web.AssociationNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TreeCategoryWrapperV1 implements TreeCategoryV1 {

    private String uri = null;
    /**
     * A set multimap, so adding the same URI twice under one category keeps a single entry.
     */
    private SetMultimap<String, String> childrenCategory2URIs = null;
    private Map<String, String> childrenCategory2collectionURI = null;
    private Set<String> parentURIs = null;
    private AssociationNames associationName = null;

    protected TreeCategoryWrapperV1() {
        this.childrenCategory2URIs = HashMultimap.create();
        this.childrenCategory2collectionURI = new HashMap<>();
        this.parentURIs = new HashSet<>();
    }

    @Override
    public String getURI() {
        return uri;
    }

    @Override
    public void setURI(final String URI) {
        this.uri = URI;
    }



    @Override
    public void setURI(List<String> URIs) {
        // Joins several URIs into one, e.g. ["/a", "/b"] becomes "/a+/b".
        this.uri = String.join("+", URIs);
    }
    @Override
    public List<TreeLinksV1> getLinks() {
        // Yields one link per child URI across all categories, each with this node's URI as
        // parent; HashMultimap gives no fixed order.
        List<TreeLinksV1> treeLinks = new ArrayList<>();
        if (childrenCategory2URIs != null) {
            for (String childCategory : childrenCategory2URIs.keySet()) {
                Set<String> childURIs = childrenCategory2URIs.get(childCategory);
                for (String childUri : childURIs) {
                    TreeLinksWrapperV1 treeLink = new TreeLinksWrapperV1();
                    treeLink.setParentUri(uri);
                    treeLink.setChildUri(childUri);
                    treeLinks.add(treeLink);
                }
            }
        }
        return treeLinks;
    }

    @Override
    public void addChildURI(final String category, final String childURI) {
        childrenCategory2URIs.put(category, childURI);
    }

    @Override
    public void addAllChildURIs(final SetMultimap<String, String> category2childURIs) {
        childrenCategory2URIs.putAll(category2childURIs);
    }

    @Override
    public SetMultimap<String, String> getChildURIs() {
        return childrenCategory2URIs;
    }

    @Override
    public Map<String, Integer> getChildrenCount() {
        Map<String, Integer> category2count = new HashMap<>();

        for (String childCategory : childrenCategory2URIs.keySet()) {
            Set<String> childURIs = childrenCategory2URIs.get(childCategory);
            category2count.put(childCategory, childURIs.size());
        }
        return category2count;
    }

    @Override
    public void setChildrenCollectionURI(final String category, final String childrenCollectionURI) {
        childrenCategory2collectionURI.put(category, childrenCollectionURI);
    }


    @Override
    public Map<String, String> getChildrenCategory2collectionURI() {
        // Returns the map held by this node, so changes made by callers alter it.
        return childrenCategory2collectionURI;
    }

    @Override
    public Set<String> getParentURIs() {
        return parentURIs;
    }

    @Override
    public String getFirstParentURI() {
        // Parent URIs are kept in a HashSet, so when there are several, the one returned is not
        // tied to insertion order.
        if (parentURIs == null || parentURIs.isEmpty()) {
            return null;
        }
        return parentURIs.iterator().next();
    }

    @Override
    public void addParentURI(final String parentURI) {
        this.parentURIs.add(parentURI);
    }

    @Override
    public void addParentURIs(final Set<String> parentURIs) {
        // Null or empty input is ignored instead of failing.
        if (parentURIs == null || parentURIs.isEmpty()) {
            return;
        }
        this.parentURIs.addAll(parentURIs);
    }

    @Override
    public AssociationNames getAssociationName() {
        return associationName;
    }

    @Override
    public void setAssociationName(AssociationNames associationName) {
        this.associationName = associationName;
    }

}
