package io.codevo.wallet.pay.utts.viewmodel

// Clears the identity number and the details that depend on it.
internal fun DefineFirmViewModel.resetIdentityNumberState(): (DefineFirmViewModel.State) -> DefineFirmViewModel.State = {
    it.copy(
        validatedIdentity = null,
        inIdentityNumberLoading = false,
        isIdentityNumberEditable = true,
        identityNumber = "",
        taxNumber = "",
        selectedCity = null,
        selectedDistrict = null,
        selectedTaxOffice = null,
        selectedNeighborhood = null,
        firstName = "",
        lastName = "",
        companyTitle = "",
        birthDate = null
    )
}
