/*
 * Two field-less constants, START and END, with ordinals 0 and 1 in that order.
 */
package com.mirovia.turkiye.enums

enum class LabelPosition {
    START, END
}
