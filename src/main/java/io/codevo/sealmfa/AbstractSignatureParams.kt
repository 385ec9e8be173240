/*
 * Models a closed set of parameter types built on a KeyAlgorithmSpec.ThirdKeyAlgorithm. The base
 * class holds the params and fixes algorithmName and displayName, each intermediate variant fixes
 * paramLength, and each leaf class supplies name. Every text and number comes from a
 * StringResolver lookup keyed by an EncryptedConstants entry.
 */
package io.codevo.sealmfa

/**
 * Parameters tied to a key algorithm, each variant resolving its own name and length.
 */
sealed class AbstractSignatureParams(
    val params: KeyAlgorithmSpec.ThirdKeyAlgorithm
) : Named {

    // Resolved once, when the instance is created
    val algorithmName: String = StringResolver.getString(EncryptedConstants.encryptedString2)

    /**
     * Unlike algorithmName, which is stored once, this getter resolves the string again on every
     * access.
     */
    override val displayName: String
        get() = StringResolver.getString(EncryptedConstants.encryptedString1)

    /**
     * Each intermediate variant overrides this with a getter, so the integer is resolved anew on
     * every read rather than cached.
     */
    abstract val paramLength: Int

    sealed class FirstVariant(
        params: KeyAlgorithmSpec.ThirdKeyAlgorithm
    ) : AbstractSignatureParams(params) {

        override val paramLength: Int
            get() = StringResolver.getInteger(EncryptedConstants.encryptedInteger3)

        class FirstVariantParams(
            params: KeyAlgorithmSpec.ThirdKeyAlgorithm
        ) : FirstVariant(params) {

            // Leaf classes add only name; paramLength comes from the enclosing variant, and
            // algorithmName and displayName come from the base class.
            override val name: String
                get() = StringResolver.getString(EncryptedConstants.encryptedString4)
        }
    }

    sealed class SecondVariant(
        params: KeyAlgorithmSpec.ThirdKeyAlgorithm
    ) : AbstractSignatureParams(params) {

        override val paramLength: Int
            get() = StringResolver.getInteger(EncryptedConstants.encryptedInteger2)

        class SecondVariantParams(
            params: KeyAlgorithmSpec.ThirdKeyAlgorithm
        ) : SecondVariant(params) {

            override val name: String
                get() = StringResolver.getString(EncryptedConstants.encryptedString5)
        }
    }

    sealed class ThirdVariant(
        params: KeyAlgorithmSpec.ThirdKeyAlgorithm
    ) : AbstractSignatureParams(params) {

        override val paramLength: Int
            get() = StringResolver.getInteger(EncryptedConstants.encryptedInteger1)

        class ThirdVariantParams(
            params: KeyAlgorithmSpec.ThirdKeyAlgorithm
        ) : ThirdVariant(params) {

            override val name: String
                get() = StringResolver.getString(EncryptedConstants.encryptedString3)
        }
    }
}
