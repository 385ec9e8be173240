/*
 * Holds a card status snapshot (atc, status text and timestamp) as a flexjson-serializable object
 * that is also itself a CardStatusSource. It is built either by copying from another
 * CardStatusSource or from raw values, and buildAsJson renders it to a JSON string keyed by the
 * @JSON names.
 */
package com.pelvinex.api.model;

import app.codec2.ByteCodeTransformer;

import api.CardStatusSource;

import flexjson.JSON;
import flexjson.JSONSerializer;

public class SingleUseKeyStatusJson implements CardStatusSource
{
    @JSON(name = "atc")
    public int atc;
	@JSON(name = "status")
    public String status;
	@JSON(name = "timestamp")
    public String timestamp;
    
    /**
     * Copies the three values once, so later changes on the source object do not show up here.
     */
    public SingleUseKeyStatusJson(CardStatusSource status)
    {
    	this.status = status.getStatus();
    	this.atc = status.getAtc();
    	this.timestamp = status.getTimestamp();
    }
    
    public SingleUseKeyStatusJson(String status, int atc, String timestamp)
    {
    	this.status = status;
    	this.atc = atc;
    	this.timestamp = timestamp;
    }
    
    public String buildAsJson()
    {
    	JSONSerializer serializer = new JSONSerializer();
		// Drops the "class" property that flexjson would otherwise write into the output.
		serializer.exclude("*.class");
		serializer.transform(new ByteCodeTransformer(0), void.class);
		// Output keys come from the @JSON annotations: atc, status, timestamp.
		String jsonStr = serializer.serialize(this);
		return jsonStr;
    }

	@Override
	public int getAtc() 
	{
		return atc;
	}

	@Override
	public String getStatus() 
	{
		return status;
	}

	@Override
	public String getTimestamp() 
	{
		return timestamp;
	}

	public void setAtc(int atc) 
	{
		this.atc = atc;
	}

	public void setStatus(String status) 
	{
		this.status = status;
	}

	public void setTimestamp(String date) 
	{
		this.timestamp = date;
	}
}
