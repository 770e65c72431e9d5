/*
 * Describes the hits block of a search result: the list of hits, the maximum score and the
 * reported total match count. populate fills all three from a JSON object.
 */
package com.hp.tpd.resources.index.uiview.v1.model.search;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONException;
import org.json.JSONObject;

public interface EverythingSearchResultHitsV1 {
	@JsonProperty("hits")
	public List<EverythingSearchResultHitV1> getHits();
	
	@JsonProperty("max_score")
	public String getMaxScore();

	@JsonProperty("total")
	public int getTotal();
	
	@JsonIgnore
	public void populate(JSONObject result) throws JSONException;
}
