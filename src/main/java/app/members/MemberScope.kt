/*
 * Declares name-based lookup of a class's functions, fields and properties, plus the name sets
 * used to enumerate them. A lookup returns an empty collection or null when nothing matches.
 */
package app.members

import javamodel.JField
import javamodel.JFunction
import javamodel.JProperty
import naming.Name

internal interface MemberScope {
    fun getFunctions(name: Name): Collection<JFunction>
    fun getFunctionNames(): Set<Name>

    fun getVariable(name: Name): JField?
    fun getProperty(name: Name): JProperty?
    fun getVariableNames(): Set<Name>
    fun getPropertyNames(): Set<Name>

    /**
     * Shared singleton scope with no members, so every lookup returns empty or null.
     */
    object EmptyMemberScope : MemberScope {
        override fun getFunctions(name: Name): Collection<JFunction> = emptyList()
        override fun getFunctionNames(): Set<Name> = emptySet()

        override fun getVariable(name: Name): JField? = null
        override fun getProperty(name: Name): JProperty? = null
        override fun getVariableNames(): Set<Name> = emptySet()
        override fun getPropertyNames(): Set<Name> = emptySet()
    }
}
