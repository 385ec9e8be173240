/*
 * Two icon positions, each carrying an index: LEFT is 0 and RIGHT is 2.
 */
package com.mirovia.turkiye.view

enum class IconLocation(val idx: Int) {
    LEFT(0),
    RIGHT(2)
}
