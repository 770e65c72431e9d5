/*
 * Parses one search hit JSON object into fields and builds a nested source wrapper from its
 * _source object. Getters return null until populate runs. getCategory delegates to the source, so
 * it also needs populate first.
 */
package com.hp.tpd.resources.index.uiview.v1.wrappers.search;

import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultHitV1;
import com.hp.tpd.resources.index.uiview.v1.model.search.EverythingSearchResultSourceV1;

import org.json.JSONException;
import org.json.JSONObject;

public class EverythingSearchResultHitWrapperV1 implements EverythingSearchResultHitV1 { 
	private String id;
	private String index;
	private String score;
	private String sort;
	private EverythingSearchResultSourceV1 source;
	private String type;
	
	public EverythingSearchResultHitWrapperV1() {
	}
	
	@Override
	public String getId() {
		return id;
	}
	
	@Override
	public String getIndex() {
		return index;
	}
	
	@Override
	public String getScore() {
		return score;
	}
	
	@Override
	public String getSort() {
		return sort;
	}
	
	@Override
	public EverythingSearchResultSourceV1 getSource() {
		return source;
	}
	
	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getCategory() {
		return this.source.getCategory();
	}
	@Override
	public void populate(JSONObject result) throws JSONException {
		// getString throws JSONException when a key is missing, so each hit must carry _id,
		// _index, _score, sort and _type.
		this.id = result.getString("_id");
		this.index = result.getString("_index");
		this.score = result.getString("_score");
		this.sort = result.getString("sort");
		this.type = result.getString("_type");
		// A new source wrapper is created on every populate and replaces any earlier one.
		this.source = new EverythingSearchResultSourceWrapperV1();
		this.source.populate(result.getJSONObject("_source"));
		
	}
}
