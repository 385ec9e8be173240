/*
 * Defines signature specifications as singleton objects grouped into two sealed families, and each
 * object resolves its algorithm name through StringResolver. Callers get a java.security.Signature
 * in one of two ways: a plain lookup by name across installed providers, or, through
 * createSignatureWithParams, a lookup from the provider that ProviderCache picks for this spec and
 * the given params.
 */
package io.codevo.sealmfa

import java.security.Signature

sealed interface SignatureSpec : Named {
    override val displayName: String
        get() = StringResolver.getString(SealTokenKeys.DISPLAY_NAME)

    /**
     * Signature.getInstance throws NoSuchAlgorithmException if no installed provider supports the
     * resolved name.
     */
    fun createSignature(): Signature = Signature.getInstance(name)

    fun createSignatureWithParams(params: Any): Signature {
        // The params argument is only passed on to ProviderCache and is never applied to the
        // returned Signature.
        val provider = ProviderCache.findProvider(this, params)
        return Signature.getInstance(name, provider)
    }

    sealed interface FirstFamily : SignatureSpec {
        /**
         * Behaves the same as the inherited default, and both families restate it.
         */
        override fun createSignature(): Signature = Signature.getInstance(name)

        object FirstPrimarySpec : FirstFamily {
            override val name: String
                get() = StringResolver.getString(SealTokenKeys.FIRST_PRIMARY_NAME)
        }

        object FirstSecondarySpec : FirstFamily {
            override val name: String
                get() = StringResolver.getString(SealTokenKeys.FIRST_SECONDARY_NAME)
        }

        object FirstTertiarySpec : FirstFamily {
            override val name: String
                get() = StringResolver.getString(SealTokenKeys.FIRST_TERTIARY_NAME)
        }
    }

    sealed interface SecondFamily : SignatureSpec {
        override fun createSignature(): Signature = Signature.getInstance(name)

        object SecondPrimarySpec : SecondFamily {
            override val name: String
                get() = StringResolver.getString(SealTokenKeys.SECOND_PRIMARY_NAME)
        }

        object SecondSecondarySpec : SecondFamily {
            override val name: String
                get() = StringResolver.getString(SealTokenKeys.SECOND_SECONDARY_NAME)
        }

        object SecondTertiarySpec : SecondFamily {
            override val name: String
                get() = StringResolver.getString(SealTokenKeys.SECOND_TERTIARY_NAME)
        }
    }
}
