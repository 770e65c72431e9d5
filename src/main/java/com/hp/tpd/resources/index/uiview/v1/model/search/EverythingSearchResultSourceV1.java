/*
 * Describes a hit's source document as string fields. The typed getters and getData all read the
 * same field map, which populate builds from JSON.
 */
package com.hp.tpd.resources.index.uiview.v1.model.search;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONException;
import org.json.JSONObject;

public interface EverythingSearchResultSourceV1 {
	@JsonProperty("category")
	public String getCategory();
	
	@JsonProperty("displayName")
	public String getDisplayName();
	
	@JsonProperty("domain")
	public String getDomain();
	
	@JsonProperty("name")
	public String getName();
	
	@JsonProperty("status")
	public String getStatus();
	
	@JsonProperty("systemName")
	public String getSystemName();
	
	@JsonProperty("tags")
	public String getTags();
	
	@JsonProperty("type")
	public String getType();
	
	@JsonProperty("url")
	public String getUrl();
	
	/**
	 * Looks up any field by name, including fields that have no typed getter.
	 */
	@JsonIgnore
	public String getData(String field);
	/**
	 * Reports whether the field was present in the JSON that populate read.
	 */
	@JsonIgnore
	public Boolean has(String field);
	@JsonIgnore
	public void populate(JSONObject result) throws JSONException;
}
