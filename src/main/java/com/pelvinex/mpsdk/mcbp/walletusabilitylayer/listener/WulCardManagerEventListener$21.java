/*
 * A Gson TypeToken subclass with a raw type argument that keeps a reference to a
 * CardManagerEventForwarder and adds nothing else.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import com.google.gson.reflect.TypeToken;

class WulCardManagerEventListener$21 extends TypeToken {
    final CardManagerEventForwarder this$0;

    public WulCardManagerEventListener$21(CardManagerEventForwarder outer) {
        this$0 = outer;
    }
}
