package app.descriptor

import Nk.i_2
import Nk.w_2
import tk.b_2
import tk.p_2
import tk.q_2

object DescriptorMappings {
    // maps by ordinal of the serialized visibility
    @JvmStatic
    fun toDescriptorVisibility(w: w_2?): p_2 {
        // Depends on w_2 declaration order; null or unlisted ordinals fall back to q_2.a.
        return when (w?.ordinal) {
            0 -> q_2.d
            1 -> q_2.a
            4 -> q_2.b
            2 -> q_2.c
            3 -> q_2.e
            5 -> q_2.f
            else -> q_2.a
        }
    }

    // maps by ordinal of the serialized member kind
    @JvmStatic
    fun toMemberKind(i: i_2?): b_2.a_2 {
        // Null or unknown ordinals become DECLARATION.
        return when (i?.ordinal) {
            0 -> b_2.a_2.DECLARATION
            1 -> b_2.a_2.FAKE_OVERRIDE
            2 -> b_2.a_2.DELEGATION
            3 -> b_2.a_2.SYNTHESIZED
            else -> b_2.a_2.DECLARATION
        }
    }
}
