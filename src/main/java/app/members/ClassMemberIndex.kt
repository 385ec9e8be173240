/*
 * Indexes a Java class's methods, fields and properties by name, keeping only members that the
 * caller's filter accepts. Methods are screened further, so that interface redeclarations of
 * Object's hashCode, toString and equals are dropped. Functions are grouped into a list per name,
 * while fields and properties keep one entry per name. The maps are built once at construction,
 * but the function-name and property-name getters filter again on every call.
 */
package app.members

import javamodel.JClass
import javamodel.JClassifierType
import javamodel.JField
import javamodel.JFunction
import javamodel.JMember
import javamodel.JProperty
import naming.Name

internal class ClassMemberIndex(
    private val jClass: JClass,
    private val memberFilter: (JMember) -> Boolean
) : MemberScope {
    // Skips methods of interfaces that redeclare equals, hashCode or toString of java.lang.Object.
    private val memberPredicate: (JFunction) -> Boolean = { m ->
        if (memberFilter(m)) {
            // For interface methods, hashCode and toString are kept only if they take parameters.
            // equals is kept only if its first parameter is not java.lang.Object, so
            // equals(Object) is dropped and equals(String) is kept.
            val fromMethods = m.containingClass.klass.isInterface
            if (fromMethods) when(m.name.asString()) {
                "hashCode", "toString" -> m.valueParameters.isNotEmpty()
                "equals" -> ((m.valueParameters.firstOrNull()?.type as? JClassifierType)?.classifier as? JClass)
                    ?.fqName?.asString() != "java.lang.Object"
                else -> true
            } else !fromMethods
        } else false
    }

    private val functionsByName = buildMap<Name, MutableList<JFunction>> {
        for (element in jClass.methods.filter { memberPredicate(it) }) {
            // Overloads share a name, so each name maps to a list in declaration order.
            getOrPut(element.name) { ArrayList() }.add(element)
        }
    }

    override fun getFunctions(name: Name): Collection<JFunction> = functionsByName[name]?: emptyList()

    override fun getFunctionNames(): Set<Name> = jClass.methods.filter { memberPredicate(it) }.map { it.name }.toSet()

    private val propertiesByName = buildMap<Name, JProperty> {
        // When two properties share a name, the later one replaces the earlier.
        for (name in jClass.properties.filter { memberFilter(it) }) this[name.name] = name
    }

    override fun getVariable(name: Name): JField? = fieldsByName[name]
    override fun getVariableNames(): Set<Name> = fieldsByName.keys
    override fun getProperty(name: Name): JProperty? = propertiesByName[name]

    override fun getPropertyNames(): Set<Name> = jClass.properties.filter { memberFilter(it) }.map { it.name }.toSet()

    /**
     * associateBy keeps the last field when names repeat.
     */
    private val fieldsByName = jClass.fields
        .filter { memberFilter(it) }
        .associateBy { it.name }
}
