/*
 * Holds a hit's source document as a map from field name to string value, filled by populate.
 * Every getter reads that map through getData, so an absent field returns null.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.search;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultSourceV1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EverythingSearchResultSourceWrapperV1 implements EverythingSearchResultSourceV1 {
	private Map<String, String> source;

	@Override
	public String getCategory() {
		// alerts and tasks are reported as activity so that both group under one category. For
		// example, the category tasks returns activity.
		String category = getData("category");
		if (category.equals("alerts") || category.equals("tasks")) {
			category = "activity";
		}
		
		return category;
	}

	@Override
	public String getDisplayName() {
		return getData("displayName");
	}

	@Override
	public String getDomain() {
		return getData("domain");
	}

	@Override
	public String getName() {
		return getData("name");
	}

	@Override
	public String getStatus() {
		return getData("status");
	}

	@Override
	public String getSystemName() {
		return getData("systemName");
	}

	@Override
	public String getTags() {
		return getData("tags");
	}

	@Override
	public String getType() {
		return getData("type");
	}

	@Override
	public String getUrl() {
		return getData("url");
	}

	@Override
	public String getData(String field) {
		return this.source.get(field);
	}
	
	@Override
	public Boolean has(String field) {
		return this.source.containsKey(field);
	}

	@Override
	public void populate(JSONObject result) throws JSONException {
		this.source = new HashMap<String, String>();
		// keys() yields an untyped iterator, so each key is turned into a string with toString.
		Iterator<?> keys = result.keys();
		while( keys.hasNext() ){
		    Object key = keys.next();
		    Object value = result.get(key.toString());
		    // Values are flattened with toString: numbers, arrays and nested objects become their
		    // string form, and JSON null becomes the text null.
		    this.source.put(key.toString(), value.toString());	
		}
	}

}
