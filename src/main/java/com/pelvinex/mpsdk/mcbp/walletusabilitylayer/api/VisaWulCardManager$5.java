/*
 * Gson TypeToken for ArrayList<String>; subclassing keeps that generic argument readable at
 * runtime. It also stores a WulCardRepository.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class VisaWulCardManager$5 extends TypeToken<ArrayList<String>>
{
    final WulCardRepository repository;

    public VisaWulCardManager$5(final WulCardRepository repository) {
        super();
        this.repository = repository;
    }
}
