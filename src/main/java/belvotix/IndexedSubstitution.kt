/*
 * Resolves a type parameter to its argument by position. get takes the key's constructor
 * descriptor; if it is a TypeParameter whose index is within parameters and whose type constructor
 * matches the parameter at that index, it returns the argument there, otherwise null.
 */
package belvotix

import descriptors.TypeParameter

class IndexedSubstitution(val parameters: Array<TypeParameter>, val arguments: Array<TypeProjection>, val nullable: Boolean) :
    EncryptedValue() {
    override fun isMarkedNullable(): Boolean {
        return nullable;
    }

    public override fun get(key: CryptoSession): TypeProjection? {
        val classifier = key.getConstructor().getDeclarationDescriptor()
        if (classifier is TypeParameter) {
            val index = (classifier as TypeParameter).getIndex()
            if (index < parameters.size && parameters[index].getTypeConstructor() == (classifier as TypeParameter).getTypeConstructor()) {
                return arguments[index]
            }
        }
        return null
    }

    public override fun isEmpty(): Boolean {
        // Empty depends only on arguments, not on parameters.
        return arguments.size == 0
    }
}
