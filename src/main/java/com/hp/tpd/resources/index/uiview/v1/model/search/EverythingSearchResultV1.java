/*
 * Describes a whole search response: the hits block, whether the query timed out and how long it
 * took.
 */
package com.hp.tpd.resources.index.uiview.v1.model.search;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONException;
import org.json.JSONObject;

public interface EverythingSearchResultV1 {	
	@JsonProperty("hits")
	public EverythingSearchResultHitsV1 getHits();
	
	@JsonProperty("timed_out")
	public Boolean getTimedOut();
	
	@JsonProperty("took")
	public String getTook();
	/**
	 * Shortcut to the hit list inside the hits block.
	 */
	@JsonIgnore
	public List<EverythingSearchResultHitV1> getHitsList();
	/**
	 * Shortcut to the total reported by the hits block.
	 */
	@JsonIgnore
	public int getTotalHits();
	@JsonIgnore
	public void populate(JSONObject result) throws JSONException;
}
