/*
 * Runs the whole flow once from the command line. It parses a raw search result file into
 * wrappers, registers the fields to fetch, and builds and prints a search page. It then builds and
 * prints an aggregated tree and a resource tree with one child, each as one JSON line through the
 * same ObjectMapper.
 */
package com.hp.tpd.resources.index.uiview.v1;

import com.hp.tpd.foundation.map.DeviceMapEntry;
import com.hp.tpd.resources.index.uiview.v1.wrappers.search.EverythingSearchResponseWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.search.EverythingSearchResultWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.IndexTreeAggregatedWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.IndexTreeWrapperV1;
import com.hp.tpd.resources.index.uiview.v1.wrappers.tree.TreeResourceWrapperV1;
import com.hp.tpd.share.search.SearchIndexDiscovery;
import com.hp.tpd.share.web.AssociationNames;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

/**
 * Example of the host's part: reads a raw search result file (first argument) and prints the JSON
 * of the search page, of an aggregated index tree and of one resource's index tree.
 */
public class UiViewExample {

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();

        // The first argument is required; with no arguments, args[0] throws before anything
        // prints.
        String text = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        EverythingSearchResultWrapperV1 result = new EverythingSearchResultWrapperV1();
        result.populate(new JSONObject(text));
        // Both registrations must come before the page is built, because the page keeps only these
        // fields per category. They stay in the shared singleton for the rest of the run.
        SearchIndexDiscovery.INSTANCE.register("server-hardware", new HashSet<>(Arrays.asList("name", "model")));
        SearchIndexDiscovery.INSTANCE.register("activity", new HashSet<>(Arrays.asList("name", "status")));
        int total = result.getTotalHits();
        // The count is the number of hits in the file, and the result's total serves as both the
        // total and the unfiltered total.
        System.out.println(mapper.writeValueAsString(new EverythingSearchResponseWrapperV1(
                0, String.valueOf(result.getHitsList().size()), total, total, result.getHitsList())));

        IndexTreeAggregatedWrapperV1 aggregated = new IndexTreeAggregatedWrapperV1();
        // OK is an AtlasState constant name, as addEntry requires.
        aggregated.addEntry(new DeviceMapEntry("enclosures", "/rest/enclosures/e1", "Enclosure 1", "OK", "C7000"));
        Map<String, AtomicInteger> counts = new HashMap<>();
        counts.put("OK", new AtomicInteger(3));
        counts.put("CRITICAL", new AtomicInteger(1));
        aggregated.addEntry(new DeviceMapEntry("server-hardware", "/rest/server-hardware?parent=e1", 4, counts,
                AssociationNames.CONTAINS, "/rest/enclosures/e1"));
        // The child URI is added before serializing, so the printed links hold the
        // enclosure-to-servers pair.
        aggregated.getTreeCategories("enclosures").get(0).addChildURI("server-hardware", "/rest/server-hardware?parent=e1");
        aggregated.setRootUri("/rest/enclosures/e1");
        System.out.println(mapper.writeValueAsString(aggregated));

        IndexTreeWrapperV1 tree = new IndexTreeWrapperV1();
        tree.setResource(resource("/rest/enclosures/e1", "Enclosure 1", "enclosures", "C7000"));
        IndexTreeWrapperV1 child = new IndexTreeWrapperV1();
        child.setResource(resource("/rest/server-hardware/s1", "Bay 1", "server-hardware", "BL460c"));
        // Children are keyed by the association's name as a string, here CONTAINS.
        tree.addChild(AssociationNames.CONTAINS.name(), child);
        System.out.println(mapper.writeValueAsString(tree));
    }

    /**
     * Fills every field the printed resource shows. The model given becomes the description, which
     * is also written as attributes.model.
     */
    private static TreeResourceWrapperV1 resource(String uri, String name, String category, String model) {
        TreeResourceWrapperV1 resource = new TreeResourceWrapperV1();
        resource.setURI(uri);
        resource.setName(name);
        resource.setCategory(category);
        resource.setStatus("OK");
        resource.setState("Monitored");
        resource.setDescription(model);
        return resource;
    }
}
