/*
 * Class whose static initializer reads Strings.a into a local variable when the class is first
 * loaded.
 */
package io.codevo.ykb.tapauth.nfc.spongycastle;

import io.codevo.ykb.tapauth.nfc.spongycastle.util.Strings;

public class LICENSE
{
    static
    {
        String value = Strings.a;
    }
}
