/*
 * Describes one raw search hit as read from JSON: its id, index, score, sort value, type and
 * nested source document.
 */
package com.hp.tpd.resources.index.uiview.v1.model.search;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONException;
import org.json.JSONObject;

public interface EverythingSearchResultHitV1 {
	@JsonProperty("_id")
	public String getId();
	@JsonProperty("_index")
	public String getIndex();
	@JsonProperty("_score")
	public String getScore();
	@JsonProperty("sort")
	public String getSort();
	@JsonProperty("_source")
	public EverythingSearchResultSourceV1 getSource();
	@JsonProperty("_type")
	public String getType();
	/**
	 * Derived from the source document rather than read from a JSON field, so it is left out of
	 * serialization.
	 */
	@JsonIgnore
	public String getCategory();
	/**
	 * Fills the hit from one JSON hit object and must run before any getter.
	 */
	@JsonIgnore
	public void populate(JSONObject result) throws JSONException;
}
