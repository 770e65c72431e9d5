/*
 * Builds an aggregated index tree by collecting tree category wrappers under category names,
 * keeping insertion order and allowing several wrappers per name. addEntry turns each device map
 * entry into a total wrapper for aggregate nodes or an individual wrapper otherwise, and the
 * addCategory and removeCategory methods let callers regroup them afterwards. getLinks reports
 * parent-child URI edges from an explicit parent-to-children map once one has been set, and
 * otherwise from the links each stored category derives from its own child URIs. The root URI is
 * held as the caller sets it.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.tree;

import com.google.common.collect.LinkedListMultimap;
import com.hp.tpd.foundation.map.DeviceMapEntry;
import com.hp.tpd.resources.index.uiview.v1.model.tree.IndexTreeAggregatedV1;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeCategoryV1;
import com.hp.tpd.resources.index.uiview.v1.model.tree.TreeLinksV1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IndexTreeAggregatedWrapperV1 implements IndexTreeAggregatedV1 {

    private LinkedListMultimap<String, TreeCategoryV1> treeCategories = LinkedListMultimap.create();
    private String rootUri = null;
    // parent to ordered children URIs map
    Map<String, List<String>> parent2childrenURIs = new HashMap<>();
    private Set<String> aggregatedCategories = new HashSet<>();

    @Override
    public Map<String, Collection<TreeCategoryV1>> getTreeCategories() {
        // Returns Guava's live map view, so each category name maps to all wrappers added under
        // it, in insertion order.
        return treeCategories.asMap();
    }

    public LinkedListMultimap<String, TreeCategoryV1> getTreeCategoriesInternal() {
        return treeCategories;
    }

    public List<TreeCategoryV1> getTreeCategories(final String category) {
        // Returns Guava's live list view, which is empty for an unknown category; edits to it
        // change the stored categories.
        return treeCategories.get(category);
    }

    @Override
    public List<TreeLinksV1> getLinks() {
        // An explicitly set parent-to-children map takes precedence, and the category-derived
        // links are used only while that map is empty.
        if (!parent2childrenURIs.isEmpty()) {
            List<TreeLinksV1> links = new ArrayList<>();
            parent2childrenURIs.forEach((parentUri, childrenUris) -> {
                childrenUris.forEach(childUri -> {
                    links.add(new TreeLinksWrapperV1(parentUri, childUri));
                });
            });
            return links;
        } else {
            List<TreeLinksV1> treeLinks = new ArrayList<>();
            for (TreeCategoryV1 category : treeCategories.values()) {
                treeLinks.addAll(category.getLinks());
            }
            return treeLinks;
        }
    }

    @Override
    public String getRootUri() {
        return rootUri;
    }

    public void addEntry(DeviceMapEntry mapEntry) {
        TreeCategoryV1 treeCategory = null;
        if (mapEntry.isAggregateNode()) {
            treeCategory = TreeCategoryTotalWrapperV1.build(mapEntry);
        } else {
            treeCategory = TreeCategoryIndividualWrapperV1.build(mapEntry);
        }
        treeCategories.put(mapEntry.getCategory(), treeCategory);
    }

    public void setParent2childrenURIs(Map<String, Set<String>> parent2childrenURIs) {
        // Each child set is copied into a new list in the set's iteration order. A parent already
        // present is replaced, while other parents stay.
        parent2childrenURIs
                .forEach((parentURI, childrenURIs) -> this.parent2childrenURIs.put(parentURI, new ArrayList<>(childrenURIs)));
    }

    public boolean containsCategory(final String category) {
        return treeCategories.containsKey(category);
    }

    public void addCategory(final String category, final TreeCategoryV1 child) {
        treeCategories.put(category, child);
    }

    public void addCategory(final String category, final List<TreeCategoryV1> children) {
        treeCategories.putAll(category, children);
    }

    public List<TreeCategoryV1> removeCategory(final String category) {
        return treeCategories.removeAll(category);
    }

    public void setRootUri(final String rootUri) {
        this.rootUri = rootUri;
    }


}
