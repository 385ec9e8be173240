/*
 * Holds one flag, isAccountLinked; as a data class it compares and hashes by that value.
 */
package com.mirovia.turkiye.models.account

internal data class AccountInformation(
    val isAccountLinked: Boolean
)
