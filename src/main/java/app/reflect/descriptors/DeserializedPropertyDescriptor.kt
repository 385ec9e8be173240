/*
 * Passes to PropertyDescriptorBase the owner, values read from property, whether a setter exists,
 * and declaration's name, with the remaining arguments fixed.
 */
package app.reflect.descriptors

import tk.K
import tk.P_2
import tk.b_2
import tk.e_2

class DeserializedPropertyDescriptor(
    ownerDescriptor: e_2,
    private val property: P_2,
    private val setter: P_2?,
    private val declaration: K
) : PropertyDescriptorBase(
    ownerDescriptor,
    uk.f_2.a_2.a,
    property.k(),
    property.visibility,
    setter != null,
    declaration.name,
    property.g(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
