/*
 * Holds one set of transaction credentials, seven byte-array keys plus an atc counter, read from
 * JSON by valueOf. The deserializer is told, by path name, to decode each byte-array property with
 * BytesObjectFactory. It then fills a fresh instance through the no-argument constructor. toString
 * writes a masked summary to AppLog and returns only a fixed label.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.credentials;

import app.codec2.BytesObjectFactory;

import app.logging.AppLog;

import flexjson.JSON;
import flexjson.JSONDeserializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class TransactionCredentialData 
{
	@JSON(name = "idn")
	private byte[] idn;
	@JSON(name = "contactlessMdSessionKey")
	private byte[] contactlessMdSessionKey;
	@JSON(name = "contactlessUmdSingleUseKey")
	private byte[] contactlessUmdSingleUseKey;
	@JSON(name = "dsrpMdSessionKey")
	private byte[] dsrpMdSessionKey;
	@JSON(name = "dsrpUmdSingleUseKey")
	private byte[] dsrpUmdSingleUseKey;
	@JSON(name = "dsrpUmdSessionKey")
	private byte[] dsrpUmdSessionKey;
	@JSON(name = "contactlessUmdSessionKey")
    private byte[] contactlessUmdSessionKey;
	@JSON(name = "atc")
	private int atc;
	
	/**
	 * Kept empty because valueOf's deserializer creates the instance through this constructor
	 * before assigning the fields.
	 */
	public TransactionCredentialData()
	{
		
	}
	
    public static TransactionCredentialData valueOf(String jsonString)
    {
        // getBytes and InputStreamReader both use the platform default charset, so the text
        // decodes back to the same characters; a null jsonString throws NullPointerException here.
        Reader reader = new InputStreamReader(new ByteArrayInputStream(jsonString.getBytes()));
// Initialize the JSON deserializer.
        JSONDeserializer<TransactionCredentialData> deserializer = new JSONDeserializer<TransactionCredentialData>();
        // Each path names one top-level property, so a byte-array field added later needs its own
        // line here to be decoded by BytesObjectFactory.
        deserializer.use(new BytesObjectFactory(), "idn");
        deserializer.use(new BytesObjectFactory(), "contactlessMdSessionKey");
        deserializer.use(new BytesObjectFactory(), "contactlessUmdSingleUseKey");
        deserializer.use(new BytesObjectFactory(), "dsrpMdSessionKey");
        deserializer.use(new BytesObjectFactory(), "dsrpUmdSingleUseKey");
        deserializer.use(new BytesObjectFactory(), "dsrpUmdSessionKey");
        deserializer.use(new BytesObjectFactory(), "contactlessUmdSessionKey");
        // Properties missing from the JSON keep their defaults: null for the keys and 0 for atc.
        TransactionCredentialData transactionCredentialData = deserializer.deserialize(reader, TransactionCredentialData.class);
        return transactionCredentialData;
    }
	
	public int getAtc() 
	{
		return atc;
	}

	/**
	 * The getters return the stored array itself, not a copy, so a caller's writes change this
	 * object's key.
	 */
	public byte[] getContactlessMdSessionKey() 
	{
		return contactlessMdSessionKey;
	}

	public byte[] getContactlessUmdSessionKey() 
	{
		return contactlessUmdSessionKey;
	}

	public byte[] getContactlessUmdSingleUseKey() 
	{
		return contactlessUmdSingleUseKey;
	}

	public byte[] getDsrpMdSessionKey() 
	{
		return dsrpMdSessionKey;
	}

	public byte[] getDsrpUmdSessionKey() 
	{
		return dsrpUmdSessionKey;
	}

	public byte[] getDsrpUmdSingleUseKey() 
	{
		return dsrpUmdSingleUseKey;
	}

	public byte[] getIdn() 
	{
		return idn;
	}

	public void setAtc(int atc) 
	{
		this.atc = atc;
	}

	/**
	 * The setters store the caller's array reference as given.
	 */
	public void setContactlessMdSessionKey(byte[] contactlessMdSessionKey) 
	{
		this.contactlessMdSessionKey = contactlessMdSessionKey;
	}

	public void setContactlessUmdSessionKey(byte[] contactlessUmdSessionKey) 
	{
		this.contactlessUmdSessionKey = contactlessUmdSessionKey;
	}

	public void setContactlessUmdSingleUseKey(byte[] contactlessUmdSingleUseKey) 
	{
		this.contactlessUmdSingleUseKey = contactlessUmdSingleUseKey;
	}

	public void setDsrpMdSessionKey(byte[] dsrpMdSessionKey) 
	{
		this.dsrpMdSessionKey = dsrpMdSessionKey;
	}

	public void setDsrpUmdSessionKey(byte[] dsrpUmdSessionKey) 
	{
		this.dsrpUmdSessionKey = dsrpUmdSessionKey;
	}

	public void setDsrpUmdSingleUseKey(byte[] dsrpUmdSingleUseKey) 
	{
		this.dsrpUmdSingleUseKey = dsrpUmdSingleUseKey;
	}

	public void setIdn(byte[] idn) 
	{
		this.idn = idn;
	}
	
    /**
     * Each call writes a log entry as a side effect, so string concatenation or debugger display
     * of this object logs once per use.
     */
    @Override
    public String toString() 
    {
        // Key material is masked so that no credential ends up in the log.
        AppLog.logger.log("TransactionCredential{atc=" + atc
                        + ", idn=" + (idn != null ? "***" : "null")
                        + ", contactlessMdSessionKey=" + (contactlessMdSessionKey != null ? "***" : "null")
                        + ", contactlessUmdSingleUseKey=" + (contactlessUmdSingleUseKey != null ? "***" : "null")
                        + ", dsrpMdSessionKey=" + (dsrpMdSessionKey != null ? "***" : "null")
                        + ", dsrpUmdSingleUseKey=" + (dsrpUmdSingleUseKey != null ? "***" : "null") + "}");
        // Returns only this fixed label, so the field values never appear in the returned string.
        return "TransactionCredentialData";
    }

}
