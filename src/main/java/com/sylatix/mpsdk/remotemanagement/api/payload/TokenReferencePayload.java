/*
 * Base class for the payloads that name a token by its unique reference, with each subclass adding
 * its own annotated fields beside it.
 */
package com.sylatix.mpsdk.remotemanagement.api.payload;

import app.registry.InstanceRegistry2;

import flexjson.JSON;

public class TokenReferencePayload
{
    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;

    public final String getTokenUniqueReference()
    {
        return tokenUniqueReference;
    }

    /**
     * Leaves tokenUniqueReference null, and no setter exists to fill it in later.
     */
    public TokenReferencePayload()
    {
        InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
    }

    public TokenReferencePayload(String tokenUniqueReference)
    {
        InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
        this.tokenUniqueReference = tokenUniqueReference;
    }
}
