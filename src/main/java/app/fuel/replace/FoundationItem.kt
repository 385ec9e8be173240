/*
 * Models rows of the replacement list as a sealed hierarchy whose only variant, Group, pairs a
 * foundation type with its UI model; value equality over both fields lets list diffing detect
 * content changes.
 */
package app.fuel.replace

import app.product.FoundationType
import app.product.GroupUiModel

sealed class FoundationItem {
    class Group(
        val id: FoundationType,
        val model: GroupUiModel,
    ) : FoundationItem() {
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + model.hashCode()
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Group) return false

            if (id != other.id) return false
            if (model != other.model) return false

            return true
        }

        override fun toString(): String {
            return "Group(id=$id, model=$model)"
        }
    }
}
