/*
 * Keeps a copy of each registered field set per category; an unregistered category gives null.
 */
package com.hp.tpd.share.search;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the index discovery of the larger program: the fields to fetch for each indexed
 * category, as callers register them.
 */
public enum SearchIndexDiscovery {
    INSTANCE;

    private final Map<String, IndexedResource> indexedResources = new ConcurrentHashMap<>();

    public static class IndexedResource {
        public Set<String> fieldsToFetch;
    }

    public void register(final String category, final Set<String> fieldsToFetch) {
        IndexedResource resource = new IndexedResource();
        resource.fieldsToFetch = new HashSet<>(fieldsToFetch);
        this.indexedResources.put(category, resource);
    }

    /**
     * Null for a category that was never registered.
     */
    public IndexedResource getIndexedResource(final String category) {
        return this.indexedResources.get(category);
    }
}
